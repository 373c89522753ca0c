package com.elrotro.penyalur;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elrotro.penyalur.features.fcm.FCMInstanceIdService;
import com.elrotro.penyalur.features.fcm.FCMMessagingService;
import com.elrotro.penyalur.features.main.MainActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: the refreshed push token is stored and registered by the main screen; messages become notifications. */
public class PushTest extends AppTest {

    @Test
    public void refreshedTokenIsStoredAndRegisteredByTheMainScreen() {
        // Creating and starting the service is what must save the token. The expected value is
        // then read straight from FirebaseInstanceId and compared with what Hawk holds.
        Robolectric.buildService(FCMInstanceIdService.class).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, Hawk.get(Constants.Key.KEY_FCM_TOKEN));

        logIn();
        open(MainActivity.class);
        waitFor("the token registration",
                () -> backend.requests().stream().anyMatch(r -> r.startsWith("POST /api/register")));

        // Request lines hold the raw JSON body. The checks match exact "key":"value" text, so a
        // change in spacing or quoting fails them even when the meaning is unchanged. The
        // distributor's phone is expected under "email".
        String register = backend.requests().stream().filter(r -> r.startsWith("POST /api/register")).findFirst().get();
        assertTrue(register, register.contains("\"token\":\"" + token + "\""));
        assertTrue(register, register.contains("\"email\":\"" + BackendServer.DISTRIBUTOR_PHONE + "\""));
    }

    /**
     * Each call builds a fresh service with the message as its start intent. It always returns the
     * shadow of the same application notification manager, so the notification count adds up
     * across calls within one test.
     */
    private ShadowNotificationManager deliver(Intent message) {
        Robolectric.buildService(FCMMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void notificationMessageOpensMainAndDataOnlyPostsNone() {
        // A message with only data extras must post nothing. The second message, with
        // "gcm.notification.body", must raise the count from 0 to 1.
        ShadowNotificationManager notifications = deliver(new Intent().putExtra("from", "server")
                .putExtra("order", "102"));
        assertEquals(0, notifications.size());

        deliver(new Intent().putExtra("from", "server").putExtra("gcm.notification.body", "Pesanan Anda dikirim"));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Pesanan Anda dikirim", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(GLiteApplication.NOTIFICATION_CHANNEL_ID, shown.getChannelId());
        // The channel must actually exist in the notification manager, not merely be named on the
        // notification.
        assertNotNull(app().getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
        // getSavedIntent unwraps the PendingIntent to give the intent that a tap would start.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
