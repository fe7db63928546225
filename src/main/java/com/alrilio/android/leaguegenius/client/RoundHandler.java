/*
 * Downloads a league's rounds for one mode and replaces the matching stored rounds.
 * getNetworkRequest requests the list with the mode and an optional mobile parameter, and
 * onContentReady converts each entry into a ContentValues row. buildContentProviderOperations must
 * run after parsing; it emits a mode-filtered delete followed by one insert per round. Observers
 * of the round table and of the league's round list are notified.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoundHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
    /**
     * Values sent as the mode query parameter; they also decide which stored rounds the delete
     * removes.
     */
    public static final String MODE_TEESHEETS  = "teesheets";
    public static final String MODE_SCORES     = "scores";
    public static final String MODE_SETTINGS   = "settings";
    public static final String MODE_STATISTICS = "statistics";

    /**
     * %1$d is the league id and %2$s the mode.
     */
    private static final String URL_ROUNDS = GeniusApi.URL_BASE + "leagues/%1$d/rounds?mode=%2$s";

    private long mLeagueId;
    private String mMode;
    /**
     * Added as the mobile parameter only when non-null, inserted as given.
     */
    private String mMobile;

    private List<ContentValues> mRoundsValues;
    private boolean mParseFailed;

    public RoundHandler(long leagueId, String mode, String mobile) {
        mLeagueId = leagueId;
        mMode = mode;
        mMobile = mobile;

        mRoundsValues = new ArrayList<ContentValues>();
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        List<Uri> notificationUris = new ArrayList<Uri>();
        notificationUris.add(GeniusModel.Round.CONTENT_URI);
        notificationUris.add(GeniusModel.League.buildLeagueRoundsUri(mLeagueId));
        return notificationUris;
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        if (mParseFailed) return null; // an unreadable list leaves the stored rounds in place
        ArrayList<ContentProviderOperation> cpOperations =
            new ArrayList<ContentProviderOperation>();

        ContentProviderOperation.Builder deleteOperation =
        	ContentProviderOperation.newDelete(GeniusModel.League.buildLeagueRoundsUri(mLeagueId));
        // Only delete the existing rounds that belong to the requested mode.
        if (MODE_SCORES.equals(mMode)) {
        	deleteOperation.withSelection("real_time_mode=1", null);
        } else if (MODE_TEESHEETS.equals(mMode)) {
        	deleteOperation.withSelection("teesheet_released=1", null);
        } else if (MODE_STATISTICS.equals(mMode)) {
        	deleteOperation.withSelection("statistics=1", null);
        }
        // Any other mode, such as MODE_SETTINGS, gets no selection, so the delete removes all of
        // the league's rounds. Every insert stores real_time_mode as 1, so a MODE_SCORES delete
        // matches every row this handler has inserted.
        cpOperations.add(deleteOperation.build());

        for (ContentValues values : mRoundsValues) {
            cpOperations.add(ContentProviderOperation
                    .newInsert(GeniusModel.Round.CONTENT_URI)
                    .withValues(values)
                    .build());
        }

        return cpOperations;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        // Locale.US keeps the league id in ASCII digits whatever the device locale.
        String url = String.format(Locale.US, URL_ROUNDS, mLeagueId, mMode);
        String urlWithMobile = url;
        if(mMobile != null){
            // Example: league 5, mode scores and mobile m give
            // leagues/5/rounds?mode=scores&mobile=m after the base URL.
            urlWithMobile =  url + "&mobile="+mMobile;
        }
        return new ContentRequest(urlWithMobile, this);
    }

    @Override
    public void onContentReady(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            mRoundsValues.clear();

            // The reply is a top-level array, and each entry wraps its round under a round key.
            JSONArray jRounds = new JSONArray(response);
            int i = 0;
            while(i < jRounds.length()) {
                JSONObject jRound = jRounds.getJSONObject(i);
                jRound = jRound.getJSONObject("round");

                ContentValues values = new ContentValues();
                values.put("round_league_id", mLeagueId);
                // id, name, pretty_date and the four booleans are required; one missing key aborts
                // the whole list.
                values.put("round_id", jRound.getLong("id"));
                values.put("round_name", jRound.getString("name"));
                values.put("pretty_date", jRound.getString("pretty_date"));
                boolean bulkLoadRealTimeMode = jRound.getBoolean("real_time_mode");
                // real_time_mode is always stored as 1; the actual value goes
                // into round_real_time_mode.
                values.put("real_time_mode", bulkLoadRealTimeMode ? 1 : 1);
                values.put("round_real_time_mode", jRound.getBoolean("real_time_mode") ? 1 : 0);
                values.put("tournaments_in_progress", jRound.getBoolean("tournaments_in_progress") ? 1 : 0);
                values.put("teesheet_released", jRound.getBoolean("teesheet_released") ? 1 : 0);
                values.put("most_recent", jRound.getBoolean("most_recent") ? 1 : 0);
                // This column comes from the requested mode, not the reply, so the MODE_STATISTICS
                // delete matches only rows stored by a statistics load.
                values.put("statistics", MODE_STATISTICS.equals(mMode) ? 1 : 0);
                // pin is optional; when getString throws, the row gets an empty pin instead of
                // failing the list.
                try{
                	values.put("pin",jRound.getString("pin"));
                }catch (Exception e) {
                	values.put("pin","");
				}
                mRoundsValues.add(values);

                i++;
            }
        } catch (JSONException e) {
        	// Rows already parsed stay in the list, but the flag makes the build return null,
        	// leaving the stored rounds untouched.
        	mParseFailed = true;
        	Log.e("GTG", "Error parsing JSON", e);
        }
    }
}
