/*
 * Holds a rating made of a type, slope, course rating (cr), bogey rating and par, and passes it
 * between Android components as a Parcelable. Slope and par are kept as strings, while the two
 * ratings are doubles. Par is not set by either constructor and must be added afterwards with
 * setPar. The Parcel constructor reads the five fields in the same order that writeToParcel writes
 * them.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Rating implements Parcelable {
    private String type;
    private String slope;
    private double cr;
    private double bogeyRating;
    private String par;

    public Rating(String type, String slope, double cr, double bogeyRating) {
        this.type = type;
        this.slope = slope;
        this.cr = cr;
        this.bogeyRating = bogeyRating;
    }

    /**
     * This constructor leaves type null and bogeyRating at 0.0. Callers cannot tell an unset bogey
     * rating from a real value of zero.
     */
    public Rating(String slope, double cr) {
        this.slope = slope;
        this.cr = cr;
    }

    public static final Parcelable.Creator<Rating> CREATOR = new Parcelable.Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Par is parcelled even when it was never set, and then it is carried as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(slope);
        parcel.writeDouble(cr);
        parcel.writeDouble(bogeyRating);
        parcel.writeString(par);
    }

    /**
     * Reads type, slope, cr, bogeyRating and par in write order. Changing the order on only one
     * side would shift the values into the wrong fields.
     */
    protected Rating(Parcel in) {
        type = in.readString();
        slope = in.readString();
        cr = in.readDouble();
        bogeyRating = in.readDouble();
        par = in.readString();
    }

    public double getBogeyRating() {
        return bogeyRating;
    }

    public double getCr() {
        return cr;
    }

    public String getPar() {
        return par;
    }

    public String getSlope() {
        return slope;
    }

    public String getType() {
        return type;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
