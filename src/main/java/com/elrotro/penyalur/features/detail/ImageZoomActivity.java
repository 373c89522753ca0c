/*
 * Full-screen view of an order's transaction code: the order arrives as a parcelable intent extra,
 * and its id is shown as text and also rendered into a QR bitmap. Callers should build the intent
 * with getStartIntent so the extra is set under EXTRA_DATA, because onCreate throws when it is
 * missing. Both the toolbar's navigation icon and the action bar home item close the screen.
 */
package com.elrotro.penyalur.features.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.widget.SquareImageView;
import com.google.zxing.WriterException;

import timber.log.Timber;

public class ImageZoomActivity extends AppCompatActivity {

  public static final String EXTRA_DATA = "EXTRA_DATA";
  @BindView(R.id.img_qr_code) SquareImageView photoView;
  @BindView(R.id.text_id) TextView textId;
  @BindView(R.id.toolbar) Toolbar toolbar;

  private OrderHistory orderHistory;

  public static Intent getStartIntent(Context context, OrderHistory orderHistory) {
    Intent intent = new Intent(context, ImageZoomActivity.class);
    intent.putExtra(EXTRA_DATA, orderHistory);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_zoom);
    // Binding must come before any use of photoView, textId or toolbar, which are null until then.
    ButterKnife.bind(this);
    orderHistory = getIntent().getParcelableExtra(EXTRA_DATA);
    if (orderHistory == null) {
      throw new IllegalArgumentException("Detail Activity requires a task history");
    }
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setTitle("Kode Transaksi");
    toolbar.setNavigationOnClickListener(v -> finish());
    setSupportActionBar(toolbar);

    // The same string feeds both the label and the QR encoder, so the two always show the same id.
    String text = String.valueOf(orderHistory.getId());

    textId.setText(text);

    // Render the transaction id as a 600px QR code
    QRGEncoder qrgEncoder = new QRGEncoder(text, null, "TEXT_TYPE", 600);

    try {
      // An encoding failure is only logged; the image view stays empty and the screen still opens.
      final Bitmap bitmap = qrgEncoder.encodeAsBitmap();
      photoView.setImageBitmap(bitmap);
    } catch (WriterException e) {
      Timber.e(e.toString());
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
