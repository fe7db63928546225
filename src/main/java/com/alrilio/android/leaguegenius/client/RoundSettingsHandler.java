/*
 * Changes one boolean setting of a round on the server with an HTTP PUT and mirrors the change
 * into the locally stored round. getNetworkRequest returns a ContentRequest whose request is
 * overridden to send a form-encoded body, and onContentReady only logs the reply.
 * buildContentProviderOperations updates the round's row whatever the server answered. Observers
 * of the round table and the league's round list are notified.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.net.Uri;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class RoundSettingsHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
    /**
     * Names sent as the form field; all of them except PARAM_PIN also map to a local column.
     */
    public static final String PARAM_REAL_TIME_MODE         = "real_time_mode";
    public static final String PARAM_TOURNAMENTS_IN_PROGRESS= "tournaments_in_progress";
    public static final String PARAM_TEESHEET_RELEASED      = "teesheet_released";
    public static final String PARAM_PIN                    = "pin";
    public static final String PARAM_LAUNCH_SHOWS           = "launch_shows";

    /**
     * %d takes the round id; the URL is formatted once, in the constructor.
     */
    private static final String URL_PUT_ROUND = GeniusApi.URL_BASE + "rounds/%d";

    private String mParamName;
    private boolean mParamValue;
    private long mLeagueId;
    private long mRoundId;
    private String mUrl;

    public RoundSettingsHandler(long leagueId, long roundId, String paramName, boolean value) {
        mLeagueId = leagueId;
        mRoundId = roundId;
        mParamName = paramName;
        mParamValue = value;

        mUrl = String.format(URL_PUT_ROUND, mRoundId);
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        // Overriding getHttpUriRequest replaces the request the base ContentRequest would build
        // with a PUT to the same URL.
        return new ContentRequest(mUrl, this) {
            @Override
            public HttpUriRequest getHttpUriRequest() {
                HttpPut httpPut = new HttpPut(mUrl);
                try {
                    // The body carries the round id and the chosen parameter as a true or false
                    // string, for example id=42&teesheet_released=true.
                    List<NameValuePair> values = new ArrayList<NameValuePair>();
                    values.add(new BasicNameValuePair("id", Long.toString(mRoundId)));
                    values.add(new BasicNameValuePair(mParamName, mParamValue ? "true" : "false"));

                    httpPut.setEntity(new UrlEncodedFormEntity(values));
                } catch (UnsupportedEncodingException e) {
                    Log.e("GTG", "Error encoding round settings PUT body", e);
                }
                return httpPut;
            }
        };
    }

    @Override
    public void onContentReady(String response) {
        // The reply is only logged; the local update below happens whether or not the server
        // accepted the change.
        Log.v("GTG", "updated round settings " + response);
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        ArrayList<ContentProviderOperation> cpOperations =
            new ArrayList<ContentProviderOperation>();

        // Only the four names below map to a column. PARAM_PIN or any other name leaves
        // paramColumn null and returns an empty list, so nothing local changes.
        String paramColumn = null;
        if (PARAM_REAL_TIME_MODE.equals(mParamName)) {
            paramColumn = "real_time_mode";
        } else if (PARAM_TOURNAMENTS_IN_PROGRESS.equals(mParamName)) {
            paramColumn = "tournaments_in_progress";
        } else if (PARAM_TEESHEET_RELEASED.equals(mParamName)) {
            paramColumn = "teesheet_released";
        } else if (PARAM_LAUNCH_SHOWS.equals(mParamName)) {
            paramColumn = "launch_shows";
        }

        if (null != paramColumn) {
            // The update targets the single round row by appending the round id to the round table
            // URI, and it stores the flag as 1 or 0.
            cpOperations.add(ContentProviderOperation
                .newUpdate(ContentUris.withAppendedId(GeniusModel.Round.CONTENT_URI, mRoundId))
                .withValue(paramColumn, mParamValue ? 1 : 0)
                .build());
        }

        return cpOperations;
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        List<Uri> notificationUris = new ArrayList<Uri>();
        notificationUris.add(GeniusModel.Round.CONTENT_URI);
        notificationUris.add(GeniusModel.League.buildLeagueRoundsUri(mLeagueId));
        return notificationUris;
    }
}
