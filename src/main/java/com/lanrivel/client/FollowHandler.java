/*
 * Sends an authenticated POST that records one golfer following another, using the two ids given
 * to the constructor. The reply body is ignored, and both provider hooks return null.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

class FollowHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
    private String currentGolfer;
    private String golferToFollow;

    public FollowHandler(String currentGolfer, String golferToFollow) {
        this.currentGolfer = currentGolfer;
        this.golferToFollow = golferToFollow;
    }

    /**
     * Nothing is read from the reply, so this handler does not record whether the follow
     * succeeded.
     */
    @Override
    public void onContentReady(String content) {

    }

    @Override
    public NetworkRequest getNetworkRequest() {
        // The path is the golfer path, the current golfer id, "/follow/", then the target id, so
        // ids 123 and 456 give the path followed by 123/follow/456. The same string is built again
        // for the POST below.
        return new ContentRequest(GhinApi.GOLFER_METHODS + currentGolfer + "/follow/" + golferToFollow, this) {
            public HttpUriRequest getHttpUriRequest() {
                HttpPost httpPost = new HttpPost(GhinApi.GOLFER_METHODS + currentGolfer + "/follow/" + golferToFollow);
                httpPost.addHeader("Authorization", "Bearer " + GhinActivity.token);

                return httpPost;
            }
        };
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        return null;
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        return null;
    }
}
