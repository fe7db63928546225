/*
 * Fetches the golfers that one golfer follows with an authenticated GET and collects each entry's
 * "playerid" string into a list returned by getResponse. The list is created empty in the
 * constructor and never replaced, so getResponse never returns null.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONObject;

class GetFollowingHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
    private String ghinNumber;
    private ArrayList<String> response;

    public GetFollowingHandler(String ghinNumber) {
        this.ghinNumber = ghinNumber;
        response = new ArrayList<>();
    }

    @Override
    public void onContentReady(String content) {
        try {
            JSONObject jFollow = new JSONObject(content);
            // Expects {"follows":[{"playerid":"…"}, …]}. If follows is missing, optJSONArray gives
            // null and length() throws; the empty catch swallows the exception and leaves the list
            // unchanged.
            JSONArray follows = jFollow.optJSONArray("follows");

            for (int i = 0; i < follows.length(); i++) {
                JSONObject follow = follows.getJSONObject(i);
                // An entry without playerid adds an empty string. A non-object element throws and
                // ends the loop, and the ids added before it are kept. The list is never cleared,
                // so a repeated reply appends duplicates.
                String player = follow.optString("playerid");
                response.add(player);
            }
        } catch (Exception e) { }
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        return null;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        return new ContentRequest(GhinApi.GOLFER_METHODS + ghinNumber + "/follow", this) {
            public HttpUriRequest getHttpUriRequest() {
                HttpGet httpGet = new HttpGet(GhinApi.GOLFER_METHODS + ghinNumber + "/follow");
                httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token);

                return httpGet;
            }
        };
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        return null;
    }

    public ArrayList<String> getResponse() {
        return response;
    }
}
