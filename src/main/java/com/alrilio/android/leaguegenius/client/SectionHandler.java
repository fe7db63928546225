/*
 * Fetches a league's sections as JSON and replaces that league's stored section rows with them.
 * getNetworkRequest points a ContentRequest at the league's URL with this object as listener.
 * onContentReady parses the reply into mSectionsValues. buildContentProviderOperations turns that
 * list into a delete plus inserts, so it reflects only what onContentReady stored before it ran.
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

public class SectionHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener{
	
	private long mLeagueId;
	private List<ContentValues> mSectionsValues;
	/**
	 * Set only when parsing throws; once it is true, buildContentProviderOperations returns null.
	 */
	private boolean mParseFailed;
	
	public SectionHandler(long leagueId){
		mLeagueId = leagueId;
		mSectionsValues = new ArrayList<ContentValues>();
	}
	
	@Override
	public List<Uri> getChangeNotificationUris() {
		List<Uri> uris = new ArrayList<Uri>();
		uris.add(GeniusModel.League.buildLeagueSectionsUri(mLeagueId));
		uris.add(GeniusModel.Section.CONTENT_URI);
		return uris;
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		if (mParseFailed) return null; // an unreadable list leaves the stored sections in place
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		// The delete for the league's sections runs first, so the inserts below leave exactly the
		// fetched list with no stale rows. If content was empty, the list stays
		// as before and the batch can be only this delete.
		ops.add(
				ContentProviderOperation.newDelete(GeniusModel.League.buildLeagueSectionsUri(mLeagueId))
				.build()
		);
		
		for(ContentValues v: mSectionsValues){
			ops.add(
					ContentProviderOperation.newInsert(GeniusModel.Section.CONTENT_URI)
					.withValues(v)
					.build()
			);
		}
		return ops;
	}
	
	private static final String URL_SECTIONS = GeniusApi.URL_BASE + "leagues/%d/sections";

	@Override
	public NetworkRequest getNetworkRequest() {
		// For leagueId 42 the %d gives URL_BASE followed by "leagues/42/sections".
		String url = String.format(URL_SECTIONS, mLeagueId);
		return new ContentRequest(url, this);
	}

	@Override
	public void onContentReady(String content) {
		if(TextUtils.isEmpty(content)){
			return;
		}
		try {
			// Cleared first so that a later reply replaces the list instead of appending to it.
			mSectionsValues.clear();
			JSONArray sections = new JSONArray(content);
			for(int i=0; i<sections.length(); i++){
				// Each array element must wrap its fields in a "section" object:
				// [{"section":{"id":5,"name":"A"}}] gives one row with this league's ID,
				// section_id 5 and course_name "A"; a missing key throws JSONException.
				JSONObject section = sections.getJSONObject(i).getJSONObject("section");
				ContentValues cv = new ContentValues();
				cv.put("section_league_id", mLeagueId);
				cv.put("section_id", section.getLong("id"));
				cv.put("course_name", section.getString("name"));
				mSectionsValues.add(cv);
			}
		} catch (JSONException e) {
			// Rows parsed before the bad element stay in the list, but this flag keeps them out of
			// the batch.
			mParseFailed = true;
			Log.e("GTG", "Error parsing JSON", e);
		}
	}

}
