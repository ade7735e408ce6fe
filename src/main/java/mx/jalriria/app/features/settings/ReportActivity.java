/*
 * Lets the user send a text report with an optional picture. Tapping the picture opens a chooser
 * for the camera or the gallery, and onActivityResult records the chosen file in photoPath and
 * shows a preview. The report button checks the text, shrinks the picture if there is one, and
 * uploads both through UserService. The form is cleared when the server reports success.
 */
package mx.jalriria.app.features.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.FileUtils;
import mx.jalriria.app.utils.ImageUtils;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.UIUtils;
import mx.jalriria.app.utils.image_loader.ThumbnailController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.attach_image)
    SimpleDraweeView image;
    @BindView(R.id.edt_description)
    EditText edtDescription;
    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;

    @Inject
    UserService userService;
    private Uri photoUri;
    private String photoPath;
    /**
     * Path of the file the camera may write. It is copied to photoPath only after a capture
     * succeeds, so cancelling leaves any earlier picture in place.
     */
    private String pendingPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.activityComponent(this)
                .inject(this);
        setContentView(R.layout.activity_report);
    }

    @Override
    public void setupViews() {
        setSupportActionBar(toolbar);
        setBackButtonEnabled();
        title.setText(R.string.report);
    }

    @OnClick(R.id.attach_image)
    void onAttachImage() {
        // Each tap makes a new file name from the current time in milliseconds, so a new capture
        // does not overwrite an earlier one.
        // The camera app is handed a content address to the file; the upload reads the file itself.
        File photoFile = new File(FileUtils.getCacheDir(this), System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider". It has to match a provider
        // registered for this app, or getUriForFile throws.
        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        pendingPhotoPath = photoFile.getPath();

        String[] items = {"Take a Photo", "Photo library"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_dialog);
        adapter.addAll(items);
        new AlertDialog.Builder(this).setAdapter(adapter,
                (dialog1, which) -> {
                    // Row 0 is the camera, which writes to photoUri and answers with request code
                    // 10. Any other row picks from the gallery with code 20, and that result
                    // carries the picked item's address.
                    if (which == 0) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(takePictureIntent, 10);
                    } else {
                        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pickIntent, 20);
                    }
                }).show();
    }

    @OnClick(R.id.btn_report)
    void onReportClicked() {
        // The text is trimmed first, so text made only of spaces counts as blank. The
        // 200-character limit applies to the trimmed text, so 201 visible characters are refused
        // while surrounding spaces are not counted.
        String description = edtDescription.getText().toString().trim();
        if (Strings.isBlank(description)) {
            textInputLayout.setError(getString(R.string.msg_description_empty));
            textInputLayout.setErrorEnabled(true);
            return;
        } else if (description.length() > 200) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(R.string.msg_message_to_long));
            return;
        } else {
            textInputLayout.setErrorEnabled(false);
        }

        TypedFile photo = null;
        // With no picture, the photo part is sent as null. Otherwise the copy returned by
        // ImageUtils.resizeImage is uploaded, not the original file.
        if (!TextUtils.isEmpty(photoPath)) {
            File image = ImageUtils.resizeImage(this, photoPath, 1080);
            photo = new TypedFile("multipart/form-data", image);
        }

        showProgress();
        userService.sendReport(description, photo, new Callback<BaseCallback>() {
            @Override
            public void success(BaseCallback baseCallback, Response response) {
                hideProgress();
                // The form is cleared only on a reported success, but the server's message is
                // shown in both cases, so the user sees why a report was refused.
                if (baseCallback.isSuccessful()) {
                    resetValues();
                }
                showMessage(baseCallback.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                // Nothing is cleared on an error, so the user can send again with the same text
                // and picture.
                hideProgress();
                showMessage(R.string.msg_error_general);
            }
        });

    }

    private void resetValues() {
        edtDescription.setText("");
        photoPath = "";
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.placeholder_news_slider)
                .build();
        image.setImageURI(request.getSourceUri());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture changes nothing and keeps any earlier picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // pendingPhotoPath names the file the camera wrote (onAttachImage).
                    photoPath = pendingPhotoPath;
                    break;
                case 20:
                    if (data.getData() != null) {
                        // The gallery returns a content address, which is turned into a file path
                        // because the upload reads a file. If the address is null, photoPath keeps
                        // its previous value.
                        photoPath = FileUtils.getMediaPathFromUri(this, data.getData());
                    }
                    break;
            }

            if (!TextUtils.isEmpty(photoPath)) {
                int width = UIUtils.getScreenWidth(this);
                // The preview loads from the address, not from the path. A capture uses photoUri,
                // and a gallery pick uses the returned address. The preview is sized to the screen
                // width and 200 dp high.
                Uri imageUri = (requestCode == 10) ? photoUri : data.getData();
                ThumbnailController.with(image)
                        .dimensPx(width, UIUtils.dpToPx(200))
                        .uri(imageUri)
                        .loadPx();
            } else {
                ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.placeholder_news_slider)
                        .build();
                image.setImageURI(request.getSourceUri());
            }
        }
    }
}
