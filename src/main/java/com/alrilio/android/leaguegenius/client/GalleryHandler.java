/*
 * Fetches the photo URLs of one album and keeps them in memory for the caller; no provider rows
 * are written. getNetworkRequest builds the request from the album id, onContentReady fills the
 * list from the JSON array reply, and getmPhotos hands out that same list.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GalleryHandler extends GeniusApi.RemoteHandler implements
		ContentRequest.OnContentReadyListener {

	private static final String URL_ALBUMS = GeniusApi.URL_BASE + "albums/%d/photos";

	private long albumId;
	private ArrayList<String> mPhotos;
	
	public GalleryHandler(long albumId) {
		this.albumId = albumId;
		mPhotos = new ArrayList<String>();
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		List<Uri> uris = new ArrayList<Uri>();
		uris.add(GeniusModel.Album.CONTENT_URI);
		uris.add(GeniusModel.League.buildLeagueAlbumsUri(albumId));
		return uris;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		// For album 7 this gives URL_BASE followed by albums/7/photos.
		String url = String.format(URL_ALBUMS, albumId);
		return new ContentRequest(url, this);
	}

	@Override
	public void onContentReady(final String content) {
		if (TextUtils.isEmpty(content))
			return;

		try {
			
			JSONArray data = new JSONArray(content);
			
			for (int i = 0; i < data.length(); i++) {
				String photoUrl = data.getString(i);
				// getString turns a JSON null entry into the text "null", which is skipped here. A
				// parse error keeps the URLs read before it, and each call appends to the list
				// without clearing it.
				if (!"null".equals(photoUrl))
					mPhotos.add(photoUrl);
			}
			
		} catch (JSONException e) {
			Log.e("GTG", "Error parsing JSON", e);
		}

	}
	
	public ArrayList<String> getmPhotos() {
		return mPhotos;
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		// No provider operations are built; the photos reach callers only through getmPhotos.
		return null;
	}

}
