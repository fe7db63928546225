/*
 * A Parcelable zone record: writeToParcel writes id, countryId, name, code and courseCode in that
 * order, and the protected Parcel constructor, called through CREATOR, reads them back in the same
 * order. Fields are set only by the constructors and read through getters.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A state or province of a country, as stored in the country/state database.
 */
public class Zone implements Parcelable {
    private int id;
    /**
     * Id of the country this zone belongs to.
     */
    private int countryId;
    private String name;
    private String code;
    private String courseCode;

    public Zone(int id, int countryId, String name, String code, String courseCode) {
        this.id = id;
        this.countryId = countryId;
        this.name = name;
        this.code = code;
        this.courseCode = courseCode;
    }

    /**
     * Lets the framework rebuild zones, and arrays of them, from a parcel.
     */
    public static final Creator<Zone> CREATOR = new Creator<Zone>() {
        @Override
        public Zone createFromParcel(Parcel in) {
            return new Zone(in);
        }

        @Override
        public Zone[] newArray(int size) {
            return new Zone[size];
        }
    };

    /**
     * Reads must follow writeToParcel exactly: the two ints first, then the three strings.
     */
    protected Zone(Parcel in) {
        id = in.readInt();
        countryId = in.readInt();
        name = in.readString();
        code = in.readString();
        courseCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(countryId);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(courseCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCourseCode() {
        return courseCode;
    }
}
