/*
 * Lets the user pick a map location for each stored booth of one type, then posts those booths to
 * the server one at a time. Rows come from Realm, filtered by the type extra, and the adapter
 * shows them. A tap opens PlacePicker, and the picked place is written back into the Realm row and
 * recorded in placeHashMap. The next button starts posting only once every row has a place. Each
 * success returns through showResult, which either posts the next row or, after the last one,
 * shows a dialog that leads on to the booth list or the payment screen.
 */
package com.elrotro.penyalur.features.addbooth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.post.OrderBoothData;
import com.elrotro.penyalur.data.model.response.SaklikBaseResult;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.paymentinfo.PaymentInformation;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddLocationBoothActivity extends BaseActivity implements AddLocationBoothMvpView {

    @Inject
    AddLocationBoothPresenter presenter;
    @Inject
    AddLocationBoothAdapter adapter;

    @BindView(R.id.listBooth)
    RecyclerView listBooth;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.textNothingBooth)
    TextView textNothingBooth;

    /**
     * Opened in onCreate and closed in onDestroy; the query results and itemSelected belong to
     * this instance.
     */
    private Realm realm;
    /**
     * start writes this extra and onCreate reads it.
     */
    private static final String KEY_TYPE = "AddLocationBoothActivity.Type";
    /**
     * Rows of the current type, queried again after each picked place.
     */
    private List<OrderBoothData> orderBoothData;
    private String type;
    /**
     * Set to the tapped booth's id before the picker opens, so onActivityResult can match the
     * reply; for example, a booth with id 7 is picked under request code 7.
     */
    int placePickerRequestCode = 0;
    /**
     * Picked place per booth row; when its size matches the row count, the next button may start
     * posting.
     */
    HashMap<OrderBoothData, Place> placeHashMap = new HashMap<>();
    /**
     * Row last tapped, which onActivityResult updates with the picked place.
     */
    private OrderBoothData itemSelected;
    /**
     * Index of the next row to post; it moves forward as soon as a request is issued, so after the
     * last post it equals the row count.
     */
    private int postPosition = 0;

    /**
     * Opens this screen for a given type, such as "non_booth" or "booth".
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, AddLocationBoothActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Realm must be open before the query below runs.
        realm = Realm.getDefaultInstance();

        listBooth.setHasFixedSize(true);
        listBooth.setLayoutManager(new LinearLayoutManager(mContext));
        listBooth.setAdapter(adapter);

        type = getIntent().getStringExtra(KEY_TYPE);
        orderBoothData = realm.where(OrderBoothData.class)
                .equalTo("type", type).findAll();

        // For any type other than "non_booth", an empty list skips straight to the payment screen
        // and closes this one.
        if (type.equals("non_booth")) {
            txtTitle.setText("Lokasi Booth Lama");
        } else {
            txtTitle.setText("Lokasi Booth Baru");
            if (orderBoothData.isEmpty()) {
                textNothingBooth.setVisibility(View.VISIBLE);
                startActivity(new Intent(mContext, PaymentInformation.class));
                finish();
            }
        }

        adapter.setData(orderBoothData);

        // Subscribes to row taps once for each time the screen is created.
        itemClicked();
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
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
    public void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showResult(SaklikBaseResult data) {
        // postPosition already counts the booth just sent, so equality means this reply is for the
        // last row; with 3 rows, the third success arrives with postPosition at 3 and the dialog
        // opens.
        if (postPosition == orderBoothData.size()) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("G-Lite");
            alertDialog.setMessage("Booth berhasil ditambahkan");
            alertDialog.setPositiveButton("Ok", (dialog, which) -> {
                // When the "non_booth" list finishes, the screen reopens for the "booth" list; when
                // the "booth" list finishes, the payment for the stored booths is shown.
                if (type.equals("non_booth"))
                    start(mContext, "booth");
                else
                    startActivity(new Intent(mContext, PaymentInformation.class));
                finish();
                dialog.dismiss();
            });
            alertDialog.create().show();
        } else {
            // Otherwise posts the next row, so only one request is in flight at a time.
            doInsertBooth();
        }

    }

    @Override
    public void showError(Throwable e) {
        // The failed booth was counted as sent; the next tap on next sends it again.
        postPosition--;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("G-Lite");
        alertDialog.setMessage(e.getMessage());
        alertDialog.setPositiveButton("Ok", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    private void itemClicked() {
        adapter.getItemClick()
                .subscribe(
                        item -> {
                            itemSelected = item;
                            placePickerRequestCode = (int) item.getId();
                            PlacePicker.IntentBuilder intentBuilder =
                                    new PlacePicker.IntentBuilder();
                            Intent intent = intentBuilder.build(this);
                            startActivityForResult(intent, placePickerRequestCode);
                        },
                        throwable -> {
                            Timber.e(throwable, "Item click failed");
                            showToast(getString(R.string.error_something_bad_happened));
                        }
                );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the reply carrying the last tap's code is handled; a cancelled picker leaves both
        // the row and the map unchanged.
        if (requestCode == placePickerRequestCode) {
            if (resultCode == RESULT_OK) {
                Place place = PlacePicker.getPlace(mContext, data);
                // Realm requires changes to a managed object to happen inside a write transaction.
                realm.beginTransaction();

                itemSelected.setAddress(place.getAddress().toString());
                itemSelected.setLat(place.getLatLng().latitude);
                itemSelected.setLng(place.getLatLng().longitude);

                realm.insertOrUpdate(itemSelected);
                realm.commitTransaction();

                placeHashMap.put(itemSelected, place);

                // Queries and rebinds again so the new address appears in the list.
                refreshData();
            }
        }
    }

    private void refreshData() {
        orderBoothData = realm.where(OrderBoothData.class)
                .equalTo("type", type).findAll();
        adapter.setData(orderBoothData);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // For example, 3 rows with only 2 picked places shows the warning instead of posting.
        if (orderBoothData.size() == placeHashMap.size()) {
            doInsertBooth();
        } else {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("G-Lite");
            alertDialog.setMessage("Anda harus memilih lokasi untuk setiap Booth terlebih dahulu");
            alertDialog.setPositiveButton("Ok", (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.create().show();
        }

    }

    // Booths are posted one at a time; showResult triggers the next one
    private void doInsertBooth() {
        // Once the index reaches the size, nothing more is sent.
        if (postPosition < orderBoothData.size()) {
            OrderBoothData data = orderBoothData.get(postPosition);
            presenter.doInsertBooth(data);

            // Moved on as soon as the request is issued rather than when the reply arrives;
            // showError steps it back.
            postPosition++;
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_location_booth;
    }
}
