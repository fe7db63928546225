/*
 * Downloads one section's pages and pagelets and replaces that section's stored pages with them.
 * getNetworkRequest makes the request with this object as listener, and onContentReady turns the
 * JSON into ContentValues rows. buildContentProviderOperations must be called after parsing; it
 * emits one delete of the section's pages followed by one insert per row.
 * getChangeNotificationUris names the section's page list and the page table for observers.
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

public class PageHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener {
    /**
     * %1$d takes the section id.
     */
    private static final String URL_PAGES = GeniusApi.URL_BASE + "sections/%1$d";

    private long mSectionId;

    /**
     * Rows built by onContentReady; cleared at the start of each parse so a repeated reply does
     * not duplicate pages.
     */
    private List<ContentValues> mPagesValues;
    /**
     * Set when a reply fails to parse and never cleared, so every later build from this instance
     * returns null.
     */
    private boolean mParseFailed;

    /**
     * The id passed in is used as the section id in the URL, the delete URI and every stored row.
     */
    public PageHandler(long leagueId) {
        mSectionId = leagueId;

        mPagesValues = new ArrayList<ContentValues>();
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        List<Uri> notificationUris = new ArrayList<Uri>();
        notificationUris.add(GeniusModel.Section.buildSectionPagesUri(mSectionId));
        notificationUris.add(GeniusModel.Page.CONTENT_URI);
        return notificationUris;
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        if (mParseFailed) return null; // an unreadable section leaves its stored pages in place
        ArrayList<ContentProviderOperation> cpOperations =
            new ArrayList<ContentProviderOperation>();

        // The delete comes first so the inserts that follow fully replace the section's pages.
        // After an empty body, no rows were parsed, so the build only clears the section.
        cpOperations.add(ContentProviderOperation
                .newDelete(GeniusModel.Section.buildSectionPagesUri(mSectionId))
                .build());

        for (ContentValues values : mPagesValues) {
            cpOperations.add(ContentProviderOperation
                    .newInsert(GeniusModel.Page.CONTENT_URI)
                    .withValues(values)
                    .build());
        }

        return cpOperations;
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        String url = String.format(URL_PAGES, mSectionId);
        return new ContentRequest(url, this);
    }

    @Override
    public void onContentReady(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            mPagesValues.clear();

            JSONObject json = new JSONObject(response);
            // section is required; pages and pagelets are each optional, and a missing array is
            // simply skipped.
            JSONObject jSection = json.getJSONObject("section");

            JSONArray jPages     = jSection.optJSONArray("pages");
            JSONArray jPageLets  = jSection.optJSONArray("pagelets");

            if (null != jPages) {
                for (int i = 0; i < jPages.length(); i++) {
                    JSONObject jPage = jPages.getJSONObject(i);
                    // Pages are added before pagelets, and the flag passed records in is_pagelet
                    // which list a row came from.
                    mPagesValues.add(parseJsonPage(jPage, false));
                }
            }
            if (null != jPageLets) {
                for (int i = 0; i < jPageLets.length(); i++) {
                    JSONObject jPage = jPageLets.getJSONObject(i);
                    mPagesValues.add(parseJsonPage(jPage, true));
                }
            }
        } catch (JSONException e) {
        	// Rows parsed before the failure stay in mPagesValues, but the flag makes the build
        	// return null so none of them are written.
        	mParseFailed = true;
        	Log.e("GTG", "Error parsing JSON", e);
        }
    }

    /**
     * id, title and logo_url are all required; any missing key throws and fails the whole reply.
     */
    private ContentValues parseJsonPage(JSONObject jPage, boolean isPageLet) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("page_section_id", mSectionId);
        values.put("page_id", jPage.getLong("id"));
        values.put("page_title", jPage.getString("title"));
        values.put("logo_url", jPage.getString("logo_url"));
        values.put("is_pagelet", isPageLet ? 1 : 0);
        return values;
    }
}
