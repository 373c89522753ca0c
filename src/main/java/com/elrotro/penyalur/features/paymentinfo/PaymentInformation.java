/*
 * Counts every OrderBoothData record in the default Realm and shows that count times a fixed
 * per-order price as formatted currency. It then empties the Realm in one transaction and closes
 * it. The OK button opens MainActivity and finishes this screen.
 */
package com.elrotro.penyalur.features.paymentinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.post.OrderBoothData;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.util.CurrencyUtil;

import io.realm.Realm;

public class PaymentInformation extends AppCompatActivity {

    @BindView(R.id.totalPembayaran)
    TextView totalPembayaran;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_information);
        // Binding must follow setContentView, because totalPembayaran is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        Realm realm = Realm.getDefaultInstance();
        int jumlahTransaksi = realm.where(OrderBoothData.class)
                .findAll()
                .size();

        // Example: 3 stored orders give 3 * 15000000 = 45000000, as a long so that no count
        // overflows.
        long totalHarga = jumlahTransaksi * 15000000L;
        totalPembayaran.setText(
                CurrencyUtil.priceToString((double) totalHarga)
        );

        // Realm writes must sit between beginTransaction and commitTransaction; the total is
        // computed before this, so clearing the records does not change the amount shown.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    @OnClick(R.id.btnOk)
    public void onViewClicked() {
        MainActivity.start(this);
        finish();
    }
}
