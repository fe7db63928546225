/*
 * Requests the handicap revision history for one golfer number, club id and history type, and
 * collects the returned entries in memory. getNetworkRequest builds an authorized GET and
 * registers this object as the listener for its content. onContentReady then parses the JSON array
 * into HandicapHistory objects and appends them to the list that getResponse returns. Nothing is
 * written to the content provider, since the operation and notification methods return null.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.util.Log;

import com.lanrivel.model.HandicapHistory;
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

/**
 * Fetches the handicap revision history of a golfer at a club.
 */
class HandicapHistoryHandlerNew extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener{

	private String mGhinNumber;
	private String mClubId;
	private String mType;

	/**
	 * Filled only by onContentReady and never cleared, so a second delivery of content appends to
	 * the entries already present.
	 */
	private ArrayList<HandicapHistory>response;
	public HandicapHistoryHandlerNew(String ghinNumber, String clubId, String type){
		mGhinNumber = ghinNumber;
		mClubId = clubId;
		mType = type;
		response = new ArrayList<HandicapHistory>();
	}
	
	@Override
	public NetworkRequest getNetworkRequest() {
		// The URL is passed to the ContentRequest constructor and built again in
		// getHttpUriRequest, so both copies must change together.
		return new ContentRequest(GhinApi.HANDICAP_METHODS + mGhinNumber + "/club/" + mClubId + "/revisions/history?hIType=" + mType, this) {
			
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet get = new HttpGet(GhinApi.HANDICAP_METHODS + mGhinNumber + "/club/" + mClubId + "/revisions/history?hIType=" + mType);
				// GhinActivity.token is read when the request object is created, so the header
				// carries whatever token is current at that moment.
				get.addHeader("Authorization","Bearer " + GhinActivity.token);
				return get;
			}
		};
	}


	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return null;
	}


	@Override
	public List<Uri> getChangeNotificationUris() {
		return null;
	}


	@Override
	public void onContentReady(String content) {
		try {
			// A body that is not a JSON array throws here, and the list stays empty.
			JSONArray hcArray = new JSONArray(content);
			
			for(int i=0; i<hcArray.length(); i++){
				HandicapHistory hc = parseJsonObj(hcArray.optJSONObject(i));
				response.add(hc);
			}
		
		} catch (JSONException e) {
			Log.e("JSON exception", e.getMessage());
			e.printStackTrace();
		}
		
	}
	
	private HandicapHistory parseJsonObj(JSONObject jsonObj) throws JSONException{

		String ghinNum 	= mGhinNumber;
		String clubId		= mClubId;
		String revision 	= jsonObj.optString("DateOfRevision");
		// optDouble yields NaN when Value is missing or not numeric, and the optString calls above
		// yield an empty string.
		double value 		= jsonObj.optDouble("Value");
		String valueIndex = jsonObj.optString("CurrentHandicapValue");
		
		// getJSONObject throws JSONException when TrendUsed is missing or is not an
		// object.
		JSONObject trend  = jsonObj.getJSONObject("TrendUsed");
		String trendValue	= trend.optString("Suffix", "");
		
		// The golfer number and club id come from the request, not from the JSON element.
		return new HandicapHistory(ghinNum, "0", clubId, "0", revision, valueIndex, value, trendValue);
	}
	
	public ArrayList<HandicapHistory> getResponse(){
		return response;
	}

}
