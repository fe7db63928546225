/*
 * Fetches one club by id with an authenticated GET and keeps only the "AssociationID" field from
 * the reply, which getAssociationId returns.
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
import org.json.JSONObject;

class GetClubHandler extends GhinApi.RemoteHandler
        implements ContentRequest.OnContentReadyListener {
    private static final String GET_CLUB_URL = GhinApi.CLUB_METHODS;
    private String clubId;
    /**
     * Null until a reply is parsed, and an empty string if the reply has no AssociationID. It
     * stays unchanged if the body is not a JSON object, because the parse error is only printed.
     */
    private String associationId;

    public GetClubHandler(String id) {
        clubId = id;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        // The club id is appended directly to the club path with no separator or encoding, so id
        // 77 gives the path followed by 77.
        return new ContentRequest(GET_CLUB_URL + clubId, this) {
            public HttpUriRequest getHttpUriRequest() {
                HttpGet httpGet = new HttpGet(GET_CLUB_URL + clubId);
                httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token);
                return httpGet;
            }
        };
    }

    @Override
    public void onContentReady(String content) {
        try {

            JSONObject jResponse = new JSONObject(content);
            associationId = jResponse.optString("AssociationID");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        return null;
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        return null;
    }

    public String getAssociationId() {
        return associationId;
    }

}
