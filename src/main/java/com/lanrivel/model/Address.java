/*
 * Holds one postal address of a golfer, with its season dates and a primary flag, and can be
 * passed between Android components as a Parcelable. The public constructor turns the literal text
 * "null" into an empty string in every string field. isNotSet then treats an address as unset when
 * all of its text fields except the id are empty. The parcel constructor and writeToParcel must
 * read and write the fields in the same order.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {
    /**
     * Android uses CREATOR to rebuild Address objects and arrays from a Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
    /**
     * The id is final and has no setter, so only the constructors ever assign it.
     */
    private final String id;
    private String street1;
    private String street2;
    private String zip;
    private String state;
    private String city;
    private String country;
    /**
     * Together with startDate and stopDate this flag describes when the address applies; the class
     * stores the values but never checks them against each other.
     */
    private boolean isAllYearRound;
    private String startDate;
    private String stopDate;
    private boolean isPrimary;
    private String stateCode;
    private String countryCode;

    public Address(String id,
                   String street1,
                   String street2,
                   String zip,
                   String state,
                   String city,
                   String country,
                   boolean isAllYearRound,
                   String startDate,
                   String stopDate,
                   boolean isPrimary,
                   String stateCode,
                   String countryCode) {
        // Every string argument must be non-null, since equals is called on each one. An argument
        // of "null", as a JSON field holding null yields when read as text, becomes "". Any other
        // value, such as "Main St", is kept as given.
        this.id = id.equals("null") ? "" : id;
        this.street1 = street1.equals("null") ? "" : street1;
        this.street2 = street2.equals("null") ? "" : street2;
        this.zip = zip.equals("null") ? "" : zip;
        this.state = state.equals("null") ? "" : state;
        this.city = city.equals("null") ? "" : city;
        this.country = country.equals("null") ? "" : country;
        this.isAllYearRound = isAllYearRound;
        this.startDate = startDate.equals("null") ? "" : startDate;
        this.stopDate = stopDate.equals("null") ? "" : stopDate;
        this.isPrimary = isPrimary;
        this.stateCode = stateCode.equals("null") ? "" : stateCode;
        this.countryCode = countryCode.equals("null") ? "" : countryCode;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with each boolean stored as
     * one byte. Reordering either method without the other would shift every later field.
     */
    protected Address(Parcel in) {
        id = in.readString();
        street1 = in.readString();
        street2 = in.readString();
        zip = in.readString();
        state = in.readString();
        city = in.readString();
        country = in.readString();
        // Any byte other than 0 reads as true, to match the 1 or 0 that writeToParcel writes.
        isAllYearRound = in.readByte() != 0;
        startDate = in.readString();
        stopDate = in.readString();
        isPrimary = in.readByte() != 0;
        stateCode = in.readString();
        countryCode = in.readString();
    }

    /**
     * Leaves out id, isAllYearRound and isPrimary, so an address with an id but no text counts as
     * not set. The setters do not turn "null" into "", and a null set through them makes this
     * method throw.
     */
    public boolean isNotSet() {
        return street1.equals("") &&
                street2.equals("") &&
                zip.equals("") &&
                state.equals("") &&
                city.equals("") &&
                country.equals("") &&
                startDate.equals("") &&
                stopDate.equals("") &&
                stateCode.equals("") &&
                countryCode.equals("");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(street1);
        dest.writeString(street2);
        dest.writeString(zip);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(country);
        // Booleans are written as one byte each, 1 for true and 0 for false, because the parcel
        // constructor reads them back with readByte.
        dest.writeByte((byte) (isAllYearRound ? 1 : 0));
        dest.writeString(startDate);
        dest.writeString(stopDate);
        dest.writeByte((byte) (isPrimary ? 1 : 0));
        dest.writeString(stateCode);
        dest.writeString(countryCode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and bytes, no file descriptors.
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStopDate() {
        return stopDate;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public String getZip() {
        return zip;
    }

    public boolean isAllYearRound() {
        return isAllYearRound;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setAllYearRound(boolean allYearRound) {
        isAllYearRound = allYearRound;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
