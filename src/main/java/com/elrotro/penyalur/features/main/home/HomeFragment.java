/*
 * Home screen that shows the e-money balance and the order history list. onViewReady wires the
 * list, the swipe refresh, the top-up card and the error view, then asks HomePresenter to load
 * both. The presenter answers through the HomeMvpView methods below. Both loads share one progress
 * bar and one error view, so each result can cover what the other showed. Taps on list items open
 * the detail screen, and that subscription is handed to the presenter.
 */
package com.elrotro.penyalur.features.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.EMoneyResponse;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.base.BaseFragment;
import com.elrotro.penyalur.features.common.ErrorView;
import com.elrotro.penyalur.features.detail.DetailActivity;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryAdapter;
import com.elrotro.penyalur.features.topup.TopUpActivity;
import com.elrotro.penyalur.injection.component.FragmentComponent;
import com.elrotro.penyalur.util.CurrencyUtil;
import com.orhanobut.hawk.Hawk;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeFragment extends BaseFragment implements
        HomeMvpView,
        ErrorView.ErrorListener {

    @Inject
    HomePresenter homePresenter;

    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    OrderHistoryAdapter orderHistoryAdapter;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.topUp)
    CardView topUp;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderHistoryAdapter);
        // The click subscription is made before any data arrives, so rows set later by
        // showOrderHistory are already clickable.
        itemClicked();
        swipeToRefresh.setOnRefreshListener(() -> {
            // The same adapter is attached again and both loads restart. The swipe spinner is
            // cleared at once, not when the requests finish, so only the progress bar tracks the
            // reload.
            recyclerView.setAdapter(orderHistoryAdapter);
            onReloadData();
            swipeToRefresh.setRefreshing(false);
        });
        topUp.setOnClickListener(view -> {
            Intent intent = TopUpActivity.getStartIntent(getContext());
            startActivity(intent);
        });
        errorView.setErrorListener(this);
        // Both requests start together and each calls showProgress(true). The first to finish
        // hides the bar while the other may still be running.
        homePresenter.checkBalance();
        homePresenter.getOrderHistory();
    }

    private void itemClicked() {
        Disposable disposable = orderHistoryAdapter.getItemClick()
                .subscribe(history -> {
                    Intent intent = DetailActivity.getStartIntent(getContext(), history);
                    startActivity(intent);
                }, throwable -> {
                    Timber.e(throwable, "Item click failed");
                    Toast.makeText(getContext(), R.string.error_something_bad_happened, Toast.LENGTH_LONG).show();
                });

        // The subscription is kept by the presenter, not by this fragment, so ending it follows
        // whatever the presenter does with its disposables.
        homePresenter.addDisposable(disposable);
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void attachView() {
        homePresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        homePresenter.detachView();
    }

    @Override
    public void showBalance(EMoneyResponse emoney) {
        textBalance.setText(CurrencyUtil.priceToString(emoney.getSaldo()));
        // The presenter writes the same key with the same value right after calling this, so the
        // stored virtual account comes from the same response either way.
        Hawk.put(Constants.Key.KEY_VA, emoney.getVa());
    }

    @Override
    public void showOrderHistory(List<OrderHistory> orderHistories) {
        // The presenter only passes a non-null list here. An empty list still replaces the
        // adapter's old rows before the no-data text appears.
        orderHistoryAdapter.setData(orderHistories);
        if (orderHistories.isEmpty()) {
            errorView.showNoData("Silahkan order glite");
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Starting a load hides the error view; ending one leaves an error or no-data message that
        // the other request showed.
        if (show) {
            errorView.setVisibility(View.GONE);
        }
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        errorView.hide();
        // The shown text is the throwable's own message. For the presenter's missing-data cases it
        // is the same text that showNoData uses.
        errorView.show(e.getMessage());
        Timber.e(e, "There was a problem retrieving data...");
    }

    @Override
    public void onReloadData() {
        homePresenter.checkBalance();
        homePresenter.getOrderHistory();
    }

}
