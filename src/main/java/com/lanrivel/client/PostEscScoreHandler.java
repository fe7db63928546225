/*
 * Posts a JSON body built by the caller to a fixed adjusted-scores address and keeps the server's
 * raw reply. The body is given at construction, getNetworkRequest wraps it in a POST, and
 * onContentReady stores the reply text for getResponse, which returns null until a reply arrives.
 * Unlike the other posting handlers, this one adds no Authorization header.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;

public class PostEscScoreHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private String params;
	private String response;

	public PostEscScoreHandler(String params) {
		this.params = params;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest("https://api-stage.hcp2020.com/api/v1/scores/adjusted.xml",
				this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpPost httpPost = new HttpPost(
						"https://api-stage.hcp2020.com/api/v1/scores/adjusted.xml");
				try {
					// params is sent unchanged as a UTF-8 JSON body; if the charset were rejected,
					// the POST would go out with no body.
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
