// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (Firebase is not served by any
// registry here; the push service is a Google server and is not rebuilt). Hands out this app
// instance's push token: a random UUID text made on first call and kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
