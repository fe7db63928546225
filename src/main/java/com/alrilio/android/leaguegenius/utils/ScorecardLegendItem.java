/*
 * Holds an image resource id and a title, both set once in the constructor and exposed only
 * through getters, so an item never changes after it is built.
 */
package com.alrilio.android.leaguegenius.utils;

/**
 * One row of the scorecard legend: an icon and its meaning.
 */
public class ScorecardLegendItem {

    private int imageId;
    private String title;

    public ScorecardLegendItem(int imageId, String title) {
        this.imageId = imageId;
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }
}
