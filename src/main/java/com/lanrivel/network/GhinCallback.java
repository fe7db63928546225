/*
 * Callback pair for course requests: an untyped result or an error message.
 */
package com.lanrivel.network;

public interface GhinCallback {
    public void onSuccess(Object object);

    public void onFailure(String errMsg);
}
