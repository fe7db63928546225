/*
 * Holds a URL, an optional POST body and a ResponseHandler, and runs them on a caller-supplied
 * HttpClient. execute builds the request with getHttpUriRequest and passes it to the client
 * together with the handler. If anything throws, execute sleeps for a doubling delay and calls
 * itself again, up to a fixed number of attempts. Subclasses supply the handler that processes the
 * response body.
 */
package com.alrilio.android.leaguegenius.network;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;

/**
 * A base/generic class for network requests.
 *
 */
public class NetworkRequest {

	protected static final String TAG = "NetReq";
	/**
	 * Base delay that doubles after each failure: 400, 800, 1600, 3200 and 6400 ms across the six
	 * attempts, 12400 ms in total.
	 */
	protected static final long RETRY_INTERVAL_MS = 400;
	protected static final int MAX_RETRY_ATTEMPTS = 6;
	protected String mUrl;
	protected String mPostEntity;
	protected boolean mUsePost;
	protected ResponseHandler<?> mResponder;
	/**
	 * Counts attempts across the recursive execute calls. It is reset to 0 only when execute gives
	 * up, not after a success.
	 */
	protected int mAttempts;
	
	public NetworkRequest(String url, ResponseHandler<?> responder) {
		this(url, null, responder);
	}
	
	public NetworkRequest(String url, String postEntity, ResponseHandler<?> responder) {
		mPostEntity = postEntity;
		// Any non-null body, including an empty string, selects POST.
		mUsePost = (mPostEntity != null);
		mUrl = url;
		mResponder = responder;
		mAttempts = 0;
	}
	
	public void execute(HttpClient client) throws NetworkException {
		try {
			++mAttempts;
			
			client.execute(getHttpUriRequest(), mResponder, null);
		} catch (Exception e) {
			// Retry with exponential backoff until the attempt limit is reached.
			if (mAttempts < MAX_RETRY_ATTEMPTS) {
				try {
					// The delay is 400 × 2^(attempts−1). After the third failed attempt it is 400
					// × 4 = 1600 ms.
					Thread.sleep(Math.round(RETRY_INTERVAL_MS
							* (Math.pow(2, mAttempts - 1))));
				} catch (InterruptedException e1) {
					throw new NetworkException("Interrupted during retry sleep", e);
				}
				Log.w(TAG, "Network error, retrying...", e);
				// Recursion is at most six levels deep, because the attempt count is checked
				// before each retry.
				execute(client);
			} else {
				mAttempts = 0;
				Log.e(TAG, "Giving up!");
				// The last failure is attached as the cause.
				throw new NetworkException("Giving up after " + MAX_RETRY_ATTEMPTS + " attempts", e);
			}
		}
	}
	
	public HttpUriRequest getHttpUriRequest() {
		if (TextUtils.isEmpty(mUrl)) {
			return null;
		}
		
		if (mUsePost) {
    		try {
    			HttpPost request = new HttpPost(mUrl);
    			// The POST body is encoded as UTF-8.
    			request.setEntity(new StringEntity(mPostEntity,"UTF-8"));
				return request;
			} catch (UnsupportedCharsetException e) {
				Log.e(TAG, "Error creating POST request", e);
				return null;
			}
    	} else {
    		try {
    	        // Alphanumerics and the listed characters stay as they are, and everything else is
    	        // percent-encoded, so "a b" becomes "a%20b". Because '%' is allowed, existing
    	        // escapes are not encoded a second time.
    	        return new HttpGet(Uri.encode(mUrl, "=-/:.?&_%"));
    		} catch (IllegalArgumentException e) {
    			Log.e(TAG, "Error creating GET request", e);
    			return null;
    		}
    	}
	}
	
	public ResponseHandler<?> getResponseHandler() {
		return mResponder;
	}
	
	public String getUrl() {
		return mUrl;
	}
	
	/**
	 * Checked exception that execute throws when retries run out or a retry sleep is interrupted.
	 */
	public static class NetworkException extends Exception {

		private static final long serialVersionUID = -8353721548857366370L;
		
		public NetworkException() {}

		public NetworkException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}

		public NetworkException(String detailMessage) {
			super(detailMessage);
		}

		public NetworkException(Throwable throwable) {
			super(throwable);
		}
		
	}
}
