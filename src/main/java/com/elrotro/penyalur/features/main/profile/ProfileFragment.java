/*
 * Shows the signed-in user's profile. When the view is ready it first fills the text fields from
 * the LoginResult cached in Hawk under Constants.Key.KEY_USER, then asks ProfilePresenter for a
 * fresh copy, which the presenter writes back to that cache before calling showData again. The
 * presenter is attached and detached through the base class hooks, and getProfile checks for an
 * attached view, so attachment has to come before the fetch. Progress and errors come back through
 * ProfileMvpView, the error view's reload callback repeats the fetch, and the update button opens
 * UpdateProfileActivity.
 */
package com.elrotro.penyalur.features.main.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.data.model.response.UserResult;
import com.elrotro.penyalur.features.base.BaseFragment;
import com.elrotro.penyalur.features.common.ErrorView;
import com.elrotro.penyalur.features.updateprofile.UpdateProfileActivity;
import com.elrotro.penyalur.injection.component.FragmentComponent;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfileFragment extends BaseFragment implements ProfileMvpView, ErrorView.ErrorListener {

    /**
     * The arguments bundle stays empty, because the fragment takes its data from the cache and the
     * presenter rather than from arguments.
     */
    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @Inject
    ProfilePresenter profilePresenter;
    @BindView(R.id.img_profile)
    ImageView imgProfile;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_email)
    TextView txtEmail;

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        // Showing cached data first fills the screen before the network reply arrives. A
        // LoginResult must already be stored under this key, because its user is read without a
        // null check.
        LoginResult loginResult = Hawk.get(Constants.Key.KEY_USER);
        UserResult userResult = loginResult.getUser();
        showData(userResult);

        errorView.setErrorListener(this);
        profilePresenter.getProfile();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void attachView() {
        profilePresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        profilePresenter.detachView();
    }

    @Override
    public void showData(UserResult user) {
        txtPhoneNumber.setText(user.getUsername());
        txtName.setText(user.getName());
        txtEmail.setText(user.getEmail());
    }

    @Override
    public void showProgress(boolean show) {
        // The error view is hidden on every progress change, so a reload clears the earlier error
        // before the new result arrives.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        // Hiding first resets the error view before the new message is shown, and the throwable is
        // also logged through Timber.
        errorView.hide();
        errorView.show(e.getMessage());
        Timber.e(e, "There was a problem retrieving data...");
    }

    @Override
    public void onReloadData() {
        profilePresenter.getProfile();
    }

    @OnClick(R.id.btn_update_profile)
    public void onViewClicked() {
        UpdateProfileActivity.start(getContext());
    }
}
