/*
 * Confirmation screen for an order. It reads the type, quantity, payment method and total from the
 * launching intent, shows the method and a formatted total, and on submit sends the order through
 * OrderPayPresenter with the id stored in Hawk. The presenter answers through OrderPayMvpView in
 * one of three ways: a success dialog that leads to MainActivity, an error dialog that hides
 * progress so the user can retry, or a toast when the request itself fails. The back arrow opens
 * OrderActivity and the system back key opens MainActivity, and each of them finishes this screen.
 */
package com.elrotro.penyalur.features.orderPay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.main.order.OrderActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.orhanobut.hawk.Hawk;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class OrderPayActivity extends BaseActivity implements OrderPayMvpView {

    @Inject
    OrderPayPresenter orderPayPresenter;


    @BindView(R.id.metodePembayaran)
    TextView metodePembayaran;
    @BindView(R.id.totalOrder)
    TextView totalOrder;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBarOrder)
    ProgressBar progress;
    @BindView(R.id.oke)
    Button submit;

    /**
     * Order fields are copied from the intent extras in onCreate and reused when submit is tapped.
     */
    NumberFormat rupiahFormat;
    String rupiah;
    String tipe;
    int qty;
    String metode;
    int total;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry extras, because getExtras is not null-checked here. A missing qty
        // or total reads as 0 through getInt.
        Bundle extras = getIntent().getExtras();
        tipe = extras.getString("tipe");
        qty = extras.getInt("qty");
        metode = extras.getString("metode");
        total = extras.getInt("total");

        // The German locale groups thousands with dots, so a total of 150000 is shown as "Rp.
        // 150.000".
        rupiahFormat = NumberFormat.getInstance(Locale.GERMANY);
        rupiah = rupiahFormat.format(total);
        metodePembayaran.setText(metode);
        totalOrder.setText("Rp. " + rupiah);

        imgBack.setOnClickListener(view -> {
            startActivity(new Intent(this, OrderActivity.class));
            finish();
        });

        submit.setOnClickListener(view -> {
            // Progress stays visible until a dialog answers. The boot id must already be stored,
            // because unboxing it into an int needs a non-null value.
            progress.setVisibility(View.VISIBLE);
            int id = Hawk.get(Constants.Key.KEY_ID_BOOT);
            orderPayPresenter.doOrder(tipe, qty, metode, id);
        });
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        orderPayPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        orderPayPresenter.detachView();
    }

    @Override
    public void doOrder(String s) {

    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, "Order Gagal , silahkan coba lagi", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccess(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        // On success the app moves on to MainActivity and this screen is finished, so the back key
        // does not return to the submitted order.
        builder.setPositiveButton("Oke", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(OrderPayActivity.this, MainActivity.class));
                finish();
            }
        });
        builder.create().show();
    }

    @Override
    public void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        builder.setPositiveButton("Oke", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                progress.setVisibility(View.GONE);
            }
        });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
