/*
 * Searches for golfers by GHIN number, name, country, state and club. The JSON array reply is
 * turned into Golfer objects through parseGolfer, and only entries whose Status is exactly
 * "Active" are kept. The result list is created in the constructor, so getResponse never returns
 * null. Results from repeated deliveries accumulate in the same list. Both content-provider hooks
 * return null.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.model.Golfer;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONObject;

public class SearchGolfersHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private static final String URL_SEARCH_GOLFERS = GhinApi.GOLFER_METHODS+"search";
	private String mGhinNumber;
	private String mLastName;
	private String mFirstName;
	private String mCountry;
	private String mState;
	private String mClubId;

	private ArrayList<Golfer> response;

	public SearchGolfersHandler(String ghinNumber,String lastName, String firstName, String country, String state, String clubId){
		// Null arguments become "" so that the string "null" never appears in the URL.
		this.mGhinNumber = ghinNumber==null?"":ghinNumber;
		this.mLastName = lastName==null?"":lastName;
		this.mFirstName = firstName==null?"":firstName;
		this.mCountry = country==null?"":country;
		this.mState = state==null?"":state;
		this.mClubId = clubId==null?"":clubId;
		response = new ArrayList<Golfer>();
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		// The six values are appended in this fixed order, as given, with no separators or
		// parameter names added. Empty values contribute nothing.
		return new ContentRequest(URL_SEARCH_GOLFERS+mGhinNumber+mLastName+mFirstName+mCountry+mState+mClubId+"&affiliations=true", this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet httpGet = new HttpGet(URL_SEARCH_GOLFERS+mGhinNumber+mLastName+mFirstName+mCountry+mState+mClubId+"&affiliations=true");
				httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token); 

				return httpGet;
			}
		};
	}


	@Override
	public void onContentReady(String content) {
		try {
			// This local array shadows the field, whose list is reached through this.response.
			JSONArray response = new JSONArray(content);
			for(int responseIndex=0; responseIndex < response.length();responseIndex++){
				JSONObject singleResponse = response.getJSONObject(responseIndex);
				// getString throws when Status is missing, which ends the loop through the catch
				// below. Golfers added before that point stay in the list. The comparison is
				// case-sensitive.
				if(singleResponse.getString("Status").equals("Active")){//Add only active golfers to the list
					Golfer golfer = parseGolfer(singleResponse);
					this.response.add(golfer);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * optString turns missing fields into "". HI18 is the exception and defaults to "-".
	 */
	public static Golfer parseGolfer(JSONObject singleResponse){
		String golferId = singleResponse.optString("GolferId");
		String playerName = singleResponse.optString("GolferName");
		String firstName = singleResponse.optString("GolferFirstName","");
		String lastName = singleResponse.optString("GolferLastName","");
		String status = singleResponse.optString("Status");

		// If either name is missing, both names are taken from GolferName split at ", ". For
		// example, "Smith, John" gives last name "Smith" and first name "John". If there is no ",
		// ", index 1 is out of bounds; the catch logs the error and the names stay as read.
		if(firstName.equals("") || lastName.equals("")){//Incase firstname or last name is not present in response
			 try {
				String[] _last_first = playerName.split(", ");
				firstName = _last_first[1];
				lastName = _last_first[0];
			} catch (Exception  e) {
				e.printStackTrace();
			}
		}else{//Incase firstname and last name is  present in response
			// When both names are present, the display name is rebuilt as "First Last" and
			// GolferName is ignored.
			playerName = firstName +" "+lastName;
		}

		String gender = singleResponse.optString("Gender");
		String clubName = singleResponse.optString("ClubName");
		String clubId = singleResponse.optString("ClubId");
		String handicapDisplay = singleResponse.optString("HI18","-");

		Golfer golfer =  new Golfer();
		golfer.setFirstName(firstName);
		golfer.setLastName(lastName);
		golfer.setGhinNumber(golferId);
		golfer.setPlayerName(playerName);
		golfer.setGender(gender);
		golfer.setClubName(clubName);
		golfer.setClubId(clubId);
		golfer.setDisplay(handicapDisplay);
		// Golfers reaching the list through onContentReady always have this set to true, since
		// only "Active" entries are parsed there.
		golfer.setActive(status.equals("Active"));
		return golfer;

	}

	public ArrayList<Golfer> getResponse() {
		return response;
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return null;
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		return null;
	}

}
