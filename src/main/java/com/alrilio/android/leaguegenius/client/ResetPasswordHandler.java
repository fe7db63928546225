/*
 * Requests a password reset for an email address and stores the server's reply message in the
 * static field message, where callers read it after the request completes. Nothing is written to
 * the provider and no URIs are notified.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener{
	private String mEmail;
	/**
	 * Static and shared by all instances, so it holds the message from the latest successful parse
	 * until another one replaces it.
	 */
	public static String message;

	private static final String URL_RESET_PASSWORD = GeniusApi.URL_RESET_PASSWORD + "/?email=%1$s";
	
	public ResetPasswordHandler( String email) {
        mEmail = email;
        Log.v("email",email);
	}
	
	@Override
	public List<Uri> getChangeNotificationUris() {
		return null; 
	}

	@Override
	public NetworkRequest getNetworkRequest() {	
        // The email is encoded with Uri.encode before it fills %1$s.
        String url = String.format(URL_RESET_PASSWORD, Uri.encode(mEmail));
        return new ContentRequest(url, this);
	}

	@Override
	public void onContentReady(String response) {
		if (TextUtils.isEmpty(response)) {
            return;
        }
		try {
            JSONObject json = new JSONObject(response);
            // reset and its message are both required; a missing key is logged and message keeps
            // its previous value.
            JSONObject jReset = json.getJSONObject("reset");
            message =jReset.getString("message");
            Log.v("reset",message );
        } catch (JSONException e) {
            Log.e("GTG", "Error parsing JSON", e);
        }
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return null;
	}

}
