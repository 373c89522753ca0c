/*
 * Runs the fuel pickup order screen. The user picks a fuel type, a quantity in liters (a preset
 * button or a free number), and a payment method. A running total equal to the per-liter price
 * times the liters is shown in dotted-thousands form. On submit the input is checked, and the
 * type, quantity, method and total are handed to OrderPayActivity. Per-liter prices arrive
 * asynchronously through the presenter's getOption callback. The click handlers share the mutable
 * fields pilihBensin, jmlLiter, total and isOther, and updatePrice recomputes from whatever they
 * hold at the time.
 */
package com.elrotro.penyalur.features.main.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.OptionResult;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.orderPay.OrderPayActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.orhanobut.hawk.Hawk;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OrderActivity extends BaseActivity implements OrderMvpView {

    @Inject
    OrderPresenter orderPresenter;

    @BindView(R.id.Glite)
    Button glite;

    @BindView(R.id.Gmax)
    Button gmax;

    @BindView(R.id.harga_text)
    TextView hargaText;

    @BindView(R.id.total_pembayaran_text)
    TextView totalPembayaranText;

    @BindView(R.id.totalTransaksi)
    TextView totalTransaksi;

    @BindView(R.id.ketBayar)
    TextView ketBayar;

    @BindView(R.id.limapuluh)
    Button limapuluh;

    @BindView(R.id.seratus)
    Button seratus;

    @BindView(R.id.seratuslimapuluh)
    Button seratuslimapuluh;

    @BindView(R.id.duaratus)
    Button duaratus;

    @BindView(R.id.duaratuslimapuluh)
    Button duaratuslimapuluh;

    @BindView(R.id.limaratus)
    Button limaratus;

    @BindView(R.id.tujuhratuslimapuluh)
    Button tujuhratuslimapuluh;

    @BindView(R.id.seribu)
    Button seribu;

    @BindView(R.id.btn_other)
    Button btnOther;

    @BindView(R.id.inp_other)
    EditText inpOther;

    @BindView(R.id.ewallet)
    Button ewallet;

    @BindView(R.id.orderBtn)
    Button btnSubmit;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * German grouping gives the dot thousands separator used in every price this screen shows.
     */
    private NumberFormat rupiahFormat;
    /**
     * Per-liter price copied from hargaPertalite or hargaPertamax when a fuel button is clicked;
     * later price updates do not change it until a fuel button is pressed again.
     */
    private int pilihBensin;
    private int hargaPertamax;
    private int hargaPertalite;
    /**
     * Last computed pilihBensin * jmlLiter, and the value sent on submit.
     */
    private int total;
    private String rupiah;
    private String jenisBensin;
    private String jenisPembayaran;
    private int jmlLiter;
    /**
     * True only while the free-entry quantity is active; submit then re-reads the text field.
     */
    private boolean isOther = false;
    private int boothId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitle("Order Pickup");
        toolbar.setNavigationOnClickListener(v -> finish());

        setSupportActionBar(toolbar);

        rupiahFormat = NumberFormat.getInstance(Locale.GERMANY);

        // Only starts the fetch; prices arrive later in getOption(List), so until then both prices
        // are 0 and a fuel chosen this early is priced at 0.
        orderPresenter.getOption();
        setupButtonState();
        // Needs a booth id already stored under this key; a missing value would be a null and
        // would throw when unboxed to int.
        boothId = Hawk.get(Constants.Key.KEY_ID_BOOT);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void attachView() {
        orderPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        orderPresenter.detachView();
    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    public void setupButtonState() {
        inpOther.setEnabled(false);
        inpOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each non-empty edit must parse as an int and recomputes the total; clearing the
            // field keeps the previous jmlLiter.
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (!TextUtils.isEmpty(value)) {
                    jmlLiter = Integer.parseInt(value);
                    updatePrice();
                }

            }
        });
        glite.setOnClickListener(view -> {

            jenisBensin = "glite";
            // Snapshot of the current price, so this must run after getOption has filled
            // hargaPertalite to show a nonzero total.
            pilihBensin = hargaPertalite;

            glite.setBackgroundResource(R.drawable.bg_btn_green);
            gmax.setBackgroundResource(R.drawable.bg_btn_grey);

            // For example, 10000 becomes "10.000".
            rupiah = rupiahFormat.format(pilihBensin);
            hargaText.setText("Harga Glite per liter yaitu Rp. " + rupiah);

            updatePrice();
        });

        gmax.setOnClickListener(view -> {
            jenisBensin = "gmax";
            pilihBensin = hargaPertamax;

            glite.setBackgroundResource(R.drawable.bg_btn_grey);
            gmax.setBackgroundResource(R.drawable.bg_btn_green);
            rupiah = rupiahFormat.format(pilihBensin);
            hargaText.setText("Harga GMax per liter yaitu Rp. " + rupiah);

            updatePrice();
        });

        // Each preset sets the liter count first, because updateButtonTotal recomputes the price
        // from jmlLiter.
        limapuluh.setOnClickListener(view -> {

            jmlLiter = 50;
            updateButtonTotal(view);
        });

        seratus.setOnClickListener(view -> {

            jmlLiter = 100;
            updateButtonTotal(view);
        });

        seratuslimapuluh.setOnClickListener(view -> {

            jmlLiter = 150;
            updateButtonTotal(view);
        });

        duaratus.setOnClickListener(view -> {

            jmlLiter = 200;
            updateButtonTotal(view);
        });

        duaratuslimapuluh.setOnClickListener(view -> {

            jmlLiter = 250;
            updateButtonTotal(view);
        });

        limaratus.setOnClickListener(view -> {

            jmlLiter = 500;
            updateButtonTotal(view);
        });

        tujuhratuslimapuluh.setOnClickListener(view -> {

            jmlLiter = 750;
            updateButtonTotal(view);
        });

        seribu.setOnClickListener(view -> {

            jmlLiter = 1000;
            updateButtonTotal(view);
        });

        btnOther.setOnClickListener(view -> {
            // Quantity resets to 0 until something is typed. Enabling the field and setting
            // isOther must follow updateButtonTotal, which disables the field and clears the flag.
            jmlLiter = 0;
            updateButtonTotal(view);
            inpOther.setEnabled(true);
            isOther = true;
        });

        ketBayar.setText("");

        // E-wallet is the only payment choice here, and once chosen it is never cleared.
        ewallet.setOnClickListener(view -> {
            ewallet.setBackgroundResource(R.drawable.bg_btn_green);
            jenisPembayaran = "e-wallet";
            ketBayar.setText("");

        });

        btnSubmit.setOnClickListener(view -> {

            // Re-reads the field so the submitted quantity and total match its final text, even if
            // the watcher skipped an empty state.
            if (isOther) {
                String valOther = inpOther.getText().toString();
                if (!TextUtils.isEmpty(valOther)) {
                    jmlLiter = Integer.parseInt(valOther);
                    updatePrice();
                }
            }

            // Zero and one liter are both treated as no order, and so is no fuel type chosen.
            if (jmlLiter <= 1 || jenisBensin == null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle("G-Lite");
                alertDialog.setMessage("Anda belum memesan apapun");
                alertDialog.setPositiveButton("Ok", (dialogInterface, i) -> dialogInterface.dismiss());
                alertDialog.create().show();
            } else if (jenisPembayaran == null || jenisPembayaran.equals("jenis")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle("G-Lite");
                alertDialog.setMessage("Pilih pembayaran terlebih dahulu");
                alertDialog.setPositiveButton("Ok", (dialogInterface, i) -> dialogInterface.dismiss());
                alertDialog.create().show();
            } else {
                // OrderPayActivity receives these keys; total is whatever updatePrice last
                // computed.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, OrderPayActivity.class);
                bundle.putString("tipe", jenisBensin);
                bundle.putInt("qty", jmlLiter);
                bundle.putString("metode", jenisPembayaran);
                bundle.putInt("total", total);
                intent.putExtras(bundle);
                startActivity(intent);
                // Removes this screen from the back stack once the order moves on.
                finish();
            }
        });
    }

    /**
     * Deselects all nine quantity buttons, turns free entry off, then highlights the clicked one
     * and recomputes. The fuel and payment buttons keep their colors.
     */
    private void updateButtonTotal(View selectedButton) {
        limapuluh.setBackgroundResource(R.drawable.bg_btn_grey);
        seratus.setBackgroundResource(R.drawable.bg_btn_grey);
        seratuslimapuluh.setBackgroundResource(R.drawable.bg_btn_grey);
        duaratus.setBackgroundResource(R.drawable.bg_btn_grey);
        duaratuslimapuluh.setBackgroundResource(R.drawable.bg_btn_grey);
        limaratus.setBackgroundResource(R.drawable.bg_btn_grey);
        tujuhratuslimapuluh.setBackgroundResource(R.drawable.bg_btn_grey);
        seribu.setBackgroundResource(R.drawable.bg_btn_grey);
        btnOther.setBackgroundResource(R.drawable.bg_btn_grey);
        inpOther.setEnabled(false);
        isOther = false;

        selectedButton.setBackgroundResource(R.drawable.bg_btn_green);

        updatePrice();

    }

    /**
     * The label shows GMax only for "gmax", so no fuel chosen yet reads as GLite. For example,
     * price 10000 and 50 liters give total 500000, shown as "Rp. 500.000". The product is an int
     * and wraps past Integer.MAX_VALUE.
     */
    private void updatePrice() {
        // Untuk details
        totalPembayaranText.setText("Biaya yang harus anda bayar untuk order pickup\n"
                + ("gmax".equals(jenisBensin) ? "GMax" : "GLite") + " sebanyak " + jmlLiter + " liter yaitu:");

        // Untuk total
        total = pilihBensin * jmlLiter;
        rupiah = rupiahFormat.format(total);
        totalTransaksi.setText("Rp. " + rupiah);
    }

    /**
     * Reads only the "harga_glite" and "harga_max" entries, parses each value as an int and stores
     * it in Hawk. Other keys are skipped, and for a repeated key the last entry wins. The chosen
     * price and the displayed total are not refreshed here.
     */
    @Override
    public void getOption(List<OptionResult> optionResults) {
        if (!optionResults.isEmpty()) {
            for (OptionResult option : optionResults) {
                if (option.getKey_config().equals("harga_glite")) {
                    hargaPertalite = Integer.parseInt(option.getValue());
                    Hawk.put(Constants.Key.KEY_PRICE_GLITE, hargaPertalite);
                }
                if (option.getKey_config().equals("harga_max")) {
                    hargaPertamax = Integer.parseInt(option.getValue());
                    Hawk.put(Constants.Key.KEY_PRICE_GMAX, hargaPertamax);
                }
            }
        }
    }

    /**
     * Back always opens MainActivity and closes this screen instead of returning to whatever came
     * before.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
