/*
 * Drives the booths tab and one booth's transaction screen through the UI against the backend.
 * openBoothRow logs nothing in itself, so each test logs in first; it opens the main screen,
 * switches tabs, polls until the booth list holds the expected count, taps a row and opens the
 * transaction screen from the intent that tap started. One test checks rows and the request for
 * booth 7; the other first orders a new booth, so row 1 has no transactions, and checks the empty
 * state and its reload.
 */
package com.elrotro.penyalur;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrotro.penyalur.data.model.post.OrderBoothData;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.main.booth.BoothFragment;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booths tab and a booth's transactions (job 11). */
public class BoothsTest extends AppTest {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    private static RecyclerView boothList(MainActivity main) {
        // Null until the booth fragment sits in the container and has a view, so waitFor can poll
        // this before the tab is in place.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return tab instanceof BoothFragment && tab.getView() != null
                ? tab.getView().findViewById(R.id.recycler_view) : null;
    }

    private static View row(RecyclerView list, int position) {
        // An unmeasured, unlaid list binds no rows, so findViewHolderForAdapterPosition would give
        // null; a position outside the 1080 by 1920 area still gives null and fails with
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the booths tab and the transactions of the booth in the given row. */
    private TransactionBoothActivity openBoothRow(int position, int booths) {
        MainActivity main = open(MainActivity.class);
        // The booth list loads on another thread, so its count is polled rather than read at once.
        main.findViewById(R.id.nav_booth).performClick();
        waitFor("the booths", () -> boothList(main) != null && boothList(main).getAdapter().getItemCount() == booths);
        row(boothList(main), position).performClick();
        // Robolectric only records the started intent, so the transaction screen is built from it
        // separately to receive its extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TransactionBoothActivity.class.getName(), next.getComponent().getClassName());
        return open(TransactionBoothActivity.class, next);
    }

    @Test
    public void boothRowOpensItsTransactions() {
        logIn();
        TransactionBoothActivity a = openBoothRow(0, 1);
        // Five transactions are expected; rows 0 and 4 are the first and last, each giving its
        // description and its formatted date.
        waitFor("the transactions", () -> list(a).getAdapter().getItemCount() == 5);
        String rows = shownText(row(list(a), 0)) + shownText(row(list(a), 4));
        assertEquals("Pemesanan 25 liter.\n08 Mar 2019 09:20\nPemesanan 20 liter.\n05 Mar 2019 08:00\n", rows);
        assertTrue(shownText(a.getWindow().getDecorView()).contains("Booth-7"));
        // The request carries query parameters after the path, hence the prefix match.
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /glem/booth/7/history?")));
    }

    @Test
    public void boothWithoutTransactionsAsksToOrderAndReloads() {
        logIn();
        // Ordering a booth through the data manager gives the user a second booth with no
        // transactions, found below in row 1 of 2.
        OrderBoothData booth = new OrderBoothData();
        booth.setLat(-6.2);
        booth.setLng(106.8);
        booth.setCityId("3171");
        booth.setAddress("Jl. Baru No. 1");
        booth.setType("booth");
        app().getComponent().dataManagerSaklik().doOrderBooth(booth).blockingGet();

        TransactionBoothActivity a = openBoothRow(1, 2);
        View error = a.findViewById(R.id.view_error);
        // isShown needs the view and every ancestor visible, so this waits until the error view is
        // really on screen.
        waitFor("the error view", error::isShown);
        assertTrue(shownText(error).startsWith("Silahkan order glite\n"));
        assertEquals(0, list(a).getAdapter().getItemCount());

        // The reload hides the error view at once, before any reply, which is why the assertion
        // right after the click holds.
        error.findViewById(R.id.button_reload).performClick();
        assertFalse(error.isShown());
        // Two history requests for booth 8 prove the reload asked again; the still empty reply
        // must then bring the error view back.
        waitFor("a second request", () -> backend.requests().stream()
                .filter(r -> r.startsWith("GET /glem/booth/8/history?")).count() == 2);
        waitFor("the error view again", error::isShown);
        assertTrue(shownText(error).startsWith("Silahkan order glite\n"));
    }
}
