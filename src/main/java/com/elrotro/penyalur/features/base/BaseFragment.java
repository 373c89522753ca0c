/*
 * Base class for fragment screens and the counterpart of BaseActivity. Each fragment instance
 * builds its component once, while its view may be created and destroyed several times. Subclasses
 * supply the layout, the presenter hooks and onViewReady. onViewReady runs only after binding and
 * attaching, so it can use both the views and the presenter.
 */
package com.elrotro.penyalur.features.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elrotro.penyalur.GLiteApplication;
import com.elrotro.penyalur.injection.component.ConfigPersistentComponent;
import com.elrotro.penyalur.injection.component.DaggerConfigPersistentComponent;
import com.elrotro.penyalur.injection.component.FragmentComponent;
import com.elrotro.penyalur.injection.module.FragmentModule;

/**
 * Injects in onCreate; inflates getLayout(), binds the views, attaches the presenter and then
 * calls onViewReady once the view exists. onDestroyView detaches the presenter and unbinds, so
 * a view created again (for example by a ViewPager) is bound and attached afresh.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null while the fragment has no
     * view.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getContext() reaches a host and
        // GLiteApplication.get can find the application.
        ConfigPersistentComponent configPersistentComponent = DaggerConfigPersistentComponent.builder()
                .appComponent(GLiteApplication.get(getContext()).getComponent())
                .build();
        // Injecting here rather than in onViewCreated keeps one presenter per fragment instance
        // across view recreation.
        inject(configPersistentComponent.fragmentComponent(new FragmentModule(this)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fragment's own view tree, since its views are not in the activity's
        // content view yet.
        unbinder = ButterKnife.bind(this, view);
        // The presenter is attached before onViewReady, so requests started there find a view
        // attached.
        attachView();
        onViewReady(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching before unbinding means late results are dropped instead of reaching view
        // fields that are about to become null.
        detachPresenter();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected abstract int getLayout();

    protected abstract void onViewReady(@Nullable Bundle savedInstanceState);

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected abstract void attachView();

    protected abstract void detachPresenter();
}
