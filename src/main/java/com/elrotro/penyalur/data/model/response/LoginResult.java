package com.elrotro.penyalur.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Saklik login. error is text: "FALSE" on success, when token, role and user are
 * set; otherwise error_msg says why. The whole object is what the app stores as the login.
 */
public class LoginResult {
    private String error;
    @SerializedName("error_msg")
    private String errorMsg;
    private String role;
    private String token;
    private UserResult user;

    public String getError() {
        return error;
    }

    public String getError_msg() {
        return errorMsg;
    }

    public String getRole() {
        return role;
    }

    public String getToken() {
        return token;
    }

    public UserResult getUser() {
        return user;
    }

    public void setUser(UserResult user) {
        this.user = user;
    }
}
