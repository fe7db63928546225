/*
 * Sends an authorized HTTP DELETE that ends one golfer's follow of another. The reply is ignored,
 * and no local content is changed.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * The golfer IDs are fixed at construction and both form the request path.
 */
class UnfollowHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener{
    private String currentGolfer;
    private String golferToFollow;

    public UnfollowHandler(String currentGolfer,String golferToFollow){
        this.currentGolfer=currentGolfer;
        this.golferToFollow=golferToFollow;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        // The path is GhinApi.GOLFER_METHODS + currentGolfer + "/follow/" + golferToFollow. For
        // "1" and "2" it ends in "1/follow/2". The same string is built again for the DELETE, so
        // both places must change together.
        return new ContentRequest(GhinApi.GOLFER_METHODS+currentGolfer+"/follow/"+golferToFollow, this) {
            @Override
            public HttpUriRequest getHttpUriRequest() {
                HttpDelete delete = new HttpDelete(GhinApi.GOLFER_METHODS+currentGolfer+"/follow/"+golferToFollow);
                // The token is read from GhinActivity.token each time the request is built.
                delete.addHeader("Authorization", "Bearer " + GhinActivity.token);
                return delete;
            }
        };
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        // Returns null rather than an empty list, so callers must check for null before applying
        // the batch.
        return null;
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        // Also null, so no content URI is reported as changed after the call.
        return null;
    }

    @Override
    public void onContentReady(String content) {
    }
}
