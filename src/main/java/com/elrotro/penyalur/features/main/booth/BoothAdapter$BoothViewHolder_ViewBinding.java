/*
 * Fills the two text views of one booth row; BoothViewHolder's constructor creates this binding
 * through ButterKnife.bind.
 */
package com.elrotro.penyalur.features.main.booth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

/**
 * Binds the title and address views of an item_booth row into BoothViewHolder.
 */
public class BoothAdapter$BoothViewHolder_ViewBinding implements Unbinder {
  private BoothAdapter.BoothViewHolder target;

  /**
   * There is no single-argument form, because the holder always passes its own item view. Each
   * lookup throws if the id is missing or its view has another type.
   */
  @UiThread
  public BoothAdapter$BoothViewHolder_ViewBinding(BoothAdapter.BoothViewHolder target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'titleText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'descText'", TextView.class);
  }

  /**
   * Nulls the fields so the holder keeps no views. The cleared target makes a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoothAdapter.BoothViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.descText = null;
  }
}
