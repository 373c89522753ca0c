/*
 * Opens MainActivity as a logged-in user and checks three things in one run. The first load must
 * store the booth id in Hawk and fill the home tab. Each bottom-navigation item must swap its
 * matching fragment into R.id.container. Each toolbar menu item must start its own screen.
 * shownTab waits for each tab's progress view to hide, so one tab's load is over before the next
 * click.
 */
package com.elrotro.penyalur;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.main.booth.BoothFragment;
import com.elrotro.penyalur.features.main.home.HomeFragment;
import com.elrotro.penyalur.features.main.order.OrderActivity;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryFragment;
import com.elrotro.penyalur.features.main.profile.ProfileFragment;
import com.elrotro.penyalur.features.orderbooth.OrderBoothActivity;
import com.elrotro.penyalur.features.qrscan.QrScanActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the main screen's tabs, its toolbar menu and the booth id it stores. */
public class MainScreenTest extends AppTest {

    /** Picks a tab and waits for its load, as a user would before moving on. */
    private static Fragment shownTab(MainActivity main, int navItem) {
        main.findViewById(navItem).performClick();
        // The click only schedules the fragment transaction; idling the main looper commits it, so
        // findFragmentById sees the new tab.
        ShadowLooper.idleMainLooper();
        // The fragment is captured once, so the wait below follows this tab's own progress view
        // and not a later one.
        Fragment tab = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor("the tab's load", () -> !tab.getView().findViewById(R.id.progress).isShown());
        return tab;
    }

    @Test
    public void tabsMenuAndStoredBooth() {
        logIn();
        MainActivity main = open(MainActivity.class);
        RecyclerView history = main.findViewById(R.id.recycler_view);
        TextView balance = main.findViewById(R.id.text_balance);
        // These three come from separate replies, so the wait ends only when the booth id is
        // stored, the history list holds two rows and the balance has moved off its Rp. 0
        // placeholder.
        waitFor("the booth id and the home tab", () -> Hawk.contains(Constants.Key.KEY_ID_BOOT)
                && history.getAdapter().getItemCount() == 2 && !balance.getText().toString().equals("Rp. 0"));
        // The booth id from the load is stored as an Integer, which is why the expected value is
        // boxed before comparing.
        assertEquals(Integer.valueOf(stubs.backend.BackendServer.SEED_BOOTH_ID), Hawk.get(Constants.Key.KEY_ID_BOOT));

        // Home is the tab shown at start, and the sequence below ends on home again after visiting
        // every other tab once.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertTrue(shownTab(main, R.id.nav_history) instanceof OrderHistoryFragment);
        assertTrue(shownTab(main, R.id.nav_booth) instanceof BoothFragment);
        assertTrue(shownTab(main, R.id.nav_profile) instanceof ProfileFragment);
        assertTrue(shownTab(main, R.id.nav_home) instanceof HomeFragment);

        // clickMenuItem returns true only when the activity handled the item; each handled item
        // must then have started the named activity.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_order));
        assertEquals(OrderActivity.class.getName(), nextStarted(main));
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_scan));
        assertEquals(QrScanActivity.class.getName(), nextStarted(main));
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_order_booth));
        assertEquals(OrderBoothActivity.class.getName(), nextStarted(main));

        // No push token was stored, so nothing is registered; a 200 everywhere keeps the login.
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("/api/register")));
        assertTrue(Hawk.contains(Constants.Key.KEY_USER));
    }
}
