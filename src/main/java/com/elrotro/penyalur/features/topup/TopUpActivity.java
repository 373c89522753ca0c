/*
 * Shows the user a virtual account number for top-ups. On creation it shows the number cached by
 * Hawk under KEY_VA, then asks TopUpPresenter for the balance response. When a response arrives,
 * showData stores its number under the same key and redraws the text. The presenter reaches the
 * screen only through the TopUpMvpView methods.
 */
package com.elrotro.penyalur.features.topup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.EMoneyResponse;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class TopUpActivity extends BaseActivity implements TopUpMvpView {

    @Inject
    TopUpPresenter topUpPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_info)
    TextView textInfo;

    /**
     * Returns an Intent with no extras; the screen needs nothing from its caller because the
     * number comes from the cache and the request.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, TopUpActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_top_up;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        topUpPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        topUpPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // toolbar and textInfo are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitle("Top Up");
        toolbar.setNavigationOnClickListener(view -> finish());
        setSupportActionBar(toolbar);


        // Shows the cached number at once, before any response arrives; nothing before one is cached.
        textInfo.setText("Transfer ke Virtual Account BNI dengan no rekening " + Hawk.get(Constants.Key.KEY_VA, ""));

        // doCheckSaldo starts with checkViewAttached and then calls getView(), so attachView must
        // have run before onCreate reaches this line.
        topUpPresenter.doCheckSaldo();
    }

    @Override
    public void showProgress(boolean b) {

    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    public void showData(EMoneyResponse response) {
        if (response != null){
            // The number is stored before it is shown, so the next onCreate can show it at once; a
            // null response leaves both the cache and the text unchanged.
            Hawk.put(Constants.Key.KEY_VA, response.getVa());
            textInfo.setText("Transfer ke Virtual Account BNI dengan no rekening " + response.getVa());
        }
    }
}
