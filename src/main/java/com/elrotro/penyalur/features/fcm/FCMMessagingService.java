/*
 * Handles incoming Firebase Cloud Messaging messages: it logs the sender and any data payload, and
 * only when the message carries a notification part does it post a local notification built from
 * that body. Tapping the notification opens MainActivity.
 */
package com.elrotro.penyalur.features.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.elrotro.penyalur.GLiteApplication;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class FCMMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MessageingService";

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    Timber.tag(TAG).d("From: %s", remoteMessage.getFrom());

    // Data-only messages are logged but produce no notification.
    if (remoteMessage.getData().size() > 0) {
      Timber.tag(TAG).d("Message data payload: %s", remoteMessage.getData());
    }

    if (remoteMessage.getNotification() != null) {
      Timber.tag(TAG).d("Message Notification Body: %s", remoteMessage.getNotification().getBody());

      sendNotification(remoteMessage.getNotification().getBody());
    }
  }

  private void sendNotification(String messageBody) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // FLAG_ONE_SHOT means the pending intent can be sent only once. CLEAR_TOP brings an existing
    // MainActivity to the top instead of stacking another copy on it.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT);

    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // On Android 8 and later the notification appears only if its channel is registered.
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
        GLiteApplication.NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.leak_canary_icon)
        .setContentTitle("FCM Message")
        .setContentText(messageBody)
        .setAutoCancel(true)
        .setSound(defaultSoundUri)
        .setContentIntent(pendingIntent);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // A fixed notification id of 0 means each new message replaces the previous notification
    // instead of adding another.
    notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
  }
}
