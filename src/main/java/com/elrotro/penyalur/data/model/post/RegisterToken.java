package com.elrotro.penyalur.data.model.post;

/**
 * JSON body of the main API's register call: the user's email and the device's push token.
 */
public class RegisterToken {
    private String email;
    private String token;

    public RegisterToken(String email, String token) {
        this.email = email;
        this.token = token;
    }
}
