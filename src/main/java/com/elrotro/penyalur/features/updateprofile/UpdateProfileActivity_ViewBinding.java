/*
 * Links UpdateProfileActivity's annotated fields and handler methods to views in its layout, and
 * unbind undoes this. The constructor looks up each view by id and stores it in the matching
 * field. It then attaches three listeners: the show-password checkbox, the update button and the
 * upload button. The three listener views are kept in fields here, so unbind can remove their
 * listeners after the activity's own references are cleared. A required view that is missing, or
 * has the wrong type, makes the lookup throw while the screen is being set up.
 */
package com.elrotro.penyalur.features.updateprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  private View showPassView;

  private View updateProfileView;

  private View uploadKtpView;

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // The one-argument form looks views up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inpFullName = Utils.findRequiredViewAsType(source, R.id.inpFullName, "field 'inpFullName'", EditText.class);
    target.inpEmail = Utils.findRequiredViewAsType(source, R.id.inpEmail, "field 'inpEmail'", EditText.class);
    target.inpPhone = Utils.findRequiredViewAsType(source, R.id.inpPhone, "field 'inpPhone'", EditText.class);
    target.inpPass = Utils.findRequiredViewAsType(source, R.id.inpPass, "field 'inpPass'", EditText.class);
    target.inpConfirmPass = Utils.findRequiredViewAsType(source, R.id.inpConfirmPass, "field 'inpConfirmPass'", EditText.class);
    target.inpAddress = Utils.findRequiredViewAsType(source, R.id.inpAddress, "field 'inpAddress'", EditText.class);
    target.imageKtp = Utils.findRequiredViewAsType(source, R.id.imageKtp, "field 'imageKtp'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cbx_show_pass, "method 'onShowPasswordChecked'");
    // Kept only so unbind can detach the checkbox listener later.
    showPassView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShowPasswordChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_profile, "method 'clickUpdateProfile'");
    updateProfileView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not submit the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdateProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_ktp, "method 'clickUploadKTP'");
    uploadKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUploadKTP();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a failure partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    target.toolbar = null;
    target.inpFullName = null;
    target.inpEmail = null;
    target.inpPhone = null;
    target.inpPass = null;
    target.inpConfirmPass = null;
    target.inpAddress = null;
    target.imageKtp = null;
    target.progressBar = null;

    ((CompoundButton) showPassView).setOnCheckedChangeListener(null);
    showPassView = null;
    updateProfileView.setOnClickListener(null);
    updateProfileView = null;
    uploadKtpView.setOnClickListener(null);
    uploadKtpView = null;
  }
}
