/*
 * Fetches the ratings for one tee set by its id. It decides whether the moment given as
 * calendarInMillis falls inside the course's season, then copies each hole's length and par into
 * two parallel string arrays. computeSeasonStatus runs before the holes are read, so a reply
 * without a Season object yields no hole data. After a successful delivery, response holds exactly
 * two arrays: lengths first, then pars. After a JSONException, response is null. isActiveSeason is
 * meaningful only after onContentReady has run.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TeeSetDetailsHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener{

	/**
	 * Index 0 holds the hole lengths and index 1 the pars. Both arrays have the same length and
	 * are ordered as the reply's Holes array.
	 */
	private ArrayList<String[]> response;
	private String teeId;
	/**
	 * The moment tested against the season, in epoch milliseconds.
	 */
	private long calendarInMillis;
	private boolean isActiveSeason;

	public TeeSetDetailsHandler(String teeId, long calendarInMillis){
		this.teeId = teeId;
		response = new ArrayList<String[]>();
		this.calendarInMillis = calendarInMillis;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(GhinApi.BASE_URL+"teesetratings/"+teeId, this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet httpGet = new HttpGet(GhinApi.BASE_URL+"teesetratings/"+teeId);
				httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token); 
				return httpGet;
			}
		};
	}

	@Override
	public void onContentReady(String content) {	
		try {
			JSONObject roundDetailsObject = new JSONObject(content);
			computeSeasonStatus(roundDetailsObject);
			JSONArray jsonArrayHoles = roundDetailsObject.getJSONArray("Holes");
			int holesLength = jsonArrayHoles.length();

			// The arrays are sized to the number of holes in the reply. For example, 18 holes give
			// two arrays of 18 entries.
			String[] holeLength = new String[holesLength];
			String[] holePars = new String[holesLength];

			for(int holeIndex = 0; holeIndex< holesLength; holeIndex++){
				JSONObject jsonHoleObject = jsonArrayHoles.getJSONObject(holeIndex);
				// getString throws when Length or Par is missing, and the catch then sets response
				// to null.
				String hole_length = jsonHoleObject.getString("Length");
				String hole_par = jsonHoleObject.getString("Par");
				holeLength[holeIndex] = hole_length;
				holePars[holeIndex] = hole_par;
			}
			response.add(holeLength);
			response.add(holePars);

		} catch (JSONException e) {
			e.printStackTrace();
			// Callers must check getResponse for null, because any JSON failure lands here.
			response = null;
		}

	}

	private void computeSeasonStatus(JSONObject roundDetailsObject) throws JSONException {
		JSONObject seasonObject = roundDetailsObject.getJSONObject("Season");
		// A missing IsAllYear reads as false, which sends the check on to the season dates.
		isActiveSeason = seasonObject.optBoolean("IsAllYear");
		if(!isActiveSeason){
			// The start and end calendars keep the current year and the current time of day. Only
			// their month and day are changed below.
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(calendarInMillis);
			
			Calendar startCalendar = Calendar.getInstance();
			Calendar endCalendar = Calendar.getInstance();
			String seasonStartDate = seasonObject.optString("SeasonStartDate","");
			String seasonEndDate = seasonObject.optString("SeasonEndDate","");
			// If either date is missing, the season stays inactive.
			if((!seasonStartDate.equals("")) && (!seasonEndDate.equals(""))){
				// Both dates must have the form month/day. For example, "4/15" gives month index 3
				// and day 15. A value with no "/" throws ArrayIndexOutOfBoundsException, which the
				// JSONException catch in onContentReady does not cover.
				String[] seasonStartDateArray = seasonStartDate.split("/");
				String startMonth = seasonStartDateArray[0];
				String startDate = seasonStartDateArray[1];
				
				String[] seasonEndDateArray = seasonEndDate.split("/");
				String endMonth = seasonEndDateArray[0];
				String endDate = seasonEndDateArray[1];
				// Moves the checked date into the current year so only month and day are compared.
				// A season that wraps the new year, e.g. 11/1 to 3/31, matches after its start or before its end.
				calendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR));
				startCalendar.set(Calendar.MONTH, Integer.valueOf(startMonth)-1);
				endCalendar.set(Calendar.MONTH, Integer.valueOf(endMonth)-1);
				startCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(startDate));
				endCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(endDate));
				
				// For a season from 4/1 to 10/31 and a checked date of June 10, the end is not
				// before the start, so the date must be both after the start and before the end,
				// which gives true. The comparison is strict and includes time of day. On the
				// start or end day itself, the result therefore depends on the checked time
				// against the current time.
				if(endCalendar.before(startCalendar) ? (calendar.before(endCalendar) || calendar.after(startCalendar)) : (calendar.before(endCalendar) && calendar.after(startCalendar))){
					isActiveSeason = true;
				}
			}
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

	public ArrayList<String[]> getResponse() {
		return response;
	}

	/**
	 * This is false until onContentReady has run.
	 */
	public boolean isActiveSeason() {
		return isActiveSeason;
	}

}
