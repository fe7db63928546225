/*
 * Holds a playing season, either all year or a month/day start and end, and decides whether a play
 * date falls inside it. It passes between Android components as a Parcelable, writing the flag as
 * a byte and then both bounds, which are read back in the same order. isActiveSeason puts the play
 * date and both bounds into calendars of the play date's year and tests the range, including
 * seasons that wrap past December.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class Season implements Parcelable {

    private boolean isAllYear;
    private String seasonStart;
    private String seasonEnd;

    public static final Creator<Season> CREATOR = new Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel in) {
            return new Season(in);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };

    public Season(boolean isAllYear, String seasonStart, String seasonEnd) {

        this.isAllYear = isAllYear;
        this.seasonStart = seasonStart;
        this.seasonEnd = seasonEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeByte((byte) (this.isAllYear ? 1 : 0));
        parcel.writeString(this.seasonStart);
        parcel.writeString(this.seasonEnd);
    }

    protected Season(Parcel in) {
        isAllYear = in.readByte() != 0;
        seasonStart = in.readString();
        seasonEnd = in.readString();
    }

    /**
     * Expects datePlayed as year-month-day split on '-', and both bounds as month/day split on
     * '/'; empty bounds give false unless the season is all year.
     */
    public boolean isActiveSeason(String datePlayed) {

        // all year
        if (isAllYear) {
            return true;
        }

        Calendar datePlayedCal = Calendar.getInstance();
        Calendar seasonStartCal = Calendar.getInstance();
        Calendar seasonEndCal = Calendar.getInstance();

        String date = datePlayed;
        String start = seasonStart;
        String end = seasonEnd;

        if (start.equals("") || end.equals("")) {
            return false;
        }

        String[] splitted = date.split("-");
        String[] splitted2 = start.split("/");
        String[] splitted3 = end.split("/");

        String year = splitted[0];
        String month = splitted[1];
        String day;
        // A one-character day gets a leading zero, so 2023-06-1 yields day 01 and can match a
        // bound written as 06/01 in the string checks below.
        if (splitted[2].length() == 1) {
            day = "0" + splitted[2];
        } else {
            day = splitted[2];
        }

        String startMonth = splitted2[0];
        String startDay = splitted2[1];
        String endMonth = splitted3[0];
        String endDay = splitted3[1];

        datePlayedCal.set(Calendar.YEAR, Integer.valueOf(year));
        datePlayedCal.set(Calendar.MONTH, Integer.valueOf(month) - 1);
        datePlayedCal.set(Calendar.DATE, Integer.valueOf(day));

        // Both bounds take the play date's year, so a season that wraps past December (start
        // 11/01, end 03/31) has its end before its start and the range test below allows for that.
        seasonStartCal.set(Calendar.YEAR, Integer.valueOf(splitted[0]));
        seasonStartCal.set(Calendar.MONTH, Integer.valueOf(startMonth) - 1);
        seasonStartCal.set(Calendar.DATE, Integer.valueOf(startDay));

        seasonEndCal.set(Calendar.YEAR, Integer.valueOf(splitted[0]));
        seasonEndCal.set(Calendar.MONTH, Integer.valueOf(endMonth) - 1);
        seasonEndCal.set(Calendar.DATE, Integer.valueOf(endDay));

        // The calendar tests below use strict before and after, so a date landing exactly on the
        // start or end day would fail them; these two string checks accept the boundary days
        // first.
        if (day.equals(startDay) && month.equals(startMonth)) {
            return true;
        }

        if (day.equals(endDay) && month.equals(endMonth)) {
            return true;
        }

        // Example: start 11/01, end 03/31 and date 2023-01-15 put March 31 before November 1, so
        // the date only has to be before March 31 or after November 1, and January 15 passes. With
        // start 04/01, end 10/31 and 2023-07-04, the normal case needs both, which July 4 meets.
        if (seasonEndCal.before(seasonStartCal)) {
            return datePlayedCal.before(seasonEndCal) || datePlayedCal.after(seasonStartCal);
        }
        return datePlayedCal.before(seasonEndCal) && datePlayedCal.after(seasonStartCal);
    }

    public String getSeasonEnd() {
        return seasonEnd;
    }

    public String getSeasonStart() {
        return seasonStart;
    }

    public boolean isAllYear() {
        return isAllYear;
    }

}
