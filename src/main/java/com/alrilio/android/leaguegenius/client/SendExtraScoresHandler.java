/*
 * Posts one foursome's playoff-hole scores as a form, then records in the provider whether the
 * server accepted them. getNetworkRequest returns a ContentRequest whose overridden
 * getHttpUriRequest builds the POST from mEditScoreRequest and the two hole strings.
 * onContentReady writes a status onto that same request object, and buildContentProviderOperations
 * copies that status into the stored row, so the row shows the reply only after onContentReady has
 * run.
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

public class SendExtraScoresHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	private static final String URL_POST_SCORES = GeniusApi.URL_BASE + "playoff_holes";

	private GeniusModel.EditScoreRequest mEditScoreRequest;
	private String mHole_position;
	private String mActual_hole_number;

	public SendExtraScoresHandler(GeniusModel.EditScoreRequest editScoreRequest,String hole_position,String actual_hole_number) {
		this.mEditScoreRequest = editScoreRequest;
		this.mHole_position = hole_position;
		this.mActual_hole_number = actual_hole_number;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(URL_POST_SCORES, this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpPost post = new HttpPost(URL_POST_SCORES);
				try {
					List<NameValuePair> nvpList = new ArrayList<NameValuePair>();
					nvpList.add(new BasicNameValuePair("foursome_id", Long.toString(mEditScoreRequest.foursomeId)));
					// playerIds and scores are paired by index, so scores needs at least as many
					// entries as playerIds; IDs {7, 9} with scores {4, 5} send player_ids[]=7,
					// scores[]=4, player_ids[]=9, scores[]=5 in that order.
					for (int i=0; i<mEditScoreRequest.playerIds.length; i++) {
						nvpList.add(new BasicNameValuePair("player_ids[]", Long.toString(mEditScoreRequest.playerIds[i])));
						nvpList.add(new BasicNameValuePair("scores[]", Integer.toString(mEditScoreRequest.scores[i])));
					}
					nvpList.add(new BasicNameValuePair("hole_position", mHole_position));
					nvpList.add(new BasicNameValuePair("actual_hole_number", mActual_hole_number));
					post.setEntity(new UrlEncodedFormEntity(nvpList));
				} catch (UnsupportedEncodingException e) {
					Log.e("GTG", "Error encoding score POST body", e);
				}
				return post;
			}
		};
	}

	@Override
	public void onContentReady(String content) {
		// 1 = remote error, 2 = synced
		int cvStatus = GeniusModel.EditScoreRequest.STATUS_UNDELIVERED;
		// Only the exact reply "OK" marks the scores delivered; null or any other text keeps the
		// undelivered status, since calling equals on the constant tolerates null.
		if ("OK".equals(content)) {
			cvStatus = GeniusModel.EditScoreRequest.STATUS_DELIVERED;
		}
		this.mEditScoreRequest.status = cvStatus;
		Log.v("GTG", "extra scores sent"+content);
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		// The update selects rows by the request's foursome ID and hole number, not by the hole
		// strings posted above.
		ops.add(
				ContentProviderOperation.newUpdate(GeniusModel.EditScoreRequest.CONTENT_URI)
				.withSelection("foursome_id=? AND hole_number=?",
				new String[]{Long.toString(mEditScoreRequest.foursomeId), Integer.toString(mEditScoreRequest.holeNumber)})
				.withValue("status", mEditScoreRequest.status)
				.build()
		);
		return ops;
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		ArrayList<Uri> uris = new ArrayList<Uri>();
		uris.add(GeniusModel.EditScoreRequest.CONTENT_URI);
		return uris;
	}

}
