/*
 * Collects a booth order (a name, counts of old and new booths, and a city picked through two
 * linked spinners), then stores one Realm record per booth and opens the location screen. In
 * onCreate the spinners are bound to the string lists province and city, and the presenter is
 * asked for provinces. The presenter's callbacks showProvince and showCity refill those lists and
 * keep the matching result lists, so one spinner position indexes both. Picking a province asks
 * the presenter for that province's cities. Pressing next validates the input, replaces everything
 * in the default Realm with the new records and starts AddLocationBoothActivity.
 */
package com.elrotro.penyalur.features.orderbooth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.post.OrderBoothData;
import com.elrotro.penyalur.data.model.response.CityResult;
import com.elrotro.penyalur.data.model.response.ProvinceResult;
import com.elrotro.penyalur.features.addbooth.AddLocationBoothActivity;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderBoothActivity extends BaseActivity implements OrderBoothMvpView {

    @BindView(R.id.spnProvince)
    Spinner spnProvince;
    @BindView(R.id.spnCity)
    Spinner spnCity;
    @BindView(R.id.inpName)
    EditText inpName;
    @BindView(R.id.inpNew)
    EditText inpNew;
    @BindView(R.id.inpOld)
    EditText inpOld;

    @Inject
    OrderBoothPresenter orderBoothPresenter;

    /**
     * Names shown by the spinners. Each ArrayAdapter is built on these same list objects, so the
     * lists are cleared and refilled in place and never replaced.
     */
    private List<String> province = new ArrayList<>();
    private List<String> city = new ArrayList<>();
    /**
     * Results from the last load, kept in the same order as the name lists so that a spinner
     * position maps back to its id. They are null until the first response arrives.
     */
    private List<ProvinceResult> provinceResults;
    private List<CityResult> cityResults;
    private ArrayAdapter<String> provinceAdapter, cityAdapter;
    /**
     * Supplies the record ids for OrderBoothData. It is static, so it is shared by every instance
     * of this activity, and clearing the Realm does not reset it, so ids keep rising within one
     * process.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderBoothActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters must exist before provinces are requested, because showProvince notifies
        // provinceAdapter.
        setUpSpinner();
        orderBoothPresenter.getProvince();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        orderBoothPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        orderBoothPresenter.detachView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_booth;
    }

    @Override
    public void setUpSpinner() {
        provinceAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item_list, province);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnProvince.setAdapter(provinceAdapter);
        spnProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes provinceResults because showProvince builds province in the
                // same order. Each selection starts a city load, whose result replaces the city
                // list through showCity.
                ProvinceResult provinceResult = provinceResults.get(i);
                orderBoothPresenter.getCities(provinceResult.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cityAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item_list, city);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnCity.setAdapter(cityAdapter);
    }

    @Override
    public void openMain() {
        MainActivity.start(mContext);
        finish();
    }

    @Override
    public void showProvince(List<ProvinceResult> result) {
        // Keeps the raw results so that onItemSelected can look up an id by position, then
        // rebuilds the shown names in the same order. Because the adapter wraps province itself,
        // notifying it is enough to redraw.
        provinceResults = result;
        province.clear();
        for (ProvinceResult data : result) {
            province.add(data.getNama());
        }
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCity(List<CityResult> result) {
        // Same pattern as showProvince: onViewClicked reads cityResults at the selected spinner
        // position to get the city id.
        cityResults = result;
        city.clear();
        for (CityResult data : result) {
            city.add(data.getNama());
        }
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(String message) {
        showToast(message);
    }

    @Override
    public void showError(Throwable error) {
        // Errors are only logged. The user sees nothing, and the spinners keep their previous
        // content.
        Timber.e(error, "There was an error retrieving data");
    }

    /**
     * The name, the booth total and the city are checked in that order. An empty name only marks
     * the field: if there is a total and a valid city, the save branch still runs and stops there.
     * Records are written only when the name is filled, the total is above zero and the city id is
     * neither "0" nor "1".
     */
    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        // An empty field counts as zero so the "please fill in" error below is shown
        String newText = inpNew.getText().toString();
        String oldText = inpOld.getText().toString();
        int totalNew = newText.isEmpty() ? 0 : Integer.parseInt(newText);
        int totalOld = oldText.isEmpty() ? 0 : Integer.parseInt(oldText);
        int totalBooths = totalOld + totalNew;
        // Before the city list has loaded, or when it is empty, no city is chosen ("0").
        int cityPosition = spnCity.getSelectedItemPosition();
        String cityId = cityResults == null || cityPosition < 0 ? "0" : cityResults.get(cityPosition).getId();
        String name = inpName.getText().toString();
        if (name.isEmpty()) {
            inpName.setError("Tolong isi terlebih dahulu");
            inpName.setFocusable(true);
        }
        // A zero total, for example both count fields empty, flags both fields and stops. Any
        // other total moves on to the city check.
        switch (totalBooths) {
            case 0:
                inpNew.setError("Tolong isi terlebih dahulu");
                inpOld.setError("Tolong isi terlebih dahulu");
                break;
            default:
                // City ids "0" and "1" both count as no city chosen. They only show an alert, and
                // nothing is saved.
                switch (cityId) {
                    case "0":
                    case "1":
                        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                        alert.setTitle("G-Lite");
                        alert.setMessage("Anda belum memilih Kota / Kabupaten");
                        alert.setPositiveButton("Ok", (DialogInterface dialog, int which) -> {
                            dialog.dismiss();
                        });
                        alert.create().show();
                        break;
                    default:
                        // An empty label keeps its error and nothing is saved.
                        if (name.isEmpty()) {
                            break;
                        }
                        // Everything up to the commit runs in one transaction. All existing
                        // objects in the default Realm are deleted first, so afterwards only this
                        // order's records remain.
                        final Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        realm.deleteAll();
                        if (totalOld > 0) {
                            // Writes one non_booth record per old booth, each with its own id from
                            // counter. Every record also carries both totals, the label, the city
                            // and coordinates of 0. For old 2 and new 3, this loop and the next
                            // write two non_booth and three booth records, five in all.
                            for (int i = 0; i < totalOld; i++) {
                                OrderBoothData orderBoothData = new OrderBoothData();
                                orderBoothData.setId(counter.getAndIncrement());
                                orderBoothData.setCityId(cityId);
                                orderBoothData.setLabel(name);
                                orderBoothData.setTotalNew(totalNew);
                                orderBoothData.setTotalOld(totalOld);
                                orderBoothData.setLat(0);
                                orderBoothData.setLng(0);
                                orderBoothData.setType("non_booth");
                                realm.insertOrUpdate(orderBoothData);
                            }
                        }
                        // Booth records are written after the old ones, so their ids come after
                        // the old ones' ids.
                        if (totalNew > 0) {
                            for (int i = 0; i < totalNew; i++) {
                                OrderBoothData orderBoothData = new OrderBoothData();
                                orderBoothData.setId(counter.getAndIncrement());
                                orderBoothData.setCityId(cityId);
                                orderBoothData.setLabel(name);
                                orderBoothData.setTotalNew(totalNew);
                                orderBoothData.setTotalOld(totalOld);
                                orderBoothData.setLat(0);
                                orderBoothData.setLng(0);
                                orderBoothData.setType("booth");
                                realm.insertOrUpdate(orderBoothData);
                            }
                        }
                        realm.commitTransaction();
                        realm.close();

                        // The location screen starts with non_booth when there is at least one old
                        // booth, and with booth otherwise. For example, old 0 and new 3 gives
                        // booth.
                        if (totalOld > 0) {
                            AddLocationBoothActivity.start(mContext, "non_booth");
                        } else {
                            AddLocationBoothActivity.start(mContext, "booth");
                        }

                        // Finishing removes this form from the back stack, so going back from the
                        // location screen does not return to it.
                        finish();
                        break;
                }
                break;
        }
    }
}
