/*
 * Callbacks LoginPresenter uses to drive the login screen: navigation, messages, progress and
 * errors.
 */
package com.elrotro.penyalur.features.login;

import com.elrotro.penyalur.features.base.MvpView;

public interface LoginMvpView extends MvpView {
  void openMain();

  void showResult(String message);

  void showProgress(boolean show);

  void showError(Throwable e);
}
