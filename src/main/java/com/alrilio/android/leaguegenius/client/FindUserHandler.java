/*
 * Looks up a user by name and ggid and exposes the result through getters instead of the provider,
 * since both provider hooks return null. getNetworkRequest builds the query URL. onContentReady
 * fills in the user id, email, ggid and upgrade flag, which getUserId, getUserEmail and
 * needUpgrade then read. The getters mean something only after a reply containing a "user" object;
 * otherwise the id stays 0, the email stays null and the flag stays false.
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
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FindUserHandler extends GeniusApi.RemoteHandler
        implements ContentRequest.OnContentReadyListener {
    /**
     * Positional args: %1$d API version, %2$s name, %3$s ggid; name and ggid are inserted URL
     * encoded.
     */
    private static final String URL_FIND_USER = GeniusApi.URL_BASE
            + "user/find_user?source=android&version=%1$d&name=%2$s&ggid=%3$s";

    private long mUserId;
    private String mUserEmail;
    private String mGgid;
    private String mName;
    private int mLocalApiVersion;
    private boolean mNeedUpgrade;

    public FindUserHandler(int localApiVersion, String name, String ggid) {
        mLocalApiVersion = localApiVersion;
        mName = name;
        mGgid = ggid;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        // Locale.US keeps the version digits ASCII whatever the device locale. Uri.encode escapes
        // the name and ggid; for example, a space becomes %20.
        String url = String.format(Locale.US, URL_FIND_USER, mLocalApiVersion, Uri.encode(mName),
                Uri.encode(mGgid));
        return new ContentRequest(url, this);
    }

    @Override
    public void onContentReady(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(content);
            // optJSONObject returns null when "user" is absent, which leaves every field
            // untouched.
            json = json.optJSONObject("user");
            if (json != null) {
                // id and need_upgrade are required, and getLong or getBoolean throw if either is
                // missing. If only need_upgrade is missing, the id read before the throw is kept.
                mUserId = json.getLong("id");
                mNeedUpgrade = json.getBoolean("need_upgrade");

                // optString does not throw on a missing key, so email and ggid are optional. mGgid
                // is overwritten with the server's value either way.
                mUserEmail = json.optString("email");
                mGgid = json.optString("ggid");
            }
        } catch (JSONException e) {
            Log.e("GTG", "Error parsing JSON", e);
        }
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        return null;
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        return null;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    public long getUserId() {
        return mUserId;
    }

    public boolean needUpgrade() {
        return mNeedUpgrade;
    }
}
