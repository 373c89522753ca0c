// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (Firebase is not served by
// any registry here; the push service is a Google server and is not rebuilt). One push message,
// read from the extras it was delivered with: "from" is the sender, "gcm.notification.body" the
// notification text (no notification part when absent), every other String extra is data
// ("gcm.notification.*" keys belong to the notification part, not to the data).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String KEY_FROM = "from";
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private static final String KEY_BODY = NOTIFICATION_PREFIX + "body";

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    RemoteMessage(Bundle extras) {
        Bundle b = extras == null ? new Bundle() : extras;
        from = b.getString(KEY_FROM);
        String body = b.getString(KEY_BODY);
        notification = b.containsKey(KEY_BODY) ? new Notification(body) : null;
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : b.keySet()) {
            if (KEY_FROM.equals(key) || key.startsWith(NOTIFICATION_PREFIX)) {
                continue;
            }
            @SuppressWarnings("deprecation")
            Object value = b.get(key);
            if (value instanceof String) {
                map.put(key, (String) value);
            }
        }
        data = Collections.unmodifiableMap(map);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
