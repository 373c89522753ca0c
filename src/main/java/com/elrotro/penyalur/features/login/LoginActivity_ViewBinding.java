/*
 * Connects LoginActivity to its layout: the two input fields and the progress bar are assigned to
 * the activity's fields, the show-password checkbox forwards changes to onShowPasswordChecked, and
 * the login button forwards clicks to clickLogin. The two listener views are kept in
 * view2131361859 and view2131361849, so unbind can remove the listeners and drop every reference.
 */
package com.elrotro.penyalur.features.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131361859;

  private View view2131361849;

  @UiThread public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.inpPhone = Utils.findRequiredViewAsType(source, R.id.inp_no_booth, "field 'inpPhone'", EditText.class);
    target.inpPass = Utils.findRequiredViewAsType(source, R.id.inp_pass, "field 'inpPass'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cbx_show_pass, "method 'onShowPasswordChecked'");
    view2131361859 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onShowPasswordChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'clickLogin'");
    view2131361849 = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, which keeps a
    // double tap from calling clickLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickLogin();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inpPhone = null;
    target.inpPass = null;
    target.progressBar = null;

    ((CompoundButton) view2131361859).setOnCheckedChangeListener(null);
    view2131361859 = null;
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
  }
}
