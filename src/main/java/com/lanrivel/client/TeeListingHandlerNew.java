/*
 * Fetches every tee set for one course number and reads the reply's "TeeSets" array. Each element
 * is passed to parseTee, and the resulting Tee is appended to a list created in the constructor.
 * getResponse returns that list, which is never null. Both content-provider hooks return null.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.util.Log;

import com.lanrivel.model.Tee;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TeeListingHandlerNew extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private ArrayList<Tee> response;
	private String mCourseNumber;

	public TeeListingHandlerNew(String courseNumber){
		this.mCourseNumber = courseNumber;
		response = new ArrayList<Tee>();
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		// The course number is appended as a path segment, exactly as given.
		return new ContentRequest(GhinApi.BASE_URL+"teesetratings/course/"+mCourseNumber, this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet httpGet = new HttpGet(GhinApi.BASE_URL+"teesetratings/course/"+mCourseNumber);
				httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token); 
				return httpGet;
			}
		};
	}

	@Override
	public void onContentReady(String content) {
		try {
			JSONObject response = new JSONObject(content);
			// getJSONArray throws a JSONException when TeeSets is missing, and the catch below
			// handles that.
			JSONArray teeArray = response.getJSONArray("TeeSets");
			for(int teeIndex=0;teeIndex < teeArray.length();teeIndex++){
				// getJSONObject throws a JSONException for an entry that is not an object, and the
				// catch below handles that.
				JSONObject teeObject = teeArray.getJSONObject(teeIndex);
				Tee tee = parseTee(teeObject);
				// The list is not cleared between deliveries. On a JSONException, tees added
				// before the failing entry stay in the list and later entries are not read.
				this.response.add(tee);
			}			
		} catch (JSONException e) {
			Log.e("JSON exception", e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Name, gender, id and yardage default to "" when missing. Because the Ratings check throws,
	 * one tee set without ratings stops onContentReady from reading any later tee sets.
	 */
	public Tee parseTee(JSONObject jsonObject) throws JSONException{
		String teeSetRatingName = jsonObject.optString("TeeSetRatingName");
		String teeGender = jsonObject.optString("Gender");
		String teeSetRatingId = jsonObject.optString("TeeSetRatingId");
		String totalYardage = jsonObject.optString("TotalYardage");
		Tee tee = new Tee(teeSetRatingName, teeGender,teeSetRatingId,totalYardage);
		// Throws when the tee set has no ratings
		jsonObject.getJSONArray("Ratings");
		return tee;
	}

	
	
	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return null;
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		return null;
	}

	public ArrayList<Tee> getResponse() {
		return response;
	}


}
