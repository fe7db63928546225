/*
 * Stand-in for Fast Android Networking's com.androidnetworking.interfaces.JSONObjectRequestListener
 * (library not served): receives a request's result on the main thread.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;
import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
