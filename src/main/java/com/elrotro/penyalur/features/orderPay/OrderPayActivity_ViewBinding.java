/*
 * Binds OrderPayActivity's five view fields to views found by id, and releases them on unbind. The
 * one-argument constructor searches the activity's decor view, so the content layout must be set
 * before binding, and each lookup fails if its view is missing or of another type. No click
 * listeners are installed here, because the activity sets its own in onCreate.
 */
package com.elrotro.penyalur.features.orderPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    target.metodePembayaran = Utils.findRequiredViewAsType(source, R.id.metodePembayaran, "field 'metodePembayaran'", TextView.class);
    target.totalOrder = Utils.findRequiredViewAsType(source, R.id.totalOrder, "field 'totalOrder'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBarOrder, "field 'progress'", ProgressBar.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.oke, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metodePembayaran = null;
    target.totalOrder = null;
    target.imgBack = null;
    target.progress = null;
    target.submit = null;
  }
}
