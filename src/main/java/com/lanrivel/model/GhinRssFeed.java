/*
 * Stores one RSS item's title and link, and turns its RFC 822 style date into a longer text for
 * display.
 */
package com.lanrivel.model;

import com.lanrivel.utils.GhinDateHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GhinRssFeed {
    private String title;
    private String link;
    private String feedDate;


    public void setFeedDate(String date) {
        // The parse pattern uses the English locale, so weekday and month abbreviations in the
        // feed must be English whatever the device language.
        DateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        try {
            Date d = sdf.parse(date);
            Calendar now = Calendar.getInstance();
            now.setTime(d);

            String year = String.valueOf(now.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, so 1 is added. A month index of 2 gives "3", which is
            // then padded to "03" before GhinDateHelper.computeMonth is called.
            String month = String.valueOf(now.get(Calendar.MONTH) + 1);
            // The weekday name uses the device's default locale, unlike the English-only parse
            // above, and the time of day is dropped.
            String day = now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            String date_of_day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));

            String _month = month.length() == 1 ? "0" + month : month;

            feedDate = day + ", " + GhinDateHelper.computeMonth(_month) + " " + date_of_day + ", " + year;
        } catch (Exception e) {
            // Any failure, including a null or badly formed date, leaves feedDate as an empty
            // string, so getFeedDate never returns a stale value after a setFeedDate call.
            feedDate = "";
            e.printStackTrace();
        }
    }

    public String getFeedDate() {
        return this.feedDate;
    }

    public String getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
