/*
 * Runs the profile-edit screen: it fills the form from the login result stored in Hawk, checks the
 * inputs when the update button is pressed, and hands them to UpdateProfilePresenter along with an
 * optional picture. The picture comes from the ImagePicker activity and is kept in selectedImage
 * until the next submit. Whether selectedImage is null decides which upload the presenter uses.
 * The presenter answers through the UpdateProfileMvpView methods here: it toggles the progress
 * bar, shows a toast and closes the screen on success, or shows a toast with the error message.
 */
package com.elrotro.penyalur.features.updateprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.UserResult;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class UpdateProfileActivity extends BaseActivity implements UpdateProfileMvpView {
    /**
     * Request code that links the picker launched in clickUploadKTP to the check in
     * onActivityResult; results that come back with any other code are ignored here.
     */
    private static final int RC_PICKER = 17;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inpFullName)
    EditText inpFullName;
    @BindView(R.id.inpEmail)
    EditText inpEmail;
    @BindView(R.id.inpPhone)
    EditText inpPhone;
    @BindView(R.id.inpPass)
    EditText inpPass;
    @BindView(R.id.inpConfirmPass)
    EditText inpConfirmPass;
    @BindView(R.id.inpAddress)
    EditText inpAddress;
    @BindView(R.id.imageKtp)
    ImageView imageKtp;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    UpdateProfilePresenter presenter;
    /**
     * Read once in onCreate from the stored LoginResult; only its name, email and username are
     * used, to prefill the form.
     */
    private UserResult userData;
    /**
     * Null until the user picks a picture, and replaced by each later pick. While it is null the
     * presenter sends the update without an image.
     */
    private Image selectedImage;

    /**
     * Launches the screen with no extras, because the screen loads the current user from Hawk
     * itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UpdateProfileActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitle("Update Profile");
        // Back navigation just closes the screen and sends nothing.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        setSupportActionBar(toolbar);
        // Assumes a LoginResult was saved under KEY_USER before this screen opens. Note that the
        // phone field is filled from the user's username, not from a separate phone value.
        LoginResult result = Hawk.get(Constants.Key.KEY_USER);
        userData = result.getUser();
        inpFullName.setText(userData.getName());
        inpEmail.setText(userData.getEmail());
        inpPhone.setText(userData.getUsername());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update_profile;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    /**
     * Finishing after starting MainActivity takes this screen off the back stack.
     */
    @Override
    public void openMain() {
        MainActivity.start(mContext);
        finish();
    }

    /**
     * Used on success: the message is shown as a toast and the screen closes, so the user goes
     * back to wherever they came from.
     */
    @Override
    public void showResult(String message) {
        showToast(message);
        finish();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable error) {
        // The server's refusal (for example a wrong current password) arrives here as the message.
        showToast(error.getMessage());
        Timber.e(error, "There was an error retrieving data");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field shows an error
     * at a time. All six fields must be non-empty; the picture is optional.
     */
    @OnClick(R.id.btn_update_profile)
    void clickUpdateProfile() {
        String fullName = inpFullName.getText().toString();
        String email = inpEmail.getText().toString();
        String phone = inpPhone.getText().toString();
        String pass = inpPass.getText().toString();
        String confirmPass = inpConfirmPass.getText().toString();
        String address = inpAddress.getText().toString();

        if (TextUtils.isEmpty(fullName)) {
            inpFullName.setError("Nama Lengkap masih kosong");
            inpFullName.setFocusable(true);
            return;
        } else if (TextUtils.isEmpty(email)) {
            inpEmail.setError("Email masih kosong");
            inpEmail.setFocusable(true);
            return;
        } else if (TextUtils.isEmpty(phone)) {
            inpPhone.setError("No HP masih kosong");
            inpPhone.setFocusable(true);
            return;
        } else if (TextUtils.isEmpty(pass)) {
            inpPass.setError("Password masih kosong");
            inpPass.setFocusable(true);
            return;
        } else if (TextUtils.isEmpty(confirmPass)) {
            inpConfirmPass.setError("Konfirmasi Password masih kosong");
            inpConfirmPass.setFocusable(true);
            return;
        } else if (TextUtils.isEmpty(address)) {
            inpAddress.setError("Alamat masih kosong");
            inpAddress.setFocusable(true);
            return;
        } else if (!pass.equals(confirmPass)) {
            inpConfirmPass.setError("Konfirmasi Password tidak sama");
            inpConfirmPass.setFocusable(true);
            return;
        }
        // Both password values go on to the data layer unchanged, together with selectedImage,
        // which may be null.
        presenter.doUpdateProfile(fullName, email, phone, pass, confirmPass, address, selectedImage);
    }

    @OnCheckedChanged(R.id.cbx_show_pass)
    void onShowPasswordChecked(CompoundButton button, boolean checked) {
        // Both password fields switch together, so the user can compare them while they are
        // visible.
        if (checked) {
            inpPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            inpConfirmPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inpPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            inpConfirmPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Accepts only the picker's own request code when the result is OK and carries data; a
        // cancelled pick keeps any earlier selection.
        if (requestCode == RC_PICKER && resultCode == RESULT_OK && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            // The picker runs in single mode, so only the first image is taken; an empty list
            // leaves the previous choice in place.
            if (!images.isEmpty()) {
                selectedImage = images.get(0);
                showImage(selectedImage);
            }
        }
        // Called for every request code, after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showImage(Image image) {
        // Glide loads the file from its path using the application context, and the load is posted
        // to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            Glide.with(getApplicationContext())
                    .load(image.getPath())
                    .into(imageKtp);
        });
        // Runs at once, before the posted load, so the view appears before the picture has loaded.
        imageKtp.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_upload_ktp)
    public void clickUploadKTP() {
        // Single selection with the camera option enabled; the result comes back to
        // onActivityResult under RC_PICKER.
        startActivityForResult(ImagePicker.create(this)
                        .single()
                        .showCamera(true)
                        .getIntent(mContext),
                RC_PICKER);
    }
}
