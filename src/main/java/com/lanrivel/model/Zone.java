package com.lanrivel.model;

/**
 * A state or province of a country, as stored in the country/state database.
 */
public class Zone {
    private int id;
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
