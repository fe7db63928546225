/*
 * Fetches one league's album list and turns it into provider operations. getNetworkRequest builds
 * a ContentRequest for the league's albums URL with this object as its listener. onContentReady
 * parses the reply into mAlbumsValues. buildContentProviderOperations then replaces the league's
 * stored albums with that list, and getChangeNotificationUris names the album and league-album
 * URIs to refresh. The parse must run before the operations are built, because both steps share
 * mAlbumsValues and mParseFailed.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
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
import org.json.JSONObject;

public class AlbumHandler extends GeniusApi.RemoteHandler implements
        ContentRequest.OnContentReadyListener {
    private static final String URL_ALBUMS = GeniusApi.URL_BASE + "leagues/%d/albums";

    private List<ContentValues> mAlbumsValues;
    private boolean mParseFailed;
    private long mLeagueId;

    public AlbumHandler(long leagueId) {
        mLeagueId = leagueId;

        mAlbumsValues = new ArrayList<ContentValues>();
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        List<Uri> notifyList = new ArrayList<Uri>();
        notifyList.add(GeniusModel.Album.CONTENT_URI);
        notifyList.add(GeniusModel.League.buildLeagueAlbumsUri(mLeagueId));
        return notifyList;
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        if (mParseFailed) return null; // an unreadable list leaves the stored albums in place
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        // The delete comes first so the batch replaces the league's albums as a whole, and albums
        // the server no longer lists disappear locally. With an empty reply, onContentReady
        // returns early and the list stays empty, so this batch deletes the league's albums and
        // inserts none.
        ops.add(ContentProviderOperation
                .newDelete(GeniusModel.League.buildLeagueAlbumsUri(mLeagueId))
                .build());
        for (ContentValues values : mAlbumsValues) {
            ops.add(ContentProviderOperation.newInsert(GeniusModel.Album.CONTENT_URI)
                            .withValues(values)
                            .build());
        }

        return ops;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        String url = String.format(URL_ALBUMS, mLeagueId);
        return new ContentRequest(url, this);
    }

    @Override
    public void onContentReady(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        try {
            // Cleared first so a reused handler drops rows from an earlier reply. If parsing fails
            // partway, the rows read so far remain, but mParseFailed stops them from being
            // written.
            mAlbumsValues.clear();
            JSONArray albumsJSON = new JSONArray(content);
            for (int i = 0; i < albumsJSON.length(); i++) {
                JSONObject json = albumsJSON.getJSONObject(i);
                // Each array element wraps its fields in an "album" object, for example
                // [{"album":{"id":7,"name":"..","cover_url":".."}}]. A missing key throws
                // JSONException.
                json = json.getJSONObject("album");

                ContentValues values = new ContentValues();
                // Every row takes its league id from the constructor, not from the JSON.
                values.put("album_league_id", mLeagueId);
                values.put("album_id", json.getLong("id"));
                values.put("album_name", json.getString("name"));
                values.put("cover_url", json.getString("cover_url"));

                mAlbumsValues.add(values);
            }
        } catch (JSONException e) {
            mParseFailed = true;
            Log.e("GTG", "Error parsing JSON", e);
        }
    }
}
