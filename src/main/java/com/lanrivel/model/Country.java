/*
 * A Parcelable country record: writeToParcel writes id, name, isoCode and crsCode in that order,
 * and the protected Parcel constructor, reached through CREATOR, reads them in the same order.
 * Values are set only by the constructors and read through getters.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country as stored in the country/state database: its ISO code and its code in the course
 * rating system.
 */
public class Country implements Parcelable {
    private int id;
    private String name;
    private String isoCode;
    private String crsCode;

    public Country(int id, String name, String isoCode, String crsCode) {
        this.id = id;
        this.name = name;
        this.isoCode = isoCode;
        this.crsCode = crsCode;
    }

    /**
     * Lets the framework rebuild a Country, or an array of them, from a parcel by delegating to
     * the Parcel constructor.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    protected Country(Parcel in) {
        id = in.readInt();
        name = in.readString();
        isoCode = in.readString();
        crsCode = in.readString();
    }

    /**
     * Keep this order in step with the Parcel constructor; swapping two string writes would
     * silently exchange their values, e.g. name and isoCode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(isoCode);
        dest.writeString(crsCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getCrsCode() {
        return crsCode;
    }
}
