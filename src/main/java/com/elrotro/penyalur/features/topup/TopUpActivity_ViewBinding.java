/*
 * Binds TopUpActivity's toolbar and textInfo to views found by id and clears them again in unbind,
 * keeping the activity as its target until then.
 */
package com.elrotro.penyalur.features.topup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    // With no root view given, the search runs over the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the layout has no view with this id or the view is not of
    // the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textInfo = null;
  }
}
