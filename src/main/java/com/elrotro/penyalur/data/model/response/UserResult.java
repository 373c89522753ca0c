package com.elrotro.penyalur.data.model.response;

/**
 * A Saklik user. The username is the phone number the user logs in with.
 */
public class UserResult {
    private String username;
    private String name;
    private String email;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
