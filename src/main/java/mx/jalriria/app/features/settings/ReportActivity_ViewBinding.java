/*
 * Attaches the report screen's views to ReportActivity and routes two taps to it. The picture view
 * is stored as image and wired to onAttachImage, and the report button is only wired, to
 * onReportClicked. unbind undoes this once: it clears the three fields and both listeners, drops
 * the kept views, then runs the base unbind.
 */
package mx.jalriria.app.features.settings;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;

public class ReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReportActivity target;

    /**
     * These keep the clicked views only so that unbind can remove their listeners.
     */
    private View view2131296330;
    private View view2131296368;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view is a SimpleDraweeView.
        view = Utils.findRequiredView(source, R.id.attach_image, "field 'image' and method 'onAttachImage'");
        target.image = Utils.castView(view, R.id.attach_image, "field 'image'", SimpleDraweeView.class);
        view2131296330 = view;
        // The debouncing listener drops a tap that arrives before it re-enables, so a fast double
        // tap does not open two chooser dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAttachImage();
            }
        });
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'onReportClicked'");
        view2131296368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReportClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind throws instead of touching views it no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.edtDescription = null;
        target.textInputLayout = null;

        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296368.setOnClickListener(null);
        view2131296368 = null;

        super.unbind();
    }
}
