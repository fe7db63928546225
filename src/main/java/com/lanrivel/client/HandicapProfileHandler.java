/*
 * Fetches one golfer's handicap profile as JSON with an authorized GET and keeps the parsed
 * object. getNetworkRequest builds the request for the golfer number given at construction, and
 * the request hands the reply body to onContentReady, which parses it. getHandicapProfileObject
 * then returns the result; before any reply, or after a body that fails to parse, it returns null.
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
import org.json.JSONException;
import org.json.JSONObject;

public class HandicapProfileHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private String mGhinNumber;
	private JSONObject handicapProfileObject;

	public HandicapProfileHandler(String ghinNumber) {
		this.mGhinNumber = ghinNumber;
	}

	@Override
	public NetworkRequest getNetworkRequest() {

		// The same URL is built again inside getHttpUriRequest, so the two strings have to stay
		// identical.
		return new ContentRequest(GhinApi.HANDICAP_METHODS + mGhinNumber + "/profile",
				this) {

			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet httpGet = new HttpGet(GhinApi.HANDICAP_METHODS + mGhinNumber
						+ "/profile");
				// The token is read each time getHttpUriRequest runs, not when the handler is
				// created.
				httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token);
				return httpGet;
			}
		};
	}

	@Override
	public void onContentReady(String content) {
		try {
			handicapProfileObject = new JSONObject(content);
		} catch (JSONException e) {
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

	public JSONObject getHandicapProfileObject() {
		return handicapProfileObject;
	}

}
