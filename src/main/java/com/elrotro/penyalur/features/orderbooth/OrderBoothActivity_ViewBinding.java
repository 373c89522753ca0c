/*
 * Binds OrderBoothActivity's views for Butter Knife. The constructor looks up each required view
 * by id in the source view, stores it in the activity's fields and wires the next button to
 * onViewClicked. The one-argument constructor uses the activity's decor view as the source. unbind
 * clears those fields and the click listener, and it may run only once: a second call throws.
 */
package com.elrotro.penyalur.features.orderbooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class OrderBoothActivity_ViewBinding implements Unbinder {
  private OrderBoothActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View view2131361846;

  @UiThread
  public OrderBoothActivity_ViewBinding(OrderBoothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBoothActivity_ViewBinding(final OrderBoothActivity target, View source) {
    this.target = target;

    View view;
    target.spnProvince = Utils.findRequiredViewAsType(source, R.id.spnProvince, "field 'spnProvince'", Spinner.class);
    target.spnCity = Utils.findRequiredViewAsType(source, R.id.spnCity, "field 'spnCity'", Spinner.class);
    target.inpName = Utils.findRequiredViewAsType(source, R.id.inpName, "field 'inpName'", EditText.class);
    target.inpNew = Utils.findRequiredViewAsType(source, R.id.inpNew, "field 'inpNew'", EditText.class);
    target.inpOld = Utils.findRequiredViewAsType(source, R.id.inpOld, "field 'inpOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view2131361846 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onViewClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBoothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnProvince = null;
    target.spnCity = null;
    target.inpName = null;
    target.inpNew = null;
    target.inpOld = null;

    view2131361846.setOnClickListener(null);
    view2131361846 = null;
  }
}
