/*
 * Checks the home tab, the top-up screen and the order history tab end to end against the backend.
 * The nested Home helper opens the main screen in stages, so it can attach watchers to the balance
 * text, the error text and the list adapter before any reply arrives. It then waits until the
 * balance and the list have both changed, and zeroes the counters. Tests use these counters to
 * tell when a refresh or reload has landed, and count the backend's recorded requests by substring
 * to prove a new one was sent. Two tests hold a backend reply to check what happens when it
 * arrives late, including after the screen is destroyed.
 */
package com.elrotro.penyalur;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.detail.DetailActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.topup.TopUpActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 (home tab), 6 (top up) and 7 (order history tab). */
public class HomeTest extends AppTest {

    /**
     * The account number the backend gives the logged-in distributor; the home tab must store it
     * under KEY_VA and the top-up screen must end up showing it.
     */
    private static final String VA = "8808081234567890";

    /** Counts what the home tab's two replies change: the balance, the list, the error text. */
    private static final class Home {
        final MainActivity main;
        /**
         * Each counter only grows with changes on screen; awaitLoaded zeroes all three, so each
         * wait sees only later changes.
         */
        final AtomicInteger balance = new AtomicInteger();
        final AtomicInteger list = new AtomicInteger();
        final AtomicInteger error = new AtomicInteger();

