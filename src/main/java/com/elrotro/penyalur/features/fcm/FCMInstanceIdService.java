/*
 * Whenever Firebase issues a new instance token, fetches it and stores it in Hawk under
 * KEY_FCM_TOKEN, so other code can read the latest token later.
 */
package com.elrotro.penyalur.features.fcm;

import com.elrotro.penyalur.Constants;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.orhanobut.hawk.Hawk;

import timber.log.Timber;

public class FCMInstanceIdService extends FirebaseInstanceIdService {

  @Override public void onTokenRefresh() {
    String refreshedToken = FirebaseInstanceId.getInstance().getToken();
    Timber.d("Refreshed Token");

    Hawk.put(Constants.Key.KEY_FCM_TOKEN, refreshedToken);
  }
}
