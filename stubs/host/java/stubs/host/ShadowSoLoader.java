package stubs.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host configuration for Robolectric, not app code: the host gives no nativeLibraryDir, so
 * SoLoader.init (called by Fresco.initialize) would fail. Here it does nothing, and Fresco starts.
 */
@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}
