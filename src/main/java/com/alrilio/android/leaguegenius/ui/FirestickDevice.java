/*
 * Plain holder whose name and colour are fixed at construction, while setPhoto lets the list swap
 * the status icon in place.
 */
package com.alrilio.android.leaguegenius.ui;

/**
 * One display device in the launch shows list: its name, the status icon resource shown next to
 * it (0 for none) and its colour.
 */
public class FirestickDevice {

    private String name;
    /**
     * Boxed, so it can hold null as well as 0.
     */
    private Integer photo;
    private int color;

    public FirestickDevice(String name, Integer photo, int color) {
        this.name = name;
        this.photo = photo;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public Integer getPhoto() {
        return photo;
    }

    public void setPhoto(Integer photo) {
        this.photo = photo;
    }

    public int getColor() {
        return color;
    }
}
