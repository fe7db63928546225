/*
 * Fetches the scores under a golfer's current revision at one club and splits them into 18-hole
 * and 9-hole lists. getNetworkRequest builds an authorized GET from the golfer number and club id.
 * onContentReady parses each entry with MostRecentScoresHandler.parseScore and sorts both lists by
 * date, and the lists are then read through getScores18 and getScores9.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.model.Score;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONObject;

public class RevisionScoresHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private String mGhinNumber, clubId;
	private ArrayList<Score> scores18, scores9;

	public RevisionScoresHandler(String ghinNumber, String clubId) {
		this.mGhinNumber = ghinNumber;
		this.clubId = clubId;
		this.scores18 = new ArrayList<Score>();
		this.scores9 = new ArrayList<Score>();
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(GhinApi.HANDICAP_METHODS + mGhinNumber
				+ "/club/" + clubId + "/revisions/current/scores", this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet get = new HttpGet(GhinApi.HANDICAP_METHODS + mGhinNumber
						+ "/club/" + clubId + "/revisions/current/scores");
				get.addHeader("Authorization", "Bearer " + GhinActivity.token);
				return get;
			}
		};
	}

	@Override
	public void onContentReady(String content) {
		try {
			JSONArray scoreJsonArray = new JSONArray(content);
			for(int i = 0; i < scoreJsonArray.length(); i++){
				JSONObject scoreJsonObject = scoreJsonArray.getJSONObject(i);
				Score score = MostRecentScoresHandler.parseScore(scoreJsonObject);
				// Position is the entry's index in the response array, set before sorting.
				score.setPosition(i);
				// Only a number_of_holes of exactly "18" goes to the 18-hole list; "9", an empty
				// value or anything else goes to the 9-hole list.
				if (score.getNumberOfHoles().equals("18")) {
					scores18.add(score);
				} else {
					scores9.add(score);
				}
			}
			
			// Each list is replaced by what sortByDate returns. Sorting happens only when every
			// entry parsed; a failure leaves the entries parsed so far in response order.
			scores18 = ScoreMethods.sortByDate(scores18);
			scores9 = ScoreMethods.sortByDate(scores9);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return null;
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		return null;
	}
	
	/**
	 * Both getters return empty lists, not null, before a reply arrives.
	 */
	public ArrayList<Score> getScores18() {
		return scores18;
	}
	
	public ArrayList<Score> getScores9() {
		return scores9;
	}
	
}
