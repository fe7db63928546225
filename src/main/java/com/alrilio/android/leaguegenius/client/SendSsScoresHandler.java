/*
 * Posts a single player's score as a form to the URL_SEND_SS_SCORES endpoint and ignores the
 * reply. getNetworkRequest returns a ContentRequest whose getHttpUriRequest builds the body from
 * the stored request object. The remaining callbacks are empty, so no provider rows change and no
 * URIs are notified.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

class SendSsScoresHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private static final String URL_POST_SCORES = GeniusApi.URL_SEND_SS_SCORES;

	private GeniusModel.SendSsScoresRequest sendSsScoresRequest;

	public SendSsScoresHandler(GeniusModel.SendSsScoresRequest sendSsScoresRequest) {
		this.sendSsScoresRequest = sendSsScoresRequest;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(URL_POST_SCORES, this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpPost post = new HttpPost(URL_POST_SCORES);
				try {
					List<NameValuePair> nvpList = new ArrayList<NameValuePair>();
					// Each field is sent once, even under the array-style names player_ids[] and
					// scores[], using the strings already held in the request.
					nvpList.add(new BasicNameValuePair("id", sendSsScoresRequest.id));
						nvpList.add(new BasicNameValuePair("player_ids[]", sendSsScoresRequest.playerId));
						nvpList.add(new BasicNameValuePair("scores[]", sendSsScoresRequest.scores));
						// Only presence matters here: any non-null checked_from_mobile sends the
						// literal "true", and null leaves the field out.
						if(sendSsScoresRequest.checked_from_mobile != null) {
							nvpList.add(new BasicNameValuePair("checked_from_mobile", "true"));
						}
					post.setEntity(new UrlEncodedFormEntity(nvpList));
				} catch (UnsupportedEncodingException e) {
					Log.e("GTG", "Error encoding score POST body", e);
				}
				return post;
			}
		};
	}

	@Override
	public void onContentReady(String content) {}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return new ArrayList<ContentProviderOperation>();
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		return new ArrayList<Uri>();
	}

}
