/*
 * Looks up the holder's five views by id in the item view through ButterKnife's Utils, casts each
 * to its widget type and stores it in the holder's package-private fields. unbind later clears
 * those fields so the holder stops referencing the views.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class OrderHistoryAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.OrderViewHolder target;

  @UiThread
  public OrderHistoryAdapter$OrderViewHolder_ViewBinding(OrderHistoryAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the item layout must contain all five ids with matching widget types.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'cardView'", CardView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'titleText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'descText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'timeText'", TextView.class);
    target.statusOrder = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryAdapter.OrderViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.titleText = null;
    target.descText = null;
    target.timeText = null;
    target.statusOrder = null;
  }
}
