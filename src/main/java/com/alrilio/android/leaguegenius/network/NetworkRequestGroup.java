/*
 * Runs a list of requests in insertion order on the same HttpClient, each with its own retry
 * handling. The group itself has no URL or handler, and an optional label is logged before the
 * run. The first failure stops the remaining requests.
 */
package com.alrilio.android.leaguegenius.network;

import android.text.TextUtils;
import android.util.Log;

import java.util.Vector;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;

public class NetworkRequestGroup extends NetworkRequest {
	
	private static final String TAG = "NetGroup";
	private Vector<NetworkRequest> mRequests;
	private String mLabel;
	
	public NetworkRequestGroup() {
		this(null);
	}
	
	public NetworkRequestGroup(String label) {
		// Null url and responder: the group only dispatches to its members.
		this(null, null);
		mRequests = new Vector<NetworkRequest>();
		mLabel = label;
	}
	
	public NetworkRequestGroup(String url, ResponseHandler<?> responder) {
		super(url, responder);
	}

	public void addRequest(NetworkRequest request) {
		mRequests.add(request);
	}

	@Override
	public void execute(HttpClient client) throws NetworkException {
		if (!TextUtils.isEmpty(mLabel)) {
			Log.v(TAG, "Request: " + mLabel);
		}
		for (NetworkRequest r : mRequests) {
			// Null entries are skipped.
			if (r != null) {
				try {
					r.execute(client);
				} catch (NetworkException e) {
					// Rethrown so the caller learns which run failed, and the remaining requests
					// do not run.
					throw e;
				} catch (Exception e) {
					Log.e(TAG, "Error executing request group", e);
					// Any other exception is logged, and the loop ends without raising anything to
					// the caller.
					break;
				}
			}
		}
	}
}
