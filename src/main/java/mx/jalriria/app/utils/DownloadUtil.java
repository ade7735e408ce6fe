/*
 * Wraps Android's DownloadManager and Fresco's image pipeline. download stores a song in the app's
 * own music directory under a name derived from the track id, with no notification, and returns
 * the enqueue id or DOWNLOAD_ERROR_ID. publicDownload saves to the shared Downloads directory with
 * a completion notification and media scanning, but only once storage write permission is held,
 * and asks for it otherwise. downloadPhoto prefetches an image unless Fresco already has it on
 * disk.
 */
package mx.jalriria.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import mx.jalriria.app.R;
import mx.jalriria.app.data.models.Track;

import timber.log.Timber;

public class DownloadUtil {

  /**
   * Returned by download whenever any precondition fails, so callers compare against it instead of
   * getting an exception.
   */
  public static final int DOWNLOAD_ERROR_ID = -1001;

  /**
   * <p><b>Download song.</b></p> It will be only available inside our App.
   *
   * @param context Context
   * @param track   Song downloading
   * @return received downloaded ID
   * @see FileUtils#isExternalStorageWritable()
   * @see DownloadManager
   */
  public static long download(Context context, Track track) {
    // All must hold: the app music directory is available, and the track id and url are non-blank.
    if (context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) != null
        && (track != null && !Strings.isBlank(track.id.toString())
        && !Strings.isBlank(track.url))) {
      // The URL is encoded before its scheme is checked. Only http and https go through, and
      // anything else ends at DOWNLOAD_ERROR_ID.
      Uri uri = Strings.encodeURL(track.url);
      String protocol = uri.getScheme();

      if (protocol != null && (protocol.equals("http") || protocol.equals("https"))) {
        if (FileUtils.isExternalStorageWritable()) {
          DownloadManager downloadManager = (DownloadManager)
              context.getSystemService(Context.DOWNLOAD_SERVICE);
          DownloadManager.Request request = new DownloadManager.Request(uri);
          // The notification is hidden and the file stays out of the Downloads UI. The destination
          // matches the path FileUtils.isExistsFile checks.
          request.setTitle(track.getName() + " - " + track.getArtistsName())
              .setDescription(context.getString(R.string.downloading))
              .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
              .setVisibleInDownloadsUi(false)
              .setDestinationInExternalFilesDir(context,
                  Environment.DIRECTORY_MUSIC,
                  Strings.getSongLocalPath(track.id));
          // The returned id lets the caller query or cancel this download through DownloadManager.
          return downloadManager.enqueue(request);
        }
      }
    }
    return DOWNLOAD_ERROR_ID;
  }

  /**
   * <p>Downloads a song and adds it to a public folder.</p> It will be available outside of our App.
   * See the <b>Download</b> folder.
   *
   * @param activity current view
   * @param track    Song to be downloaded
   */
  public static void publicDownload(Activity activity, Track track) {
    // Name, url and artist must all be non-blank. Otherwise the call does nothing and reports
    // nothing.
    if (track != null && !Strings.isBlank(track.name) && !Strings.isBlank(track.url) && !Strings.isBlank(track.getArtistsName())) {
      Uri uri = Strings.encodeURL(track.url);
      String protocol = uri.getScheme();

      if (protocol != null && (protocol.equals("http") || protocol.equals("https"))) {
        // When write permission is missing, the helper starts the system request and this call
        // downloads nothing. The caller has to call again after the user grants it.
        if (FileUtils.isExternalStorageWritable() && ensureExternalStoragePermissionGranted(activity)) {
          DownloadManager downloadManager = (DownloadManager)
              activity.getSystemService(Context.DOWNLOAD_SERVICE);
          DownloadManager.Request request = new DownloadManager.Request(uri);
          request.setTitle(track.getName() + " - " + track.getArtistsName())
              .setDescription(activity.getString(R.string.downloading))
              .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
              .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                  Strings.getSongPublicPath(track.getName()))
              .allowScanningByMediaScanner();
          downloadManager.enqueue(request);
        }
      }
    }
  }

  /**
   * Prefetches an image into Fresco's disk cache unless it is already cached.
   *
   * @param context  to get cache key
   * @param photoUrl Url of the photo to download
   */
  public static void downloadPhoto(Context context, String photoUrl) {
    // A blank URL or an image already in either disk cache issues no request.
    if (!Strings.isBlank(photoUrl) && !isImageDownloaded(context, Uri.parse(photoUrl))) {
      Fresco.getImagePipeline()
          .prefetchToDiskCache(ImageRequest.fromUri(photoUrl), null, Priority.LOW)
          .subscribe(new BaseDataSubscriber<Void>() {
                       @Override
                       protected void onNewResultImpl(DataSource<Void> dataSource) {
                         Timber.d("Downloaded success. Photo: %s", photoUrl);
                       }

                       @Override
                       protected void onFailureImpl(DataSource<Void> dataSource) {
                         Timber.d("Downloaded failed.Photo: %s", photoUrl);
                       }
                     },
              UiThreadImmediateExecutorService.getInstance());
    }
  }

  private static boolean isImageDownloaded(Context context, Uri uri) {
    boolean isInDiskCache = false;
    if (uri == null) return false;

    // The same encoded key is checked against both the main and the small-image disk caches. A hit
    // in either counts as downloaded.
    CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), context);
    if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey))
      isInDiskCache = true;

    if (ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey))
      isInDiskCache = true;

    return isInDiskCache;
  }

  /**
   * Returns false right after issuing the request with code 0, so the result of the request never
   * feeds into the current download.
   */
  private static boolean ensureExternalStoragePermissionGranted(Activity activity) {
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
          activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
      return false;
    }
    return true;
  }
}
