/*
 * Fetches the RSS feed named by the static GhinActivity.newsfeed string and stores its parsed
 * items in GhinActivity.articleList. The caller is told onSuccess(true) in each handled outcome:
 * an empty or non-URL feed string, a fetch failure or a parse exception. In those cases the list
 * is left empty.
 */
package com.lanrivel.utils;

import android.util.Patterns;

import com.lanrivel.network.AssociationMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.utils.rssHelper.RssReader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class NewsFeedHelper {
    /**
     * Grabs the RSS feed from GHIN association info and parses it.
     * @param ghinCallback callback to be fired after parsing is completed.
     */
    public static void addAndParseRSS(final GhinCallback ghinCallback) {
        // Reset first so that a list from an earlier feed never survives an early return or a
        // failed fetch.
        GhinActivity.articleList = new ArrayList<>();

        if (GhinActivity.newsfeed.equals("") ||GhinActivity.newsfeed.equals("null")) {
            ghinCallback.onSuccess(true);
            return;
        }
        if (!GhinActivity.newsfeed.contains("http") && !GhinActivity.newsfeed.contains("www"))
            GhinActivity.newsfeed = "http://" + GhinActivity.newsfeed;

        if (Patterns.WEB_URL.matcher(GhinActivity.newsfeed).matches()) {
            AssociationMethods.getRSSFeed(GhinActivity.newsfeed, new GhinCallback() {
                @Override
                public void onSuccess(Object obj) {
                    final String inputString = (String) obj;

                    //convert String to InputStream
                    InputStream rssFeed = new ByteArrayInputStream(
                            inputString.getBytes());

                    RssReader rssReader = new RssReader(rssFeed);
                    try {
                        // If this throws, articleList stays the empty list set above.
                        GhinActivity.articleList = rssReader.getItems();
                    } catch (Exception e) {

                    }

                    ghinCallback.onSuccess(true);
                }

                @Override
                public void onFailure(String errorMessage) {
                    ghinCallback.onSuccess(true);
                }
            });
        }
        else {
            ghinCallback.onSuccess(true);
        }
    }
}
