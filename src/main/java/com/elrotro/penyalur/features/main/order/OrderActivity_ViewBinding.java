/*
 * Butter Knife binding for OrderActivity. The constructor finds each bound id under a root view,
 * checks its type and assigns the matching activity field. unbind clears every field once, so each
 * binding object is single-use.
 */
package com.elrotro.penyalur.features.main.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, naming this field description in
    // the message. Binding stops at the first failure.
    target.glite = Utils.findRequiredViewAsType(source, R.id.Glite, "field 'glite'", Button.class);
    target.gmax = Utils.findRequiredViewAsType(source, R.id.Gmax, "field 'gmax'", Button.class);
    target.hargaText = Utils.findRequiredViewAsType(source, R.id.harga_text, "field 'hargaText'", TextView.class);
    target.totalPembayaranText = Utils.findRequiredViewAsType(source, R.id.total_pembayaran_text, "field 'totalPembayaranText'", TextView.class);
    target.totalTransaksi = Utils.findRequiredViewAsType(source, R.id.totalTransaksi, "field 'totalTransaksi'", TextView.class);
    target.ketBayar = Utils.findRequiredViewAsType(source, R.id.ketBayar, "field 'ketBayar'", TextView.class);
    target.limapuluh = Utils.findRequiredViewAsType(source, R.id.limapuluh, "field 'limapuluh'", Button.class);
    target.seratus = Utils.findRequiredViewAsType(source, R.id.seratus, "field 'seratus'", Button.class);
    target.seratuslimapuluh = Utils.findRequiredViewAsType(source, R.id.seratuslimapuluh, "field 'seratuslimapuluh'", Button.class);
    target.duaratus = Utils.findRequiredViewAsType(source, R.id.duaratus, "field 'duaratus'", Button.class);
    target.duaratuslimapuluh = Utils.findRequiredViewAsType(source, R.id.duaratuslimapuluh, "field 'duaratuslimapuluh'", Button.class);
    target.limaratus = Utils.findRequiredViewAsType(source, R.id.limaratus, "field 'limaratus'", Button.class);
    target.tujuhratuslimapuluh = Utils.findRequiredViewAsType(source, R.id.tujuhratuslimapuluh, "field 'tujuhratuslimapuluh'", Button.class);
    target.seribu = Utils.findRequiredViewAsType(source, R.id.seribu, "field 'seribu'", Button.class);
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btn_other, "field 'btnOther'", Button.class);
    target.inpOther = Utils.findRequiredViewAsType(source, R.id.inp_other, "field 'inpOther'", EditText.class);
    target.ewallet = Utils.findRequiredViewAsType(source, R.id.ewallet, "field 'ewallet'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.orderBtn, "field 'btnSubmit'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * A second call throws, because the target reference is cleared on the first one.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so a repeated unbind is detected.
    this.target = null;

    // After this, the activity no longer holds its views, and code that touches these fields would
    // hit null.
    target.glite = null;
    target.gmax = null;
    target.hargaText = null;
    target.totalPembayaranText = null;
    target.totalTransaksi = null;
    target.ketBayar = null;
    target.limapuluh = null;
    target.seratus = null;
    target.seratuslimapuluh = null;
    target.duaratus = null;
    target.duaratuslimapuluh = null;
    target.limaratus = null;
    target.tujuhratuslimapuluh = null;
    target.seribu = null;
    target.btnOther = null;
    target.inpOther = null;
    target.ewallet = null;
    target.btnSubmit = null;
    target.toolbar = null;
  }
}
