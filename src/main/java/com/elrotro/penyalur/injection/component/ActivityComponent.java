/*
 * Per-activity Dagger subcomponent built from an ActivityModule and scoped with PerActivity. It is
 * created through ConfigPersistentComponent.activityComponent, so it can also reach that
 * component's bindings and, through them, whatever AppComponent exposes. Each inject method fills
 * the @Inject members of one activity class, and the activity has to call it before it reads those
 * members.
 */
package com.elrotro.penyalur.injection.component;

import com.elrotro.penyalur.features.addbooth.AddLocationBoothActivity;
import com.elrotro.penyalur.features.detail.DetailActivity;
import com.elrotro.penyalur.features.login.LoginActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.main.order.OrderActivity;
import com.elrotro.penyalur.features.orderPay.OrderPayActivity;
import com.elrotro.penyalur.features.orderbooth.OrderBoothActivity;
import com.elrotro.penyalur.features.qrscan.QrScanActivity;
import com.elrotro.penyalur.features.topup.TopUpActivity;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothActivity;
import com.elrotro.penyalur.features.updateprofile.UpdateProfileActivity;
import com.elrotro.penyalur.injection.PerActivity;
import com.elrotro.penyalur.injection.module.ActivityModule;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Dagger chooses the overload by the argument's declared type, so a subclass passed here gets
     * only MainActivity's members, and each new activity needs its own overload.
     */
    void inject(MainActivity mainActivity);

    void inject(QrScanActivity qrScanActivity);

    void inject(DetailActivity detailActivity);

    void inject(LoginActivity loginActivity);

    void inject(OrderActivity orderActivity);

    void inject(UpdateProfileActivity updateProfileActivity);

    void inject(TopUpActivity topUpActivity);

    void inject(OrderBoothActivity orderBoothActivity);

    void inject(TransactionBoothActivity transactionBoothActivity);

    void inject(AddLocationBoothActivity addLocationBoothActivity);

    void inject(OrderPayActivity orderPayActivity);
}
