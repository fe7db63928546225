/*
 * Fetches state-code reference data with an authorized GET and walks the reply as a JSON object
 * keyed by country code. Each Zone held in the states list is passed to
 * CountryStateDatabase.convertStateToContentValue. getStates returns that list, which is created
 * empty in the constructor and so is never null. Both content-provider hooks return null.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.util.Log;

import com.lanrivel.model.Zone;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONObject;

class StateCodesHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener{

	private static final String COUNTRY_CODES_URL = GhinApi.BASE_URL+"referencedata/statecodes";
	private ArrayList<Zone> states;
	public StateCodesHandler(){
		states = new ArrayList<Zone>();
	}
	
	@Override
	public NetworkRequest getNetworkRequest() {
	return new ContentRequest(COUNTRY_CODES_URL, this) {
			
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet httpGet = new HttpGet(COUNTRY_CODES_URL);
				httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token); 
				return httpGet;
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
		try{
			JSONObject response = new JSONObject(content);
			Iterator<?> keys = response.keys();
			while(keys.hasNext()){
				String countryCode = (String)keys.next();
				// Each value is read as a string and parsed again, so it must parse as a JSON
				// object. Otherwise a JSONException jumps to the catch below and skips the
				// conversion loop and the log line.
				JSONObject stateCodesObject = new JSONObject(response.getString(countryCode));
				stateCodesObject.optString("CountryCode");
				stateCodesObject.optString("Description");
				stateCodesObject.optString("StringValue");
			}
			for(int statecode =0;statecode<states.size();statecode++){
				CountryStateDatabase.convertStateToContentValue(states.get(statecode));
			}
			// This line is logged only when nothing above has thrown.
			Log.d("GhinStatus ","Countries and states inserted into db");	
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public ArrayList<Zone> getStates() {
		return states;
	}


}
