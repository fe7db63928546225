/*
 * Fetches the match-play status of one foursome in a round and keeps the raw reply body as a
 * string, which the caller parses. Nothing is stored in the content provider and no URIs are
 * notified.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.text.TextUtils;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatchStatusHandler extends GeniusApi.RemoteHandler implements
	ContentRequest.OnContentReadyListener,Serializable {

    private String mRoundId;
    private String mFoursomeId;
    private String response;
    
    /**
     * Static, so every instance shares it; getNetworkRequest appends a path to it and then resets
     * it to the base URL.
     */
    private static String URL_FETCH_MATCH_STATUS = GeniusApi.URL_BASE;
    
	public MatchStatusHandler(String mRoundId, String mFoursomeId) {
		this.mRoundId = mRoundId;
		this.mFoursomeId = mFoursomeId;
	}
	
	@Override
	public List<Uri> getChangeNotificationUris() {
		return null;
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return null;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		// Resetting the field after formatting keeps the next call from appending a second path
		// onto this one.
		URL_FETCH_MATCH_STATUS+= "rounds/"+getmRoundId()+"/foursomes/"+getmFoursomeId()+"/match_play_status";
		String url = String.format(Locale.US, URL_FETCH_MATCH_STATUS);
		URL_FETCH_MATCH_STATUS =  GeniusApi.URL_BASE;
		return new ContentRequest(url, this);
	}

	@Override
	public void onContentReady(String response) {
		// An empty body leaves response unchanged, which is null unless an earlier reply was
		// stored.
		if (TextUtils.isEmpty(response)) {
            return;
        }
		
		this.response = response;
	}
	
	public String getResponse(){
		return response;
	}

	public String getmFoursomeId() {
		return mFoursomeId;
	}

	public String getmRoundId() {
		return mRoundId;
	}

}
