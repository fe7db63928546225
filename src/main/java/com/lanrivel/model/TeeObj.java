/*
 * Pairs a Tee with a display name and a flag marking whether it is the selected tee, and parcels
 * all three together. The Tee is written as a nested Parcelable and read back with Tee's class
 * loader, followed by the name and then the flag as a byte, in the same order on both sides.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeeObj implements Parcelable {

    private Tee tee;
    private String teeName;
    private boolean isSelectedTee;

    public static final Creator<TeeObj> CREATOR = new Creator<TeeObj>() {
        @Override
        public TeeObj createFromParcel(Parcel in) {
            return new TeeObj(in);
        }

        @Override
        public TeeObj[] newArray(int size) {
            return new TeeObj[size];
        }
    };

    public TeeObj(Tee tee, String teeName, boolean isSelectedTee) {
        this.tee = tee;
        this.teeName = teeName;
        this.isSelectedTee = isSelectedTee;
    }

    protected TeeObj(Parcel in) {
        tee = in.readParcelable(Tee.class.getClassLoader());
        teeName = in.readString();
        isSelectedTee = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Passes the caller's flags on to the nested Tee; a null tee is written as a null marker
        // and read back as null.
        parcel.writeParcelable(tee, i);
        parcel.writeString(teeName);
        parcel.writeByte((byte) (isSelectedTee ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getIsSelectedTee() {
        return isSelectedTee;
    }

    public Tee getTee() {
        return tee;
    }

    public String getTeeName() {
        return teeName;
    }

}
