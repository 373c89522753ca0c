package com.elrotro.penyalur;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.elrotro.penyalur.features.login.LoginActivity;
import com.elrotro.penyalur.injection.component.AppComponent;
import com.elrotro.penyalur.injection.component.DaggerAppComponent;
import com.elrotro.penyalur.injection.module.AppModule;
import com.elrotro.penyalur.injection.module.NetworkModule;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Builds the application-wide Dagger component that every screen injects from, and starts the
 * stores and the logger before any screen opens.
 */
public class GLiteApplication extends Application {

    /** The channel FCMMessagingService posts its notifications to. */
    public static final String NOTIFICATION_CHANNEL_ID = "ChannelId";

    private AppComponent appComponent;

    public static GLiteApplication get(Context context) {
        return (GLiteApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Timber keeps its trees in a static list: plant only once per process.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        Hawk.init(this).build();
        Realm.init(this);
        createNotificationChannel();

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(this))
                .build();
    }

    public AppComponent getComponent() {
        return appComponent;
    }

    /**
     * Session expired: forget the stored login and show the login screen. LoginActivity.start adds
     * FLAG_ACTIVITY_NEW_TASK, so any Context will do.
     */
    public static void kickToLogin(Context context) {
        Hawk.delete(Constants.Key.KEY_USER);
        LoginActivity.start(context);
    }

    /**
     * From Android 8 a notification posted to an unregistered channel is dropped.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