        /** Opens the main screen, watching the home tab from before any reply can arrive. */
        Home() {
            // Stopping after create and start leaves views to watch; the remaining lifecycle steps
            // run only once every watcher is attached.
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create().start();
            main = screen.get();
            count(R.id.text_balance, balance);
            count(R.id.text_error_message, error);
            ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter()
                    .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            list.incrementAndGet();
                        }
                    });
            screen.postCreate(null).resume().visible();
            awaitLoaded();
        }

        private void count(int textView, AtomicInteger counter) {
            ((TextView) main.findViewById(textView)).addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Every afterTextChanged call counts, so one setText adds one even when the text
                // stays the same.
                public void afterTextChanged(Editable s) {
                    counter.incrementAndGet();
                }
            });
        }

        void awaitLoaded() {
            // Both the balance reply and the history reply must have changed the screen before the
            // counters are zeroed.
            waitFor("the balance and the history", () -> balance.get() > 0 && list.get() > 0);
            balance.set(0);
            list.set(0);
            error.set(0);
        }
    }

    /**
     * Laying the list out at a fixed size makes it bind rows; an unbound position gives null and
     * fails here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The card background is a ColorStateList; its default color is the one shown when the card
     * has no state.
     */
    private static int cardColor(View row) {
        return ((CardView) row.findViewById(R.id.item_card_view)).getCardBackgroundColor().getDefaultColor();
    }

    private static int openedOrder(MainActivity main) {
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        return ((OrderHistory) detail.getParcelableExtra("EXTRA_DATA")).getId();
    }

    private long count(String what) {
        return backend.requests().stream().filter(r -> r.contains(what)).count();
    }

    @Test
    public void homeShowsBalanceAndHistoryAndOpensDetailAndTopUp() {
        logIn();
        MainActivity main = new Home().main;

        // A balance of 1500000 shows with dots between thousands and no decimals.
        assertEquals("Rp. 1.500.000", ((TextView) main.findViewById(R.id.text_balance)).getText().toString());
        assertEquals(VA, Hawk.get(Constants.Key.KEY_VA));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View open = row(list, 0);
        View done = row(list, 1);
        // The open order keeps a 0xFFFFFFFF card and hides its status view; the finished order
        // gets a different card color and shows the status view.
        assertEquals(0xFFFFFFFF, cardColor(open));
        assertEquals(View.GONE, open.findViewById(R.id.status).getVisibility());
        assertTrue(shownText(open), shownText(open).contains("Sedang Dikirim - "));
        assertEquals(0xFFE0FFE7, cardColor(done));
        assertTrue(done.findViewById(R.id.status).isShown());
        assertTrue(shownText(done), shownText(done).contains("Pemesanan glite 200 liter ke Booth-7\nSelesai - "));

        // Tapping the finished row starts the detail screen with that order; the top-up button
        // then starts TopUpActivity.
        done.performClick();
        assertEquals(BackendServer.SEED_ORDER_DONE_ID, openedOrder(main));
        main.findViewById(R.id.topUp).performClick();
        assertEquals(TopUpActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void pullToRefreshReloadsAndTheErrorViewReloadsAfterAFailure() throws Exception {
        logIn();
        Home home = new Home();
        MainActivity main = home.main;
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeToRefresh);
        // The refresh listener is private, so it is read by reflection and called directly in
        // place of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);

        pull.onRefresh();
        home.awaitLoaded();
        // Each count includes the first load, so 2 means the pull sent one more balance request
        // and one more history request.
        assertEquals(2, count("check_saldo"));
        assertEquals(2, count("model=order"));
        assertFalse(swipe.isRefreshing());

        // With the tokens expired both requests fail and each failure writes the error text once,
        // hence waiting for exactly 2.
        backend.expireTokens();
        pull.onRefresh();
        waitFor("both failures", () -> home.error.get() == 2);
        View error = main.findViewById(R.id.view_error);
        assertTrue(error.isShown());
        assertTrue(main.findViewById(R.id.button_reload).isShown());

        // A fresh login makes the token valid again, so the reload button's requests succeed, the
        // error view goes away and both orders are listed.
        logIn();
        main.findViewById(R.id.button_reload).performClick();
        home.awaitLoaded();
        assertFalse(error.isShown());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void topUpShowsTheStoredAccountThenTheFreshOne() {
        // An old account number is stored before the screen exists, so the screen can first show
        // it from storage.
        Hawk.put(Constants.Key.KEY_VA, "8808080000000001");
        logIn();
        // Only create runs here, so the stored number can be read off the text before the
        // remaining lifecycle steps fetch the fresh one.
        ActivityController<TopUpActivity> screen = Robolectric.buildActivity(TopUpActivity.class).create();
        TextView info = screen.get().findViewById(R.id.text_info);
        assertEquals("Transfer ke Virtual Account BNI dengan no rekening 8808080000000001", info.getText().toString());

        screen.start().resume().visible();
        waitFor("the fresh account", () -> info.getText().toString().endsWith(VA));
        assertEquals(VA, Hawk.get(Constants.Key.KEY_VA));
    }

    @Test
    public void homeKeepsTheNoDataMessageWhenTheBalanceArrivesLater() {
        // This second user has an empty history, so the home list stays empty and shows the
        // no-data view.
        Hawk.put(Constants.Key.KEY_USER, app().getComponent().dataManagerSaklik()
                .doLogin(BackendServer.OTHER_PHONE, BackendServer.PASSWORD).blockingGet());
        // Holding the balance reply lets the empty history answer first and show the no-data
        // message.
        backend.hold("check_saldo");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View error = main.findViewById(R.id.view_error);
        waitFor("the no-data message", error::isShown);

        backend.release();
        TextView balance = main.findViewById(R.id.text_balance);
        // The text moving away from Rp. 0 shows the held balance reply has been applied.
        waitFor("the balance", () -> !balance.getText().toString().equals("Rp. 0"));
        // The late balance must not hide the no-data message the history reply already showed.
        assertTrue(error.isShown());
        assertTrue(shownText(error).contains("Silahkan order glite"));
    }

    @Test
    public void topUpLeftBeforeTheBalanceArrivesDropsTheReply() throws Exception {
        logIn();
        List<Throwable> errors = new ArrayList<>();
        // RxJava sends errors it cannot deliver to this handler, so any error raised after the
        // screen is gone lands in the list; reset in finally restores the default for later tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            backend.hold("check_saldo");
            ActivityController<TopUpActivity> screen = Robolectric.buildActivity(TopUpActivity.class).setup();
            // The request must have reached the backend before the screen is torn down, so its
            // reply is still pending when the screen goes.
            waitFor("the request", () -> count("check_saldo") == 1);
            screen.pause().stop().destroy();
            backend.release();
            // Half a second lets the released reply cross threads; idling the looper then runs
            // anything it posted to the main thread.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            // An empty list means the late reply was dropped without an error.
            assertEquals(List.of(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void historyTabListsOrdersAndOpensTheDetail() {
        logIn();
        MainActivity main = new Home().main;
        main.findViewById(R.id.nav_history).performClick();
        // Switching tabs removes the home fragment, so the balance view disappearing marks the
        // history tab as in place.
        waitFor("the tab", () -> main.findViewById(R.id.text_balance) == null);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The logged-in distributor has two orders; row 0 is the open one.
        waitFor("the history", () -> list.getAdapter().getItemCount() == 2);

        row(list, 0).performClick();
        assertEquals(BackendServer.SEED_ORDER_OPEN_ID, openedOrder(main));
    }

    @Test
    public void historyTabShowsNoDataForAnEmptyHistoryAndReloads() {
        Hawk.put(Constants.Key.KEY_USER, app().getComponent().dataManagerSaklik()
                .doLogin(BackendServer.OTHER_PHONE, BackendServer.PASSWORD).blockingGet());
        MainActivity main = new Home().main;

        main.findViewById(R.id.nav_history).performClick();
        waitFor("the tab", () -> main.findViewById(R.id.text_balance) == null);
        waitFor("the no-data view", () -> main.findViewById(R.id.view_error).isShown());
        assertTrue(shownText(main.findViewById(R.id.view_error)).contains("Tidak ada data"));

        main.findViewById(R.id.button_reload).performClick();
        // Three history requests: the home tab's load, the history tab's load and the reload.
        waitFor("the reload", () -> count("model=order") == 3);
    }
}
