/*
 * Posts one hole's scores for a foursome and records whether the server accepted them.
 * getNetworkRequest returns a ContentRequest whose HTTP request is replaced by a form-encoded POST
 * built from the shared EditScoreRequest. onContentReady sets that request's status.
 * buildContentProviderOperations writes the status back to the matching stored rows, and
 * EditScoreRequest.CONTENT_URI is the only URI notified. onContentReady must run before the
 * operations are built, because the update copies whatever status the object holds at that moment.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.provider.GeniusModel.EditScoreRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditScoresHandler extends GeniusApi.RemoteHandler
        implements ContentRequest.OnContentReadyListener {
    private static final String URL_POST_SCORES = GeniusApi.URL_BASE + "holes";

    private GeniusModel.EditScoreRequest mEditScoreRequest;

    public EditScoresHandler(GeniusModel.EditScoreRequest request) {
        mEditScoreRequest = request;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        return new ContentRequest(URL_POST_SCORES, this) {
            @Override
            public HttpUriRequest getHttpUriRequest() {
                // The POST goes to the same URL passed to the ContentRequest constructor; only the
                // method and body differ.
                HttpPost post = new HttpPost(URL_POST_SCORES);

                try {
                    List<NameValuePair> pairs = new ArrayList<NameValuePair>();
                    pairs.add(new BasicNameValuePair(
                            "hole_number",
                            Integer.toString(mEditScoreRequest.holeNumber)));
                    pairs.add(new BasicNameValuePair(
                            "foursome_id",
                            Long.toString(mEditScoreRequest.foursomeId)));

                    // playerIds and scores are parallel arrays, with index i pairing a player with
                    // a score, and they are sent as repeated keys. For example, ids {11,12} and
                    // scores {4,5} give player_ids[]=11&scores[]=4&player_ids[]=12&scores[]=5. The
                    // scores array must be at least as long as playerIds, or the loop throws
                    // ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < mEditScoreRequest.playerIds.length; i++) {
                        pairs.add(new BasicNameValuePair(
                                "player_ids[]",
                                Long.toString(mEditScoreRequest.playerIds[i])));
                        pairs.add(new BasicNameValuePair(
                                "scores[]",
                                Integer.toString(mEditScoreRequest.scores[i])));
                    }

                    HttpEntity entity = new UrlEncodedFormEntity(pairs);
                    post.setEntity(entity);

                } catch (UnsupportedEncodingException e) {
                    // When encoding fails, the POST is still returned, but with no body.
                    Log.e("GTG", "Error encoding score POST body", e);
                }
                return post;
            }
        };
    }

    @Override
    public void onContentReady(String content) {
        // Only the exact reply "OK" counts as delivered; any other reply, including null or empty,
        // marks the request undelivered.
        if ("OK".equals(content)) {
            mEditScoreRequest.status = EditScoreRequest.STATUS_DELIVERED;
        } else {
            mEditScoreRequest.status = EditScoreRequest.STATUS_UNDELIVERED;
        }

        Log.v("GTG", "updated scores " + content);
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        // Rows are matched by foursome and hole number, so every stored request for that pair
        // receives the same status.
        ops.add(ContentProviderOperation.newUpdate(EditScoreRequest.CONTENT_URI)
            .withSelection("foursome_id=? AND hole_number=?",
                    new String[]{
                            Long.toString(mEditScoreRequest.foursomeId),
                            Integer.toString(mEditScoreRequest.holeNumber)
                    })
            .withValue("status", mEditScoreRequest.status)
            .build());
        return ops;
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        ArrayList<Uri> notifyList = new ArrayList<Uri>();
        notifyList.add(EditScoreRequest.CONTENT_URI);
        return notifyList;
    }
}
