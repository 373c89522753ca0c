/*
 * Lists the order history on screen. It reads a status string from its arguments, attaches the
 * injected adapter to the RecyclerView, subscribes to item clicks to open the detail screen, and
 * asks the injected presenter to load data. The presenter answers through the OrderHistoryMvpView
 * callbacks, which drive the progress bar, the adapter and the ErrorView. The ErrorView's reload
 * callback repeats the same load.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.base.BaseFragment;
import com.elrotro.penyalur.features.common.ErrorView;
import com.elrotro.penyalur.features.detail.DetailActivity;
import com.elrotro.penyalur.injection.component.FragmentComponent;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderHistoryFragment extends BaseFragment implements OrderHistoryMvpView,
        ErrorView.ErrorListener {

    /**
     * Bundle key shared by newInstance and onViewReady.
     */
    private static final String ARG_KEY_STATUS = "KEY_TYPE";
    private String status;

    @Inject
    OrderHistoryAdapter orderHistoryAdapter;
    @Inject
    OrderHistoryPresenter orderHistoryPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Callers must pass a non-null status, because onViewReady throws when it is missing.
     */
    public static OrderHistoryFragment newInstance(String status) {
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderHistoryAdapter);
        // Subscribing before the first load means no row exists yet whose click could be missed.
        itemClicked();

        // A null status fails here with IllegalArgumentException, after the adapter and click
        // stream are already wired.
        status = getArguments().getString(ARG_KEY_STATUS);
        if (status == null) {
            throw new IllegalArgumentException("Task History must have a status value");
        }
        errorView.setErrorListener(this);
        // The presenter's getOrderHistory calls checkViewAttached, so attachView must have run
        // before this point.
        orderHistoryPresenter.getOrderHistory();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void attachView() {
        orderHistoryPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        orderHistoryPresenter.detachView();
    }

    @Override
    public void showData(List<OrderHistory> data) {
        orderHistoryAdapter.setData(data);
        // The adapter is updated even for an empty list so stale rows disappear; the empty message
        // is then shown over it.
        if (data.isEmpty()) {
            errorView.showNoData("Tidak ada data");
        }
    }

    @Override
    public void showProgress(boolean visible) {
        // The presenter calls this with false just before showData or showError, so the error view
        // is hidden first and the following call can reveal it again.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable error) {
        // getMessage can be null for some throwables, so the shown text may be empty.
        errorView.hide();
        errorView.show(error.getMessage());

        Timber.e(error, "There was a problem retrieving data...");
    }

    private void itemClicked() {
        Disposable disposable = orderHistoryAdapter.getItemClick()
                .subscribe(item -> {
                            startActivity(DetailActivity.getStartIntent(getContext(), item));
                        },
                        error -> {
                            Timber.e(error, "Item click failed");
                            Toast.makeText(getContext(), R.string.error_something_bad_happened,
                                    Toast.LENGTH_LONG)
                                    .show();
                        });
        // The subscription is passed to the presenter rather than kept by the fragment.
        orderHistoryPresenter.addDisposable(disposable);
    }

    @Override
    public void onReloadData() {
        orderHistoryPresenter.getOrderHistory();
    }
}
