/*
 * Base class for the app's screens. A subclass gives its layout id and three presenter hooks, and
 * the base calls them in a fixed order from onCreate and onDestroy. Each onCreate builds a new
 * ConfigPersistentComponent on top of the application's AppComponent and takes from it an
 * ActivityComponent tied to this activity.
 */
package com.elrotro.penyalur.features.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elrotro.penyalur.GLiteApplication;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.elrotro.penyalur.injection.component.ConfigPersistentComponent;
import com.elrotro.penyalur.injection.component.DaggerConfigPersistentComponent;
import com.elrotro.penyalur.injection.module.ActivityModule;

/**
 * Sets the layout, binds the views, injects and attaches the presenter, all inside onCreate, so a
 * subclass can use its bound fields and presenter right after super.onCreate. onDestroy detaches
 * the presenter and unbinds.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before binding, because ButterKnife looks up the @BindView ids in
        // the content view.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);

        ConfigPersistentComponent configPersistentComponent = DaggerConfigPersistentComponent.builder()
                .appComponent(GLiteApplication.get(this).getComponent())
                .build();
        // Injection comes before attachView because a subclass's attachView calls its injected
        // presenter.
        inject(configPersistentComponent.activityComponent(new ActivityModule(this)));
        attachView();
    }

    @Override
    protected void onDestroy() {
        // Detaching first drops the view and disposes the presenter's subscriptions while the
        // fields are still bound.
        detachPresenter();
        // A second unbind throws, so the field is cleared after use and checked before.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayout();

    protected abstract void inject(ActivityComponent activityComponent);

    protected abstract void attachView();

    protected abstract void detachPresenter();
}
