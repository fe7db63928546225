/*
 * Looks up one association by id with an authenticated GET and keeps the "Name" field from the
 * JSON reply. The id is fixed at construction. getName returns null until onContentReady has
 * parsed a reply, and an empty string if the reply lacks the field.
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

class GetAssociationHandler extends GhinApi.RemoteHandler
        implements ContentRequest.OnContentReadyListener {

    /**
     * Base path for association lookups; the requested association id is appended to it.
     */
    private static final String GET_ASSOCIATION_URL = GhinApi.ASSOCIATION_METHODS;
    private String associationId;
    private String name;

    public GetAssociationHandler(String id) {
        associationId = id;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        // The requested association id is appended to the association path.
        return new ContentRequest(GET_ASSOCIATION_URL + associationId, this) {
            public HttpUriRequest getHttpUriRequest() {
                HttpGet httpGet = new HttpGet(GET_ASSOCIATION_URL + associationId);
                // GhinActivity.token is read each time this builds the request, so the header
                // carries whatever token is set at that moment.
                httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token);
                return httpGet;
            }
        };
    }

    @Override
    public void onContentReady(String content) {
        try {

            // A body that is not a JSON object throws here; the exception is only printed, and
            // name keeps its earlier value.
            JSONObject jResponse = new JSONObject(content);
            name = jResponse.optString("Name");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, as buildContentProviderOperations below does, so this lookup writes nothing to
     * the provider.
     */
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

    public String getName() {
        return name;
    }
}
