/*
 * Reads the whole HTTP response body into a String and passes it to an OnContentReadyListener. The
 * constructors feed a ContentResponder to NetworkRequest, which runs it. A null postEntity makes
 * NetworkRequest send a GET; otherwise it sends a POST. In compressed mode the body is read as a
 * zip archive and only its first entry is decoded.
 */
package com.alrilio.android.leaguegenius.network;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;

/**
 * A base class for requests that need return data from the response.
 *
 */
public class ContentRequest extends NetworkRequest {
	
	public ContentRequest(String url, OnContentReadyListener listener) {
		this(url, null, listener, false);
	}
	
	public ContentRequest(String url, OnContentReadyListener listener, boolean isCompressed) {
		this(url, null, listener, isCompressed);
	}

	public ContentRequest(String url, String postEntity, OnContentReadyListener listener) {
		this(url, postEntity, listener, false);
	}

	/**
	 * The other three constructors delegate here, passing null for postEntity and false for
	 * isCompressed where they omit them.
	 */
	public ContentRequest(String url, String postEntity, OnContentReadyListener listener, boolean isCompressed) {
		super(url, postEntity, new ContentResponder(listener,isCompressed));
	}
	
	public static interface OnContentReadyListener {
		void onContentReady(String content) throws JSONException;
	}
	
	public static class ContentResponder implements ResponseHandler<Void> {
    	
    	private OnContentReadyListener mListener;
    	private boolean mIsCompressed;
    	
    	public ContentResponder(OnContentReadyListener listener, boolean isCompressed) {
    		mListener = listener;
    		mIsCompressed = isCompressed;
    	}
		
		@Override
    	public Void handleResponse(HttpResponse response)
    			throws IOException {
    		
	    	InputStream instream = null;
	    	ZipInputStream zipstream = null;
	    	try {
	    		instream = new BufferedInputStream(response.getEntity()
	    				.getContent(), 8192);
	    		
	    		if (mIsCompressed) {
		    		zipstream = new ZipInputStream(instream);
		    		// Moves the zip stream to the start of the first entry. Reads through
		    		// zipstream then stop at that entry's end, so any later entries are ignored.
		    		zipstream.getNextEntry();
		    		instream = zipstream;
	    		}
	    		
	    		if (mListener != null) {
	    			// Exceptions thrown by the listener, including JSONException, fall into the
	    			// catch below and come back as IOException. NetworkRequest.execute then
	    			// retries the request, so the listener can be called again with freshly
	    			// downloaded content.
	    			mListener.onContentReady(streamToString(instream));
	    		}
	    	} catch (Exception e) {
	    		Log.e(TAG, "Unable to connect to network", e);
	    		throw new IOException("Unable to connect to network");
	    	} finally {
	    		if (instream != null) {
	    			instream.close();
	    		}
	    		if (zipstream != null) {
	    			zipstream.close();
	    		}
	    		
	    		// Runs even when reading fails, so the rest of the entity is consumed before the
	    		// handler returns or throws.
	    		response.getEntity().consumeContent();
	    	}
	    	
			return null;
    	}
		
		/**
		 * Copies the stream in 8192-byte chunks into a growable buffer until read returns 0 or -1.
		 * It closes the stream before decoding.
		 */
		public static String streamToString(InputStream inputStream) throws IOException {
	        int bytesRead;
	        byte[] buffer = new byte[8192];
	        ByteArrayBuffer baf = new ByteArrayBuffer(8192);

	        while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) > 0) {
	            baf.append(buffer, 0, bytesRead);
	        }
	        inputStream.close();

	        // Uses the platform default charset to turn the bytes into text.
	        return new String(baf.toByteArray());
	    }
    }
}
