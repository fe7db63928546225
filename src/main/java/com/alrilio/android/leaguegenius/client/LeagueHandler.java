/*
 * Fetches the user's leagues from the API and turns the JSON reply into rows for the League table.
 * During the request, onContentReady parses the body into mLeaguesValues. Afterwards
 * buildContentProviderOperations replaces the stored leagues with that list unless parsing failed,
 * and the League URI is then notified.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeagueHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
    private static final String URL_LEAGUES = GeniusApi.URL_BASE + "leagues?sorted_list=true";
    /**
     * Public so loginUser can check whether any league came back; it stays empty when the body was
     * empty or unparsable.
     */
    public List<ContentValues> mLeaguesValues;
    private boolean mParseFailed;

    public LeagueHandler(){
    	mLeaguesValues = new ArrayList<ContentValues>();
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        List<Uri> result = new ArrayList<Uri>();
        result.add(GeniusModel.League.CONTENT_URI);
        return result;
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations(){
        if (mParseFailed) return null; // an unreadable list leaves the stored leagues in place
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        // The delete runs first in the batch, so the table ends up holding exactly the fetched
        // leagues. With an empty list, which includes an empty reply body since that leaves
        // mParseFailed unset, the table ends up empty.
        operations.add(ContentProviderOperation.newDelete(GeniusModel.League.CONTENT_URI).build());
        for(ContentValues values : mLeaguesValues){
            operations.add(ContentProviderOperation.newInsert(GeniusModel.League.CONTENT_URI).withValues(values).build());
        }
        return operations;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        return new ContentRequest(URL_LEAGUES, this);
    }

    @Override
    public void onContentReady(String content) {
        if(TextUtils.isEmpty(content)){
            return;
        }
        try {
        	// Parsed into a separate list and swapped in only after the whole array succeeded, so
        	// a bad element leaves no partial set.
        	List<ContentValues> parsed = new ArrayList<ContentValues>();
            JSONArray array = new JSONArray(content);
            for(int i = 0; i < array.length(); i++){
                JSONObject leagueContainer = array.getJSONObject(i);
                // Each element wraps its fields in a league object, and any missing field throws
                // and fails the whole list. For {"league":{"id":7,...,"can_manage":true}} the row
                // gets league_id 7 and can_manage 1.
                JSONObject league = leagueContainer.getJSONObject("league");
                ContentValues val = new ContentValues();
                val.put("league_id", league.getLong("id"));
                val.put("league_name", league.getString("name"));
                val.put("num_holes", league.getInt("number_of_holes"));
                val.put("can_manage", (league.getBoolean("can_manage"))?1:0);
                val.put("red_code", league.getString("red_code"));
                val.put("green_code", league.getString("green_code"));
                val.put("blue_code", league.getString("blue_code"));
                val.put("logo_url", league.getString("logo_url"));
                val.put("branded_logo_url", league.getString("branded_logo_url"));
                val.put("source", "X");
                
                parsed.add(val);
            }
            mLeaguesValues.clear();
            mLeaguesValues.addAll(parsed);
        } catch (JSONException e) {
            mParseFailed = true;
            Log.e(GeniusApi.TAG, "Error parsing JSON", e);
        }
    }
}
