/*
 * Fetches a URL with OkHttp and streams the response body into a file in the given directory. It
 * returns the file, or null when the status is not successful. The extension comes from the
 * response content type when Android recognizes it, and otherwise from the caller's fileExt.
 */
package mx.jalriria.app.utils

import android.webkit.MimeTypeMap
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import okio.Okio
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object Downloader {

    fun download(
        url: String, dir: File, name: String?,
        fileExt: String?
    ): File? {
        var ext = fileExt

        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        // The call is synchronous and blocks the calling thread until the response headers arrive.
        val response = client.newCall(request).execute()
        if (!response.isSuccessful()) {
            // Closing the body releases the connection before the early return.
            response.body()?.close()
            return null
        }

        val contentType = response.header("content-type", null)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)

        // The detected type overrides the caller's extension, so "image/png" becomes ".png" even
        // if fileExt was ".jpg".
        if (extension != null) {
            ext = ".$extension"
        }

        val file =
            if (name != null)
                // With name "report" and ext ".pdf" the file is "report.pdf"; a null ext leaves
                // just "report".
                File(dir.absolutePath, String.format("%s%s", name, ext ?: ""))
            else
                File.createTempFile(
                    LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern("yyyyMMdd-kkmmss")),
                    ext,
                    dir
                )

        val responseBody = response.body()
        val sink = Okio.buffer(Okio.sink(file))
        // Both use blocks close the source and the file sink, even if writeAll throws.
        responseBody?.source().use {
            sink.use { out ->
                out.writeAll(it)
            }
        }

        return file
    }
}
