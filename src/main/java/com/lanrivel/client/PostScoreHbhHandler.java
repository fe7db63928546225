/*
 * Posts a JSON score body built by the caller to the scores endpoint's /hbh path with the bearer
 * token and keeps the raw reply text. getNetworkRequest wraps the body fixed at construction in an
 * authorized POST, onContentReady stores the reply, and getResponse returns it, or null before a
 * reply. The class is package-private, so only code in com.lanrivel.client can create it.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;

class PostScoreHbhHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private String params;
	private String response;

	public PostScoreHbhHandler(String params){
		this.params = params;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(GhinApi.SCORES_METHODS + "/hbh", this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpPost httpPost = new HttpPost(
						GhinApi.SCORES_METHODS + "/hbh");
				// The token is read each time the request is built, not when the handler is
				// created.
				httpPost.addHeader("Authorization", "Bearer " + GhinActivity.token);
				try {
					// params must already be JSON text; it is sent unchanged as UTF-8, and if the
					// charset were rejected the POST would have no body.
					StringEntity entity = new StringEntity(params, "UTF-8");
					entity.setContentType("application/json");
					httpPost.setEntity(entity);
				} catch (java.nio.charset.UnsupportedCharsetException e) {
					e.printStackTrace();
				}
				return httpPost;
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

	public String getResponse() {
		return response;
	}

	@Override
	public void onContentReady(String content) {
		response = content;	
	}

}
