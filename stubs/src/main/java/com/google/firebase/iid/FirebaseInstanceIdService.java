// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService (Firebase is not served
// by any registry here; the push service is a Google server and is not rebuilt). An Android Service
// the manifest declares: starting it is the token-refresh event, so onStartCommand calls
// onTokenRefresh().
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            onTokenRefresh();
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
