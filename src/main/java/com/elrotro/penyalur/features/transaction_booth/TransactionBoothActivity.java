/*
 * Shows one booth's transaction history in a list. start packs the chosen BoothResponse into the
 * Intent, and onCreate unpacks it to title the toolbar. onCreate then asks
 * TransactionBoothPresenter for page 1 with 20 items. Results go to the injected adapter, failures
 * to the ErrorView, and the ErrorView's retry runs the same request again through onReloadData.
 */
package com.elrotro.penyalur.features.transaction_booth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.BoothResponse;
import com.elrotro.penyalur.data.model.response.TransactionResponse;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.common.ErrorView;
import com.elrotro.penyalur.injection.component.ActivityComponent;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TransactionBoothActivity extends BaseActivity implements TransactionBoothMvpView, ErrorView.ErrorListener {

    /**
     * The same key is written in start and read back in onCreate; changing it in only one place
     * loses the booth.
     */
    private static final String ARG_KEY_ID = "KEY_ID";

    @Inject
    TransactionBoothAdapter adapter;
    @Inject
    TransactionBoothPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private BoothResponse booth;

    public static void start(Context context, BoothResponse booth) {
        Intent intent = new Intent(context, TransactionBoothActivity.class);
        // BoothResponse goes in as a Parcelable extra, which is what getParcelableExtra reads back
        // in onCreate.
        intent.putExtra(ARG_KEY_ID, booth);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_transaction;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        booth = getIntent().getParcelableExtra(ARG_KEY_ID);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The title is the booth number after a fixed prefix; a booth numbered 7 gives "Booth-7".
        toolbar.setTitle("Booth-" + booth.getNomor_booth());
        toolbar.setNavigationOnClickListener(view -> finish());
        setSupportActionBar(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Registering this activity as listener is what routes the error view's retry to
        // onReloadData.
        errorView.setErrorListener(this);

        // The first request asks for page 1 with 20 items for the booth's id.
        presenter.getTransactionBoothHistory(booth.getId(), 1, 20);
    }

    @Override
    public void showData(List<TransactionResponse> data) {
        // The adapter gets the list first, so an empty list also leaves the list with no rows
        // before the no-data message is shown.
        adapter.setData(data);
        if (data.isEmpty()) {
            errorView.showNoData("Tidak ada data");
        }
    }

    @Override
    public void showProgress(boolean isProgress) {
        // The error view is hidden both when progress starts and when it stops, so an old error
        // does not stay on screen over new results.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(isProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        // Hiding before showing resets the error view, so a repeated error replaces the earlier
        // message. An empty history also arrives here, as a Throwable carrying the presenter's
        // fixed message.
        errorView.hide();
        errorView.show(e.getMessage());
        Timber.e(e, "There was a problem retrieving data...");
    }

    @Override
    public void onReloadData() {
        // A reload repeats the first request exactly, page 1 with 20 items, and setData then
        // replaces the list rather than adding to it.
        presenter.getTransactionBoothHistory(booth.getId(), 1, 20);
    }
}
