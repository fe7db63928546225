/*
 * Holds the course handicap texts for one tee: all 18 holes, the front nine and the back nine,
 * kept exactly as given and never changed after construction.
 */
package com.lanrivel.model;

public class CourseHandicap {
    private String teeId;
    private String all18Ch;
    private String f9Ch;
    private String b9Ch;

    public CourseHandicap(String teeId,String all18,String f9,String b9){
        this.teeId=teeId;
        this.all18Ch=all18;
        this.f9Ch=f9;
        this.b9Ch=b9;
    }

    public String getAll18Ch() {
        return all18Ch;
    }

    public String getB9Ch() {
        return b9Ch;
    }

    public String getF9Ch() {
        return f9Ch;
    }

    public String getTeeId() {
        return teeId;
    }
}
