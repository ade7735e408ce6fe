package stubs.host;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/**
 * Host configuration for Robolectric, not app code: Robolectric's own AbsSpinner shadow calls the
 * item-selected listener inside setSelection. On a device the listener is called after the next
 * layout; with this shadow the real setSelection runs and does so here too.
 */
@Implements(AbsSpinner.class)
public class ShadowDeviceAbsSpinner extends ShadowAdapterView {
}
