/*
 * Binds TransactionBoothActivity's list, error view, progress bar and toolbar to views found by
 * id, and clears all four in unbind.
 */
package com.elrotro.penyalur.features.transaction_booth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.common.ErrorView;

public class TransactionBoothActivity_ViewBinding implements Unbinder {
  private TransactionBoothActivity target;

  @UiThread
  public TransactionBoothActivity_ViewBinding(TransactionBoothActivity target) {
    // Without an explicit root view, the lookups search the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionBoothActivity_ViewBinding(TransactionBoothActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of these four ids, or holding a view of
    // another type, fails here instead of at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionBoothActivity target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.progress = null;
    target.toolbar = null;
  }
}
