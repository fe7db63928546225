/*
 * Fetches the tournaments and events for one association and club pair and turns the reply into
 * league rows for the local content provider. The expected order is getNetworkRequest, then
 * onContentReady with the reply body, then buildContentProviderOperations. onContentReady parses
 * the JSON into two Event lists, club first and association second, and one ContentValues row per
 * event. It also copies names, logo URLs, course names and event start and end values into static
 * fields of GhinActivity. The build step then replaces every League row with the parsed rows,
 * unless parsing failed.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import com.lanrivel.model.Event;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TournamentsAndEventsHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
	/**
	 * The endpoint comes from the "tournaments.api.url" system property and falls back to the
	 * built-in default when that property is unset.
	 */
	private static final String URL = System.getProperty("tournaments.api.url", "http://192.168.1.105:3000/api/leagues/usga_tm_integration_leagues");
	private String mAssociationId;
	private String mClubId;
	/**
	 * Rows waiting to be inserted into League; public and mutable, so any holder of the handler
	 * can add or clear rows before the build step.
	 */
	public List<ContentValues> mLeaguesValues = new ArrayList<>();

	/**
	 * Each complete parse appends two lists here: the club events and then the association events.
	 */
	private ArrayList<ArrayList<Event>> mResponse;
	/**
	 * Set by a failed parse; no shown code clears it, so one failure stops all later build steps
	 * on this instance.
	 */
	private boolean mParseFailed;
	
	public TournamentsAndEventsHandler(String associationId, String clubId) {
		mAssociationId=associationId;
		mClubId=clubId;
		mResponse = new ArrayList<>();
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		// Only the League URI is reported, because that is the only table the operations below
		// change.
		List<Uri> uris = new ArrayList<Uri>();
    	uris.add(GeniusModel.League.CONTENT_URI);
    	return uris;
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		// On a failed parse an empty batch is returned, so the League rows already stored stay
		// untouched.
		if (mParseFailed) return ops;
		// The delete has no selection, so it clears every League row, and it must come before the
		// inserts. When mLeaguesValues is empty, for example after an empty body made
		// onContentReady return early, the batch deletes everything and inserts nothing.
		ContentProviderOperation deleteOper = ContentProviderOperation.newDelete(GeniusModel.League.CONTENT_URI).build();
		ops.add(deleteOper);
		for (ContentValues value : mLeaguesValues) {
			ContentProviderOperation leagueOper = ContentProviderOperation.newInsert(GeniusModel.League.CONTENT_URI).withValues(value).build();
			ops.add(leagueOper);
		}
		return ops;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(URL,this) {
            @Override
            public HttpUriRequest getHttpUriRequest() {
                // For association "12" and club "34" this requests URL +
                // "?association_number=12&club_number=34". The bearer token is read from
                // GhinActivity.token when the request is built, not when the handler is created.
                HttpGet get = new HttpGet(URL + "?association_number="+mAssociationId + "&club_number=" + mClubId);
                get.addHeader("Authorization", "Bearer " + GhinActivity.token);
                return get;
            }
        };
	}

    @Override
    public void onContentReady(String rawContent) {
        // A null or empty body returns without setting mParseFailed, so the later build step still
        // clears the League table.
        if (TextUtils.isEmpty(rawContent)) return;
        ArrayList<Event> clubEvents = new ArrayList<>();
        ArrayList<Event> associationEvents = new ArrayList<>();
        ArrayList<ArrayList<Event>> response = new ArrayList<>();
        List<ContentValues> leaguesValues = new ArrayList<>();
        JSONObject jobj=null;
        try {
            // If this parse fails the error is only printed and jobj stays null. The first call in
            // the next try block then throws, the catch at the end sets mParseFailed, and nothing
            // is stored.
            jobj = new JSONObject(rawContent);
        }catch (JSONException e){
            e.printStackTrace();
        }
        try {
            // getJSONArray throws when a key is missing or is not an array; that counts as a
            // failed parse.
            JSONArray clubEventsJson = jobj.getJSONArray("club_tournaments_and_events");
            JSONArray associationEventsJson = jobj.getJSONArray("association_tournaments_and_events");
            // logo URLs arrive with escaped slashes
            GhinActivity.associationTournamentsAndEventsLogoUrl = jobj.getString("association_logo_url").replace("\\","");
            // These static fields are set before the event arrays are walked. If a later event
            // fails to parse, they keep the new values even though mParseFailed is set.
            GhinActivity.clubTournamentsAndEventsLogoUrl = jobj.getString("club_logo_url").replace("\\","");
            GhinActivity.associationTournamentsAndEventsName = jobj.getString("association_name");
            GhinActivity.clubTournamentsAndEventsName = jobj.getString("club_name");
            GhinActivity.associationTournamentsAndEventsCourseName = jobj.getString("association_course_name");
            GhinActivity.clubTournamentsAndEventsCourseName = jobj.getString("club_course_name");
            GhinActivity.associationEventsStart = jobj.getString("association_events_start");
            GhinActivity.clubEventsStart = jobj.getString("club_events_start");
            GhinActivity.associationEventsEnd = jobj.getString("association_events_end");
            GhinActivity.clubEventsEnd = jobj.getString("club_events_end");

            int clubCount = clubEventsJson.length();
            for (int i = 0; i < clubCount; i++) {
                JSONObject league_ = clubEventsJson.getJSONObject(i);
                // getString also accepts JSON numbers and returns their text, so "id" and
                // "number_of_holes" may arrive as numbers or as strings.
                String id = league_.getString("id");
                String name = league_.getString("name");
                String numberOfHoles = league_.getString("number_of_holes");

                Event match = new Event(id,name);
                clubEvents.add(match);

                ContentValues values = new ContentValues();
                // Long.valueOf and Integer.valueOf throw on non-numeric text, for example "abc".
                // The catch below treats that as a failed parse of the whole reply.
                values.put("league_id", Long.valueOf(id));
                values.put("league_name", name);
                values.put("num_holes", Integer.valueOf(numberOfHoles));
                // The source value records which array the row came from, so club and association
                // rows stay apart in the shared League table.
                values.put("source", "club_tournaments_and_events");
                leaguesValues.add(values);

            }
            int associationCount = associationEventsJson.length();
            for (int i = 0; i < associationCount; i++) {
                JSONObject league_ = associationEventsJson.getJSONObject(i);
                String id = league_.getString("id");
                String name = league_.getString("name");
                String numberOfHoles = league_.getString("number_of_holes");

                Event match = new Event(id,name);
                associationEvents.add(match);
                ContentValues values = new ContentValues();
                values.put("league_id", Long.valueOf(id));
                values.put("league_name", name);
                values.put("num_holes", Integer.valueOf(numberOfHoles));
                values.put("source", "association_tournaments_and_events");
                leaguesValues.add(values);
            }
            response.add(clubEvents);
            response.add(associationEvents);

            // Reached only when both loops finish, so mResponse and mLeaguesValues get all of this
            // reply's events or none of them.
            mResponse.add(clubEvents);
            mResponse.add(associationEvents);
            mLeaguesValues.addAll(leaguesValues);
        } catch (Exception e) {
            mParseFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy. After one successful parse, index 0 holds the club events
     * and index 1 the association events.
     */
    public ArrayList<ArrayList<Event>> getResponse() {
            return mResponse;
    }
}
