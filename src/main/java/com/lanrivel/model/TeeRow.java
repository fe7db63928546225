/*
 * Plain value holder for one tee row of name, slope, rating, yardage and par text, with fallbacks
 * for missing par and yardage.
 */
package com.lanrivel.model;

/**
 * TeeRow class representing one row in the one row stats view while playing
 */

public class TeeRow {
    private String teeName;
    private String slope;
    private String rating;
    private String yds;
    private String pars;

    public TeeRow(String teeName, String slope, String rating, String yds, String pars) {
        this.teeName = teeName;
        this.slope = slope;
        this.rating = rating;
        // Missing par shows as 0 and missing yardage as a dash, while slope and rating are kept as
        // given, including null.
        this.pars = (pars == null) ? "0" : pars;
        this.yds = (yds == null) ? "-" : yds;
    }

    public String getPars() {
        return pars;
    }

    public String getRating() {
        return rating;
    }

    public String getSlope() {
        return slope;
    }

    public String getTeeName() {
        return teeName;
    }

    public String getYds() {
        return yds;
    }
}
