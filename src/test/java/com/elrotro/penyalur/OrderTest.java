/*
 * Tests the fuel pickup order. OrderActivity loads prices, and the wait ends once KEY_PRICE_GMAX
 * is in Hawk. The user then picks a fuel type, litres and a payment method, the total updates, and
 * ordering passes type, qty and total to OrderPayActivity as extras. OrderPayActivity posts
 * model=orderbbm with the booth id stored in Hawk and shows the reply in an alert dialog. Success
 * returns to MainActivity, while a refusal keeps the pay screen open. Every test stores the seed
 * booth id first, and the last test overwrites it.
 */
package com.elrotro.penyalur;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.main.order.OrderActivity;
import com.elrotro.penyalur.features.orderPay.OrderPayActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order pickup (job 10): OrderActivity priced from the backend, then OrderPayActivity. */
public class OrderTest extends AppTest {

    @Before
    public void logInWithBooth() {
        logIn();
        // The pay screen sends the stored booth id as booth_id, so the order goes to this booth.
        Hawk.put(Constants.Key.KEY_ID_BOOT, BackendServer.SEED_BOOTH_ID);
    }

    private OrderActivity openPricedOrder() {
        OrderActivity order = open(OrderActivity.class);
        // The wait ends once the price reply has been stored in Hawk; the totals checked below
        // depend on those prices.
        waitFor("the prices", () -> Hawk.contains(Constants.Key.KEY_PRICE_GMAX));
        return order;
    }

    private static String total(Activity a) {
        return ((TextView) a.findViewById(R.id.totalTransaksi)).getText().toString();
    }

    /** The message of the framework dialog on top, after pressing its OK. */
    private static String answerLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Requiring a showing dialog keeps the helper from reading a stale dialog from an earlier
        // step; the check after OK confirms that OK dismissed it.
        assertTrue(dialog.isShowing());
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isShowing());
        return message;
    }

    @Test
    public void pickupIsPricedSentAndConfirmed() {
        OrderActivity order = openPricedOrder();
        click(order, R.id.Glite);
        click(order, R.id.limapuluh);
        click(order, R.id.ewallet);
        // Glite at Rp. 10.000 per litre times the 50-litre button gives Rp. 500.000.
        assertTrue(shownText(order.getWindow().getDecorView()).contains("Harga Glite per liter yaitu Rp. 10.000"));
        assertEquals("Rp. 500.000", total(order));

        click(order, R.id.orderBtn);
        // Ordering starts the pay screen and finishes the order screen.
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(order.isFinishing());

        OrderPayActivity payScreen = open(OrderPayActivity.class, pay);
        String shown = shownText(payScreen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("e-wallet") && shown.contains("Rp. 500.000"));
        click(payScreen, R.id.oke);
        // The dialog appears only once the order reply is back, so its presence ends the wait.
        waitFor("the order reply", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /saklik/post/?model=orderbbm")
                && r.endsWith("&tipe=glite&qty=50&metode_pembayaran=e-wallet&booth_id=7")));
        assertEquals("Order berhasil, glite 50 liter untuk Booth-7 sedang diproses", answerLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted(payScreen));
        assertTrue(payScreen.isFinishing());
    }

    @Test
    public void orderScreenChecksLitresAndPaymentThenPricesCustomLitres() {
        OrderActivity order = openPricedOrder();
        click(order, R.id.Gmax);
        // A fuel type with no litres is refused before payment is checked.
        click(order, R.id.orderBtn);
        assertEquals("Anda belum memesan apapun", answerLatestDialog());

        EditText other = order.findViewById(R.id.inp_other);
        // inp_other starts disabled and btn_other enables it. Typed litres reprice at once: 30
        // litres giving Rp. 375.000 means Gmax costs Rp. 12.500 per litre.
        assertTrue(!other.isEnabled());
        click(order, R.id.btn_other);
        other.setText("30");
        assertEquals("Rp. 375.000", total(order));
        click(order, R.id.orderBtn);
        // With litres set, the missing payment method is the next check, and no screen starts.
        assertEquals("Pilih pembayaran terlebih dahulu", answerLatestDialog());
        assertNull(nextStarted(order));

        click(order, R.id.ewallet);
        click(order, R.id.orderBtn);
        Intent pay = shadowOf(order).getNextStartedActivity();
        // The extras carry the litres and the total as ints and the type in lower case.
        assertEquals(30, pay.getIntExtra("qty", 0));
        assertEquals(375000, pay.getIntExtra("total", 0));
        assertEquals("gmax", pay.getStringExtra("tipe"));
    }

    @Test
    public void orderWithoutAFuelTypeIsNoOrder() {
        OrderActivity order = openPricedOrder();
        // Litres and a payment method without a fuel type still count as no order.
        click(order, R.id.limapuluh);
        click(order, R.id.ewallet);
        click(order, R.id.orderBtn);
        assertEquals("Anda belum memesan apapun", answerLatestDialog());
        assertNull(nextStarted(order));
    }

    @Test
    public void refusedOrderShowsTheServersMessage() {
        // The backend does not know this booth id; the pay screen is opened straight from an
        // intent carrying the extras it reads.
        Hawk.put(Constants.Key.KEY_ID_BOOT, 999);
        Intent intent = new Intent(app(), OrderPayActivity.class)
                .putExtra("tipe", "glite").putExtra("qty", 50)
                .putExtra("metode", "e-wallet").putExtra("total", 500000);
        OrderPayActivity payScreen = open(OrderPayActivity.class, intent);
        click(payScreen, R.id.oke);
        waitFor("the order reply", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // The server's own message is shown, the progress bar is hidden again, and the screen
        // neither finishes nor starts another.
        assertEquals("Booth tidak ditemukan", answerLatestDialog());
        assertTrue(!payScreen.findViewById(R.id.progressBarOrder).isShown());
        assertNull(nextStarted(payScreen));
        assertTrue(!payScreen.isFinishing());
    }
}
