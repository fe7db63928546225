/*
 * Holds one hole's number, ID, length, par and allocation as text, and can be passed between
 * Android components as a Parcelable.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All fields are strings with no setters, so values are fixed at construction and never parsed or
 * checked here.
 */
public class Hole implements Parcelable {
    public static final Creator<Hole> CREATOR = new Creator<Hole>() {
        @Override
        public Hole createFromParcel(Parcel in) {
            return new Hole(in);
        }

        @Override
        public Hole[] newArray(int size) {
            return new Hole[size];
        }
    };
    private String number;
    private String holeId;
    private String length;
    private String par;
    private String allocation;

    /**
     * All values are kept as given, with no change of "null" text to empty, unlike Address.
     */
    public Hole(String number, String holeId, String length, String par, String allocation){
        this.number=number;
        this.holeId=holeId;
        this.length=length;
        this.par=par;
        this.allocation=allocation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(number);
        parcel.writeString(holeId);
        parcel.writeString(length);
        parcel.writeString(par);
        parcel.writeString(allocation);
    }
    /**
     * Must read number, holeId, length, par and allocation in the same order writeToParcel writes
     * them. Swapping two reads would put each value in the other field.
     */
    protected Hole(Parcel in) {
        number=in.readString();
        holeId=in.readString();
        length=in.readString();
        par=in.readString();
        allocation=in.readString();
    }
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings.
        return 0;
    }

    public String getAllocation() {
        return allocation;
    }

    public String getHoleId() {
        return holeId;
    }

    public String getLength() {
        return length;
    }

    public String getNumber() {
        return number;
    }

    public String getPar() {
        return par;
    }
}
