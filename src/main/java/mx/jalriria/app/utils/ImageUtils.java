package mx.jalriria.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public final class ImageUtils {

    private static final int JPEG_QUALITY = 85;

    private ImageUtils() {
    }

    /**
     * Scales the image at path so its longer side is at most maxPx and writes it as a JPEG into the
     * cache directory. Returns the original file when it is already small enough or cannot be
     * decoded or written.
     */
    public static File resizeImage(Context context, String path, int maxPx) {
        File original = new File(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0 || longer <= maxPx) {
            return original;
        }

        // Decodes at the largest power-of-two reduction that stays at or above maxPx, then scales
        // the rest of the way.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= maxPx) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return original;
        }
        float scale = (float) maxPx / Math.max(decoded.getWidth(), decoded.getHeight());
        Bitmap scaled = scale < 1
            ? Bitmap.createScaledBitmap(decoded, Math.round(decoded.getWidth() * scale),
                Math.round(decoded.getHeight() * scale), true)
            : decoded;

        File resized = new File(context.getCacheDir(), "resized_" + original.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(resized)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return resized;
        } catch (IOException e) {
            Timber.e(e, "Resize failed: %s", path);
            return original;
        } finally {
            if (scaled != decoded) scaled.recycle();
            decoded.recycle();
        }
    }
}
