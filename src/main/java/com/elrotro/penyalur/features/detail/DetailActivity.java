package com.elrotro.penyalur.features.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.BaseResult;
import com.elrotro.penyalur.data.model.response.MapsResult;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.elrotro.penyalur.util.DateFormatUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Order detail: the order's values, the driver's position from the main API and the estimated
 * arrival at the booth from the distance-matrix API. Its button opens the transaction QR code.
 */
public class DetailActivity extends BaseActivity implements DetailMvpView {

    /**
     * The key DetailPresenter.getDetail reads the order from.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";

    @Inject
    DetailPresenter detailPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_qty)
    TextView textQty;
    @BindView(R.id.text_booth)
    TextView textBooth;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_location)
    TextView textLocation;
    @BindView(R.id.text_eta)
    TextView textEta;

    private OrderHistory order;

    public static Intent getStartIntent(Context context, OrderHistory orderHistory) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(EXTRA_DATA, orderHistory);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        detailPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        detailPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitle("Detail Order");
        toolbar.setNavigationOnClickListener(view -> finish());
        setSupportActionBar(toolbar);

        detailPresenter.getDetail(getIntent().getExtras());
    }

    @Override
    public void showDetail(OrderHistory result) {
        order = result;
        textType.setText(result.getTipe());
        textQty.setText(result.getQty() + " liter");
        textBooth.setText("Booth-" + result.getNomor_booth());
        // Only status "1" counts as finished, as in the order history rows.
        textStatus.setText("1".equalsIgnoreCase(result.getStatus()) ? "Selesai" : "Sedang Dikirim");
        textDate.setText(DateFormatUtils.formatDate(result.getTanggal()));
        // The main API's track call takes the order id.
        detailPresenter.getDriverLocation(String.valueOf(result.getId()));
    }

    @Override
    public void showProgress(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        textLocation.setText(throwable.getMessage());
        Timber.e(throwable, "There was a problem retrieving data...");
    }

    @Override
    public void showLocation(BaseResult result) {
        textLocation.setText(result.getLat() + ", " + result.getLng());
        // The ETA runs from the driver's position to the order's booth.
        detailPresenter.getMaps(result.getLat() + "," + result.getLng(),
                order.getLat() + "," + order.getLng(), getString(R.string.maps_api_key));
    }

    @Override
    public void showMapsETA(MapsResult result) {
        // One origin and one destination give one row with one element; a refused request
        // (status other than "OK") comes with no rows.
        MapsResult.Element element = "OK".equals(result.getStatus())
                ? result.getRows().get(0).getElements().get(0) : null;
        if (element == null || !"OK".equals(element.getStatus())) {
            textEta.setText("Estimasi tiba tidak tersedia");
            return;
        }
        textEta.setText("Estimasi tiba: " + element.getDuration().getText()
                + " (" + element.getDistance().getText() + ")");
    }

    @OnClick(R.id.btn_qr)
    void clickQr() {
        startActivity(ImageZoomActivity.getStartIntent(this, order));
    }
}
