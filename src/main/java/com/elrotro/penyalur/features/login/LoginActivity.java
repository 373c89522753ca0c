/*
 * Login screen: on creation it asks the presenter whether a user is already stored and, if so,
 * goes straight to MainActivity. Otherwise the login button passes the phone and password text to
 * LoginPresenter.doLogin. The presenter then drives the screen back through the LoginMvpView
 * callbacks for progress, messages, errors and opening the main screen. The presenter is injected
 * in inject, and attached and detached through the BaseActivity hooks.
 */
package com.elrotro.penyalur.features.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginActivity extends BaseActivity implements LoginMvpView {

  @BindView(R.id.inp_no_booth) EditText inpPhone;
  @BindView(R.id.inp_pass) EditText inpPass;
  @BindView(R.id.progress_bar) ProgressBar progressBar;

  @Inject LoginPresenter loginPresenter;

  public static void start(Context context) {
    Intent starter = new Intent(context, LoginActivity.class);
    // NEW_TASK is required when the context passed in is not an Activity, such as an application
    // context.
    starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(starter);
  }

  @Override public int getLayout() {
    return R.layout.activity_login;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If a stored user exists, this opens MainActivity and finishes this screen before the form is
    // used.
    loginPresenter.checkLogin();
  }

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected void attachView() {
    loginPresenter.attachView(this);
  }

  @Override protected void detachPresenter() {
    loginPresenter.detachView();
  }

  @Override public void openMain() {
    MainActivity.start(mContext);
    // finish removes the login screen, so Back from the main screen does not return here.
    finish();
  }

  @Override public void showResult(String message) {
    showToast(message);
  }

  @Override public void showProgress(boolean show) {
    if (show) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override public void showError(Throwable e) {
    Timber.e(e, "There was an error retrieving data");
  }

  @OnClick(R.id.btn_login) void clickLogin() {
    loginPresenter.doLogin(inpPhone.getText().toString(), inpPass.getText().toString());
  }

  @OnCheckedChanged(R.id.cbx_show_pass) void onShowPasswordChecked(CompoundButton button,
      boolean checked) {
    if (checked) {
      inpPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      inpPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }
}
