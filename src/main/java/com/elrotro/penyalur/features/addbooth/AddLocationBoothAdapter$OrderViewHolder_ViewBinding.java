/*
 * Binds a booth row's description and address text views from the item view and sets them back to
 * null on unbind. A missing or mistyped id makes the lookup throw, with the field name in the
 * message.
 */
package com.elrotro.penyalur.features.addbooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class AddLocationBoothAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private AddLocationBoothAdapter.OrderViewHolder target;

  @UiThread
  public AddLocationBoothAdapter$OrderViewHolder_ViewBinding(
      AddLocationBoothAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.descText = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'descText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'addressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLocationBoothAdapter.OrderViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descText = null;
    target.addressText = null;
  }
}
