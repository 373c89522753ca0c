/*
 * ButterKnife.bind(activity) creates this binder. Its constructor fills DetailActivity's @BindView
 * fields from the view tree and routes the QR button's clicks to clickQr. BaseActivity keeps the
 * binder as its Unbinder. unbind reverses both steps and can run only once.
 */
package com.elrotro.penyalur.features.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

/**
 * Binds the views of activity_detail into DetailActivity and wires the QR button's click.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that it has already run.
   */
  private DetailActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View viewBtnQr;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Searches the window's decor view, which holds the content view only after setContentView, so
    // binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textQty = Utils.findRequiredViewAsType(source, R.id.text_qty, "field 'textQty'", TextView.class);
    target.textBooth = Utils.findRequiredViewAsType(source, R.id.text_booth, "field 'textBooth'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
    target.textEta = Utils.findRequiredViewAsType(source, R.id.text_eta, "field 'textEta'", TextView.class);
    // The untyped lookup is enough here, because only setOnClickListener is needed and every View
    // has it.
    view = Utils.findRequiredView(source, R.id.btn_qr, "method 'clickQr'");
    viewBtnQr = view;
    // The debouncing listener ignores further clicks until the reset it posts has run on the main
    // thread. A quick double tap therefore opens ImageZoomActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickQr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws here, which is why BaseActivity nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields frees the views for collection, and any later use fails at once with a
    // NullPointerException.
    target.toolbar = null;
    target.progress = null;
    target.textType = null;
    target.textQty = null;
    target.textBooth = null;
    target.textStatus = null;
    target.textDate = null;
    target.textLocation = null;
    target.textEta = null;

    // Removing the listener drops the button's reference to the activity held through the
    // listener.
    viewBtnQr.setOnClickListener(null);
    viewBtnQr = null;
  }
}
