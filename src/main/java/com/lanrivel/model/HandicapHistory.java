/*
 * Holds one handicap revision, with its date, display text and numeric value, and can be passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HandicapHistory implements Parcelable {
    public static final Creator<HandicapHistory> CREATOR = new Creator<HandicapHistory>() {
        @Override
        public HandicapHistory createFromParcel(Parcel in) {
            return new HandicapHistory(in);
        }

        @Override
        public HandicapHistory[] newArray(int size) {
            return new HandicapHistory[size];
        }
    };
    private String ghinNumber;
    private String assocId;
    private String clubId;
    private String service;
    private String revDate;
    private String display;
    /**
     * The value is kept as a double next to the display text, so code that needs a number does not
     * have to parse display.
     */
    private double value;
    private String suffix;

    /**
     * The short form sets only the revision date, display text and value. The IDs, service and
     * suffix stay null, and writeToParcel writes those nulls, which come back as null after
     * unparcelling.
     */
    public HandicapHistory(String revDate, String display, double value) {
        this.revDate = revDate;
        this.display = display;
        this.value = value;
    }
    public HandicapHistory(String ghinNumber, String assocId, String clubId, String service, String revDate, String display, double value, String suffix) {
        this.ghinNumber = ghinNumber;
        this.assocId = assocId;
        this.clubId = clubId;
        this.service = service;
        this.revDate = revDate;
        this.display = display;
        this.value = value;
        this.suffix = suffix;
    }
    /**
     * Reads the fields in the order writeToParcel writes them, with value as a double between
     * display and suffix. Moving one field in either method breaks every field after it.
     */
    protected HandicapHistory(Parcel in) {
        ghinNumber = in.readString();
        assocId = in.readString();
        clubId = in.readString();
        service = in.readString();
        revDate = in.readString();
        display = in.readString();
        value = in.readDouble();
        suffix=in.readString();
    }

    public String getAssocId() {
        return assocId;
    }

    public String getClubId() {
        return clubId;
    }

    public String getDisplay() {
        return display;
    }

    public String getGhinNumber() {
        return ghinNumber;
    }

    public String getRevDate() {
        return revDate;
    }

    public String getService() {
        return service;
    }

    public String getSuffix() {
        return suffix;
    }

    public double getValue() {
        return value;
    }

    /**
     * suffix is the only field that can change after construction.
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ghinNumber);
        parcel.writeString(assocId);
        parcel.writeString(clubId);
        parcel.writeString(service);
        parcel.writeString(revDate);
        parcel.writeString(display);
        // The value is written as a double so it comes back as exactly the same number.
        parcel.writeDouble(value);
        parcel.writeString(suffix);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and one double.
        return 0;
    }
}
