/*
 * Finds the activity's title, list, empty-state text and progress bar in its window and wires the
 * next button to onViewClicked; unbind clears those references and the listener again. Each lookup
 * throws, naming the field, if the id is missing or belongs to a view of another type.
 */
package com.elrotro.penyalur.features.addbooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrotro.penyalur.R;

public class AddLocationBoothActivity_ViewBinding implements Unbinder {
  private AddLocationBoothActivity target;

  private View view2131361850;

  @UiThread
  public AddLocationBoothActivity_ViewBinding(AddLocationBoothActivity target) {
    // The decor view is used as the root so that any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationBoothActivity_ViewBinding(final AddLocationBoothActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.listBooth = Utils.findRequiredViewAsType(source, R.id.listBooth, "field 'listBooth'", RecyclerView.class);
    target.textNothingBooth = Utils.findRequiredViewAsType(source, R.id.textNothingBooth, "field 'textNothingBooth'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The button is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131361850 = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLocationBoothActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.listBooth = null;
    target.textNothingBooth = null;
    target.progressBar = null;

    view2131361850.setOnClickListener(null);
    view2131361850 = null;
  }
}
