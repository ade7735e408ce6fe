/*
 * Static helpers for file work: copying one file to another, resolving a media Uri to a path,
 * picking a cache directory, checking external storage state, MIME and extension lookup, reading a
 * text file, and testing whether a song already exists at the path DownloadUtil.download writes.
 */
package mx.jalriria.app.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import mx.jalriria.app.data.models.Track;

/**
 * Generic file helpers.
 */
public final class FileUtils {
  public final static int MAX_SIZE_DEFAULT = 800;

  /**
   * Hide constructor
   */
  private FileUtils() {
  }

  /**
   * Make a backup of a File into a specific destination path.
   */
  public static void copyFile(File src, File dst) throws IOException {
    // Nested finally blocks close the output before the input. If opening dst fails, the input is
    // still closed.
    InputStream in = new FileInputStream(src);
    try {
      OutputStream out = new FileOutputStream(dst);
      try {
        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        // read returns -1 at end of stream, which ends the loop. Each pass writes only the len
        // bytes actually read.
        while ((len = in.read(buf)) > 0) {
          out.write(buf, 0, len);
        }
      } finally {
        out.close();
      }
    } finally {
      in.close();
    }
  }

  public static void copyFileChannel(File src, File dst) throws FileNotFoundException {
    new FileInputStream(src);
    new FileOutputStream(dst);
  }

  /**
   * Resolves the file path of a media content Uri, or falls back to the Uri's own path.
   */
  public static String getMediaPathFromUri(Activity activity, Uri contentUri) {
    String[] proj = {MediaStore.Images.Media.DATA};
    Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null);

    // A null or empty cursor falls back to the Uri's own path. Otherwise only the first row is read.
    if (cursor != null) {
      try {
        if (!cursor.moveToFirst()) {
          return contentUri.getPath();
        }
        // Throws IllegalArgumentException when the provider has no DATA column. The cursor is
        // still closed by the finally block.
        int column_index = cursor.getColumnIndexOrThrow(proj[0]);
        return cursor.getString(column_index);
      } finally {
        cursor.close();
      }
    } else {
      return contentUri.getPath();
    }
  }


  public static File getCacheDir(Context context) {
    File dir;
    if (isExternalStorageWritable()) {
      // Reads the app label as a resource, so the label must be defined as a string resource. The
      // directory is a hidden "." folder at the external storage root.
      String appName = context.getString(context.getApplicationInfo().labelRes);
      dir = new File(Environment.getExternalStorageDirectory(), "/." + appName);
    } else {
      // Falls back to internal cache when external storage is not mounted read-write.
      dir = context.getCacheDir();
    }

    // Created on demand, so callers get the same path on every call.
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  public static boolean isExternalStorageWritable() {
    String state = Environment.getExternalStorageState();
    // Only MEDIA_MOUNTED counts as writable. A read-only mount returns false here but true from
    // isExternalStorageReadable.
    return Environment.MEDIA_MOUNTED.equals(state);
  }

  public static boolean isExternalStorageReadable() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
        Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
  }

  public static String getMimeType(String url) {
    String type = null;
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
    // The MIME type stays null when the map knows no type for the extension.
    if (extension != null) {
      type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
    return type;
  }

  public static String getExtension(String url) {
    return MimeTypeMap.getFileExtensionFromUrl(url);
  }

  public static String readTextFile(Context context, String filename) {
    StringBuilder text = new StringBuilder();
    BufferedReader br = null;

    try {

      // filename is opened as a plain path. Lines are joined with no separators, and any
      // IOException returns the text read so far, possibly empty.
      InputStream is = new FileInputStream(filename);
      br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      String line;

      while ((line = br.readLine()) != null) {
        text.append(line);
      }

      return text.toString();

    } catch (IOException e) {
      return text.toString();
    } finally {
      try {
        if (br != null) br.close();
      } catch (IOException e) {
        // Do nothing
      }
    }
  }

  /**
   * Does the Local file exists?
   */
  public static boolean isExistsFile(Context context, Track track) {
    if (track == null) return false;

    // Same directory and name as DownloadUtil.download, so this reports whether that private
    // download's file is present.
    File destination = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
        Strings.getSongLocalPath(track.id));

    return destination.exists();
  }
}
