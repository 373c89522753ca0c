/*
 * Connects a PaymentInformation to its layout. The constructor fills the totalPembayaran field and
 * gives the OK button a debounced click listener that calls onViewClicked, and unbind clears both
 * again.
 */
package com.elrotro.penyalur.features.paymentinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class PaymentInformation_ViewBinding implements Unbinder {
  private PaymentInformation target;

  private View btnOkView;

  @UiThread
  public PaymentInformation_ViewBinding(PaymentInformation target) {
    // With no source view given, lookups run in the window's decor view, so the activity's layout
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentInformation_ViewBinding(final PaymentInformation target, View source) {
    this.target = target;

    View view;
    target.totalPembayaran = Utils.findRequiredViewAsType(source, R.id.totalPembayaran, "field 'totalPembayaran'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onViewClicked'");
    btnOkView = view;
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
    PaymentInformation target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalPembayaran = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;

  }
}
