/*
 * Fills the list, error and progress views of fragment_booth and clears them again on unbind.
 */
package com.elrotro.penyalur.features.main.booth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.common.ErrorView;

/**
 * Binds the three views of fragment_booth into BoothFragment.
 */
public class BoothFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which is how a second unbind is detected.
   */
  private BoothFragment target;

  @UiThread
  public BoothFragment_ViewBinding(BoothFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  /**
   * Nulls the three fields so the fragment keeps no views after unbinding. A second call throws
   * because the target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoothFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.progress = null;
  }
}
