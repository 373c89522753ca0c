/*
 * Hosts the main screen's presenter and its tab fragments. The hooks overridden from BaseActivity
 * supply the layout, let the activity component fill the @Inject fields, and attach or detach the
 * presenter. onCreate then sets up the toolbar and the bottom bar, and starts the presenter's two
 * one-off jobs. Failures from those jobs come back through showError.
 */
package com.elrotro.penyalur.features.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.main.booth.BoothAdapter;
import com.elrotro.penyalur.features.main.booth.BoothFragment;
import com.elrotro.penyalur.features.main.home.HomeFragment;
import com.elrotro.penyalur.features.main.order.OrderActivity;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryFragment;
import com.elrotro.penyalur.features.main.profile.ProfileFragment;
import com.elrotro.penyalur.features.orderbooth.OrderBoothActivity;
import com.elrotro.penyalur.features.qrscan.QrScanActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Main screen: a bottom bar switches between the home, history, booth and profile tabs, and the
 * toolbar menu opens order pickup, QR scan and booth ordering.
 */
public class MainActivity extends BaseActivity implements MainMvpView {

    /**
     * Must be injected and attached before onCreate reaches the presenter calls, because both of
     * those calls check for an attached view.
     */
    @Inject
    MainPresenter mainPresenter;
    /**
     * Filled by the component; the booths tab uses the adapter injected into BoothFragment.
     */
    @Inject
    BoothAdapter boothAdapter;

    /**
     * Filled by MainActivity_ViewBinding from activity_main. Both views must be bound before
     * onCreate uses them below.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    /**
     * Launches the screen with no extras, so there is no state to pass in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The layout must contain the toolbar, bottom_navigation and container ids used in this class.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        mainPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        mainPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the toolbar the action bar, so the menu_main items from onCreateOptionsMenu appear
        // in it.
        setSupportActionBar(toolbar);

        // Returning true tells the bar to show the tapped item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // After a recreation the fragment manager restores the tab that was shown.
        if (savedInstanceState == null) {
            showTab(R.id.nav_home);
        }

        // Both calls check that the view is attached, so attachView must already have run. They
        // only start network work, and its results arrive later on the main thread.
        mainPresenter.saveBoothId();
        mainPresenter.registerToken();
    }

    /**
     * Every call builds a new fragment and replaces whatever the container holds, so a tab is
     * rebuilt rather than reused. Any id outside the three cases, nav_home included, falls through
     * to the home tab.
     */
    private void showTab(int itemId) {
        final Fragment fragment;
        switch (itemId) {
            case R.id.nav_history:
                fragment = OrderHistoryFragment.newInstance(Constants.TaskStatus.STATUS_ORDER);
                break;
            case R.id.nav_booth:
                fragment = new BoothFragment();
                break;
            case R.id.nav_profile:
                fragment = ProfileFragment.newInstance();
                break;
            default:
                fragment = HomeFragment.newInstance();
                break;
        }
        // commit is asynchronous: the new fragment is attached on a later pass of the main thread,
        // not before this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the click. Other ids go to the default handling.
        switch (item.getItemId()) {
            case R.id.action_order:
                startActivity(new Intent(this, OrderActivity.class));
                return true;
            case R.id.action_scan:
                QrScanActivity.start(this);
                return true;
            case R.id.action_order_booth:
                OrderBoothActivity.start(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Errors are only logged, so a failed booth-id save or token registration shows nothing to
        // the user.
        Timber.e(e, "There was a problem on the main screen");
    }
}
