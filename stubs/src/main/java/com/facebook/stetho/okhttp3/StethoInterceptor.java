// Stand-in for Stetho's com.facebook.stetho.okhttp3.StethoInterceptor (Stetho is not served by any
// registry here). The real one reports each call to the browser's developer tools, a host program
// that is not rebuilt; this one passes every call through unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
