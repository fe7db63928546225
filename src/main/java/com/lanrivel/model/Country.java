package com.lanrivel.model;

/**
 * A country as stored in the country/state database: its ISO code and its code in the course
 * rating system.
 */
public class Country {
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
