/*
 * Binds the two text views of one transaction row holder inside the view it inflated, and clears
 * them in unbind.
 */
package com.elrotro.penyalur.features.transaction_booth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class TransactionBoothAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private TransactionBoothAdapter.OrderViewHolder target;

  /**
   * Only the variant with an explicit source exists, because a row holder has no window; the
   * adapter's holder passes its own item view.
   */
  @UiThread
  public TransactionBoothAdapter$OrderViewHolder_ViewBinding(TransactionBoothAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Both views are required, so the row layout must contain item_desc and item_time as
    // TextViews.
    target.descText = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'descText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionBoothAdapter.OrderViewHolder target = this.target;
    // A holder's bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descText = null;
    target.timeText = null;
  }
}
