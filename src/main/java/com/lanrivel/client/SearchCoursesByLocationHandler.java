/*
 * Builds an authorized GET that searches for courses near a latitude and longitude, then turns the
 * JSON array reply into Course objects. Entries whose facility ID is in a local exclusion list are
 * dropped. getNetworkRequest supplies the request with this handler as its listener, and
 * onContentReady fills the list that getResponse returns. That list is null until onContentReady
 * has run. Both content-provider hooks return null.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.util.Log;

import com.lanrivel.model.Course;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONObject;

class SearchCoursesByLocationHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
	
	/**
	 * The caller's latitude and longitude strings are appended to this as given, one after the
	 * other, with nothing added between them.
	 */
	private static final String URL_SEARCH_COURSES_BY_GEOLOCATION = GhinApi.COURSE_METHODS+"searchgeo";
	private String mLat;
	private String mLng;
	
	private ArrayList<Course> response;

	public SearchCoursesByLocationHandler(String latitude, String longitude){
		this.mLat = latitude;
		this.mLng = longitude;
	}
	
	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(URL_SEARCH_COURSES_BY_GEOLOCATION+"&distance=20&distanceUnitOfMeasure=Miles&limit=20",this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				// The search radius (20 miles) and the result limit (20) are fixed.
				// GhinActivity.token is read each time this method runs, so it must be set before
				// the request is sent.
				HttpGet httpGet = new HttpGet(URL_SEARCH_COURSES_BY_GEOLOCATION+mLat+mLng+"&distance=20&distanceUnitOfMeasure=Miles&limit=20");
				httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token); 
				return httpGet;
			}
		};
	}

	@Override
	public void onContentReady(String content) {
		// A new list is made on each delivery, so a second reply replaces the earlier results
		// instead of adding to them.
		response = new ArrayList<Course>();
		// Facility IDs that are excluded from the search results
		Integer[] courseExclusionArray = new Integer[]{21748,21748,21748,21748,
				15326,21613,21615,21622,21624,21625,21628,21643,21645,21678,21691,21692,21701,21740,21747,21748,21787,15326,21613,21615,21622,21624,21625,21628,21643,21645,21678,
				21691,21692,21701,21740,21747,21748,21787,21888,21888,21890,21890,21896,21896,21899,21899,21903,21903,21904,21904,21907,21907,21935,21935,21985,21985,21994,
				21994,22000,22000,22001,22001,22018,22018,22034,22034,22147,22147,22155,22155,22160,22160,22161,22161,22219,22219,22223,22223,22224,22224,22240,22240,22244,22244,
				23262,23262,23264,23264,23294,23294,23297,23297,23341,23341,23342,23342,23351,23351,23375,23375,23581,23581,23582,23582,23583,23583,23584,23584,23585,23585,23597,
				23597,23598,23598,23607,23607,23608,23608};

		try {
			// This local array shadows the field; this.response is the Course list. optString
			// gives "" for any missing key.
			JSONArray response = new JSONArray(content);
			for(int responseIndex=0; responseIndex < response.length();responseIndex++){
				JSONObject singleResponse = response.getJSONObject(responseIndex);
				String facilityId = singleResponse.optString("FacilityID");
				String courseId = singleResponse.optString("CourseID");
				String courseName = singleResponse.optString("CourseName");
				String facilityName = singleResponse.optString("FacilityName");

				// Only facilityName, courseName and courseId come from the reply; the other
				// constructor arguments are empty strings.
				Course course = new Course("","",facilityName, courseName, "","",courseId);
				course.setFacilityId(facilityId);
				// A FacilityID that is not an integer, such as "" when the key is missing, makes
				// Integer.valueOf throw. The inner catch logs it and the course is still added,
				// because an entry is skipped only on a match. For example, "15326" is skipped and
				// "abc" is kept.
				try{
					if(Arrays.asList(courseExclusionArray).contains(Integer.valueOf(course.getFacilityId())))
						continue; //Skip courses which are black listed locally.
				}catch(Exception e2){
					e2.printStackTrace();
				}
				this.response.add(course);
			}
		} catch (Exception e) {
			// If the outer array or any entry fails to parse, every course collected so far is
			// discarded and the result is an empty list, not null.
			this.response = new ArrayList<Course>();
			e.printStackTrace();
		}
		// Logs the whole raw reply body at verbose level.
		Log.v("GhinGT","Search courses by geolocation request done"+content);
	}

	public ArrayList<Course> getResponse() {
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
