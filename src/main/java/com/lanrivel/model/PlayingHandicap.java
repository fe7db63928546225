/*
 * Holds one golfer's GHIN number together with two string values, phValue and soValue. These are
 * parcelled as plain strings so they can be passed between Android components. No parsing or
 * validation is applied to any of the values.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayingHandicap implements Parcelable {
    private String ghinNumber;
    private String phValue;
    private String soValue;

    public PlayingHandicap(String ghinNumber, String phValue, String soValue) {
        this.ghinNumber = ghinNumber;
        this.phValue = phValue;
        this.soValue = soValue;
    }

    /**
     * The write order (GHIN number, phValue, soValue) has to match the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ghinNumber);
        parcel.writeString(phValue);
        parcel.writeString(soValue);
    }

    public static final Parcelable.Creator<PlayingHandicap> CREATOR = new Creator<PlayingHandicap>() {
        @Override
        public PlayingHandicap createFromParcel(Parcel parcel) {
            return new PlayingHandicap(parcel);
        }

        @Override
        public PlayingHandicap[] newArray(int i) {
            return new PlayingHandicap[i];
        }
    };

    /**
     * Reads the three strings back in write order; a null written for any field comes back as
     * null.
     */
    protected PlayingHandicap(Parcel in) {
        ghinNumber = in.readString();
        phValue = in.readString();
        soValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGhinNumber() {
        return ghinNumber;
    }

    public String getPhValue() {
        return phValue;
    }

    public String getSoValue() {
        return soValue;
    }
}
