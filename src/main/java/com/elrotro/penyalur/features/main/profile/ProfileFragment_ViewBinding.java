/*
 * Connects ProfileFragment's bound fields and click handler to the views of an inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type, and routes taps on the update button through a debouncing listener to
 * onViewClicked. unbind clears every field and the listener, and can succeed only once per
 * binding.
 */
package com.elrotro.penyalur.features.main.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.common.ErrorView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View btnUpdateProfile;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", ImageView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_profile, "method 'onViewClicked'");
    btnUpdateProfile = view;
    // Butter Knife's debouncing listener ignores further clicks until it resets, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.progress = null;
    target.imgProfile = null;
    target.txtPhoneNumber = null;
    target.txtName = null;
    target.txtEmail = null;

    btnUpdateProfile.setOnClickListener(null);
    btnUpdateProfile = null;
  }
}
