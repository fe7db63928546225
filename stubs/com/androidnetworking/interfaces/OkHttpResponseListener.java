/*
 * Stand-in for Fast Android Networking's com.androidnetworking.interfaces.OkHttpResponseListener
 * (library not served): receives a request's result on the main thread.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;
import okhttp3.Response;

public interface OkHttpResponseListener {

    void onResponse(Response response);

    void onError(ANError anError);
}
