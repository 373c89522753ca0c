/*
 * Checks the order detail screen and the QR screen, starting each with its own getStartIntent and
 * an order fetched from the backend's history through the app's data manager. The detail test
 * reads the status, type, quantity, booth and date labels, waits for the driver's position and
 * travel estimate, checks the tracking and distance requests the screen sent, then taps the QR
 * button. The QR test reads the shown bitmap back and decodes it with ZXing, expecting the order
 * id.
 */
package com.elrotro.penyalur;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.detail.DetailActivity;
import com.elrotro.penyalur.features.detail.ImageZoomActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order detail (job 8) and the transaction QR code (job 9). */
public class DetailTest extends AppTest {

    /** The order with this id as the backend lists it for the logged-in distributor. */
    private OrderHistory listedOrder(int id) {
        // Fetching through the app's own data manager gives the order as the app parses it, so the
        // screens get the same shape of data they get in use.
        for (OrderHistory o : app().getComponent().dataManagerSaklik().getOrderHistory().blockingGet()
                .getData().getResult()) {
            if (o.getId() == id) {
                return o;
            }
        }
        // An id missing from the history fails the test here instead of opening a screen with no
        // order.
        throw new AssertionError("order " + id + " not listed");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheOrderTheDriverAndTheEtaAndOpensTheQr() {
        logIn();
        DetailActivity done = open(DetailActivity.class,
                DetailActivity.getStartIntent(app(), listedOrder(BackendServer.SEED_ORDER_DONE_ID)));
        assertEquals("Selesai", text(done, R.id.text_status));

        OrderHistory order = listedOrder(BackendServer.SEED_ORDER_OPEN_ID);
        DetailActivity a = open(DetailActivity.class, DetailActivity.getStartIntent(app(), order));
        assertEquals("gmax", text(a, R.id.text_type));
        assertEquals("100 liter", text(a, R.id.text_qty));
        assertEquals("Booth-7", text(a, R.id.text_booth));
        assertEquals("Sedang Dikirim", text(a, R.id.text_status));
        // The server's date text reaches the screen as day, short month, year and time.
        assertEquals("06 Mar 2019 14:30", text(a, R.id.text_date));

        // The driver starts 0.03/0.02 degrees from the booth: about 4 km, 8 minutes at 30 km/h.
        waitFor("the ETA", () -> text(a, R.id.text_eta).length() > 0);
        // The driver's latitude and longitude, joined by a comma, come from the tracking reply for
        // order 102.
        assertEquals("-6.2307, 106.8337", text(a, R.id.text_location));
        assertEquals("Estimasi tiba: 8 menit (4,0 km)", text(a, R.id.text_eta));
        // Joining every recorded request lets a failed contains check print them all as its
        // message.
        String requests = String.join("\n", backend.requests());
        assertTrue(requests, requests.contains("GET /api/track?order=102"));
        // The driver is the origin and the booth the destination, 0.03 and 0.02 degrees apart,
        // with the commas encoded as %2C.
        assertTrue(requests, requests.contains(
                "GET /maps/json?origins=-6.2307%2C106.8337&destinations=-6.2607%2C106.8137"));

        // click idles the looper afterwards, so ButterKnife's debouncing lets later clicks
        // through.
        click(a, R.id.btn_qr);
        Intent qr = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), qr.getComponent().getClassName());
        // The QR screen receives the whole order as a parcelable extra, here with the open order's
        // id 102.
        assertEquals(102, ((OrderHistory) qr.getParcelableExtra(ImageZoomActivity.EXTRA_DATA)).getId());
    }

    @Test
    public void qrScreenShowsTheOrderIdAsCodeAndText() throws Exception {
        logIn();
        OrderHistory order = listedOrder(BackendServer.SEED_ORDER_OPEN_ID);
        ImageZoomActivity a = open(ImageZoomActivity.class, ImageZoomActivity.getStartIntent(app(), order));

        assertEquals("102", text(a, R.id.text_id));
        // The QR image is set as a BitmapDrawable, so its pixels can be read straight back.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The ARGB pixels become luminance, HybridBinarizer turns them into black and white, and
        // QRCodeReader.decode throws if it finds no code, failing the test.
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("102", new QRCodeReader().decode(binary).getText());
    }
}
