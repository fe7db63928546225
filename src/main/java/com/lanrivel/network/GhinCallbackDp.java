/*
 * Like GhinCallback, plus a third method receiving a structured DpError.
 */
package com.lanrivel.network;

import com.lanrivel.model.DpError;

public interface GhinCallbackDp {
    public void onSuccess(Object object);

    public void onFailure(String errMsg);

    public void onErrMsg(DpError dpError);
}
