/*
 * Looks at every response passing through the OkHttp client. On a 401 from any URL that does not
 * contain "login", it posts a call that sends the user back to login, and in both cases it returns
 * the response unchanged.
 */
package com.elrotro.penyalur.data.remote.interceptor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrotro.penyalur.GLiteApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UnauthorisedInterceptor implements Interceptor {
    private Context context;
    public UnauthorisedInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        // A 401 outside the login call means the session expired
        if (response.code() == 401 &&
                !(url.contains("login"))){
            // Posted to the main looper so the logout runs on the UI thread, whichever thread
            // performed the request.
            new Handler(Looper.getMainLooper()).post(() -> GLiteApplication.kickToLogin(context));
        }
        return response;
    }
}
