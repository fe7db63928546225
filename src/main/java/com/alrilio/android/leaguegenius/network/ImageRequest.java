/*
 * Decodes an HTTP response body into a Bitmap and hands it to an OnImageReadyListener. The request
 * is always a GET, because no POST body is passed to NetworkRequest. inSampleSize is forwarded to
 * BitmapFactory to shrink the decoded image.
 */
package com.alrilio.android.leaguegenius.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

/**
 * A base class for requests that need return image data from the response.
 *
 */
public class ImageRequest extends NetworkRequest {
	
	public ImageRequest(String url, OnImageReadyListener listener) {
		// A sample size of 1 decodes at full resolution.
		this(url,1,listener);
	}
	
	public ImageRequest(String url, int inSampleSize, OnImageReadyListener listener) {
		super(url, new BitmapResponse(inSampleSize, listener));
	}
	
	public static interface OnImageReadyListener {
		void onImageReady(Bitmap bitmap);
	}
	
	public static class BitmapResponse implements ResponseHandler<Void> {
    	
    	private OnImageReadyListener mListener;
    	private int mInSampleSize;
    	
    	public BitmapResponse(int inSampleSize, OnImageReadyListener listener) {
    		mInSampleSize = inSampleSize;
    		mListener = listener;
    	}
		
		@Override
    	public Void handleResponse(HttpResponse response)
    			throws ClientProtocolException, SocketException, IOException {
    		
	    	InputStream instream = null;
	    	Bitmap bitmap = null;
	    	
	    	try {
	    		BitmapFactory.Options options = new BitmapFactory.Options();
	    		// A value of 4 decodes each dimension at a quarter of its size, so the bitmap
	    		// holds about 1/16 of the pixels.
	    		options.inSampleSize = mInSampleSize;
	    		instream = new BufferedInputStream(response.getEntity()
	    				.getContent(), 8192);
	    		
	    		// decodeStream returns null for data it cannot decode, and the listener then
	    		// receives null.
	    		bitmap = BitmapFactory.decodeStream(instream, null, options);
	    		
	    		if (mListener != null) {
	    			mListener.onImageReady(bitmap);
	    		}
	    	} catch (OutOfMemoryError e) {
	    		Log.e(TAG, "Bitmap OutOfMemory caught: " + e.getMessage());
	    		System.gc();
	    	} catch (Exception e) {
	    		Log.e(TAG, "Unable to connect to network", e);
	    		throw new IOException("Unable to connect to network");
	    	} finally {
	    		if (instream != null) {
	    			instream.close();
	    		}
	    		
	    		// Consumes the rest of the entity on every path, including after an out-of-memory
	    		// failure.
	    		response.getEntity().consumeContent();
	    	}
	    	
			return null;
    	}
    }
	
}
