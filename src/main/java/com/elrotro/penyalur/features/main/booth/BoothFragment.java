/*
 * Wires the booth list to its presenter. onViewReady sets up the recycler, subscribes to row
 * clicks and starts the load. The presenter then calls showProgress, followed by either showData
 * or showError. The error view's retry hook runs the same load again. The click subscription is
 * handed to the presenter, so it is kept alongside the presenter's own requests.
 */
package com.elrotro.penyalur.features.main.booth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.BoothResponse;
import com.elrotro.penyalur.features.base.BaseFragment;
import com.elrotro.penyalur.features.common.ErrorView;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothActivity;
import com.elrotro.penyalur.injection.component.FragmentComponent;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Booths tab: the distributor's booths; a row opens that booth's transactions.
 */
public class BoothFragment extends BaseFragment implements BoothMvpView, ErrorView.ErrorListener {

    /**
     * The same instance is set on the recycler and used for click events, so both sides share one
     * subject.
     */
    @Inject
    BoothAdapter boothAdapter;
    @Inject
    BoothPresenter boothPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;

    @Override
    protected int getLayout() {
        return R.layout.fragment_booth;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        // A vertical list, one booth per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(boothAdapter);
        // Subscribes before any row can be clicked, since the subject does not replay clicks.
        itemClicked();
        errorView.setErrorListener(this);
        boothPresenter.getBooth();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void attachView() {
        boothPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        boothPresenter.detachView();
    }

    @Override
    public void showData(List<BoothResponse> data) {
        // For a non-empty list the error view needs no hiding here: showProgress(false) hid it
        // just before this call.
        boothAdapter.setData(data);
        // Old rows are cleared before the no-data message shows.
        if (data.isEmpty()) {
            errorView.showNoData("Tidak ada data");
        }
    }

    @Override
    public void showProgress(boolean visible) {
        // The error view is hidden at both the start and the end of a load. The presenter calls
        // showProgress(false) before showError, so an error still ends up visible.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable error) {
        errorView.hide();
        // For a missing booth list the message is the presenter's "Belum ada booth" text.
        errorView.show(error.getMessage());
        Timber.e(error, "There was a problem retrieving data...");
    }

    private void itemClicked() {
        Disposable disposable = boothAdapter.getItemClick()
                .subscribe(booth -> TransactionBoothActivity.start(getContext(), booth),
                        error -> {
                            Timber.e(error, "Item click failed");
                            Toast.makeText(getContext(), R.string.error_something_bad_happened,
                                    Toast.LENGTH_LONG)
                                    .show();
                        });
        // The presenter holds this disposable with its own requests.
        boothPresenter.addDisposable(disposable);
    }

    /**
     * The ErrorView callback registered in onViewReady. It reruns the same load, which shows
     * progress and hides the error view again.
     */
    @Override
    public void onReloadData() {
        boothPresenter.getBooth();
    }
}
