/*
 * Looks up the toolbar, QR reader, error view and progress bar of a QrScanActivity by id and
 * stores them in its fields; unbind sets them back to null.
 */
package com.elrotro.penyalur.features.qrscan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.common.ErrorView;

public class QrScanActivity_ViewBinding implements Unbinder {
  private QrScanActivity target;

  @UiThread
  public QrScanActivity_ViewBinding(QrScanActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrScanActivity_ViewBinding(QrScanActivity target, View source) {
    this.target = target;

    // Each lookup is required; the description string names the field, so a missing or wrongly
    // typed view can be reported by that name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qr_code_reader, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrScanActivity target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.qrCodeReaderView = null;
    target.errorView = null;
    target.progress = null;
  }
}
