/*
 * Holds one course in several shapes, chosen by constructor. The three-argument form sets ids and
 * names, and the six- and seven-argument forms add location and association. The saved-course form
 * adds the golfer's own entry id, tee and sort order, and the thirteen-argument form adds tee
 * sets, season and the missing-tee and missing-rating flags. Each form calls a smaller one, then
 * sets its extra fields. writeToParcel and the Parcel constructor move every field in the same
 * order, so a rebuilt course keeps its target tee, position and saved-course fields.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A course of a facility: a search or recent-course entry, a saved "my course" (with its chosen
 * tee), or the full course details with season and tee sets. Parcelable so it can travel between
 * screens. Its names and ids start empty, not null: callers compare them without a null check
 * (a course typed in by hand has only its names).
 */
public class Course implements Parcelable {

    /**
     * These defaults hold only where a constructor leaves the field unset; constructors store
     * their arguments as given.
     */
    private String courseId = "";
    private String courseName = "";
    private String facilityId = "";
    private String facilityName = "";
    private String city = "";
    private String state = "";
    private String associationId = "";
    /**
     * Null unless the thirteen-argument constructor, setTees or a parcel supplies a list.
     */
    private ArrayList<Tee> tees;
    private Season season;
    /**
     * Set by setTargetTee or from a parcel; null otherwise.
     */
    private Tee targetTee;
    private int position;

    /**
     * Null unless the saved-course constructor or a parcel sets them.
     */
    private String myCourseId;
    private String myCourseTeeId;
    private String myCourseTeeName;
    private long orderNumber;

    /**
     * Set by the thirteen-argument constructor or a parcel; they feed the no-rated-tees checks.
     */
    private boolean hasNoMaleTees;
    private boolean hasNoFemaleTees;
    private boolean hasNoMaleRating;
    private boolean hasNoFemaleRating;

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    /**
     * Leaves every field at its default: empty texts, null lists and objects, zero and false.
     */
    public Course() {
    }

    public Course(String courseId, String courseName, String facilityName) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.facilityName = facilityName;
    }

    public Course(String facilityId, String facilityName, String courseId, String courseName, String state, String city) {
        this(courseId, courseName, facilityName);
        this.facilityId = facilityId;
        this.state = state;
        this.city = city;
    }

    /**
     * Argument order of the legacy course handlers: state, city, facility, name, association id,
     * facility id, course id.
     */
    public Course(String state, String city, String facilityName, String courseName, String associationId, String facilityId, String courseId) {
        this(facilityId, facilityName, courseId, courseName, state, city);
        this.associationId = associationId;
    }

    /**
     * A saved course of the golfer: id is the saved entry's own id, teeId/teeName the tee chosen for
     * it.
     */
    public Course(String myCourseId, String courseId, String courseName, String teeId, String teeName, String facilityId, String facilityName, long orderNumber) {
        // state and city keep their empty defaults in this form.
        this(courseId, courseName, facilityName);
        this.myCourseId = myCourseId;
        this.myCourseTeeId = teeId;
        this.myCourseTeeName = teeName;
        this.facilityId = facilityId;
        this.orderNumber = orderNumber;
    }

    public Course(String facilityId, String facilityName, String courseId, String courseName, String state, String city,
                  List<Tee> tees, Season season, boolean hasNoMaleTees, boolean hasNoFemaleTees,
                  boolean hasNoMaleRating, boolean hasNoFemaleRating, String associationId) {
        this(facilityId, facilityName, courseId, courseName, state, city);
        // The tee list is copied, so later changes to the caller's list don't reach this course;
        // null stays null.
        this.tees = tees == null ? null : new ArrayList<>(tees);
        this.season = season;
        this.hasNoMaleTees = hasNoMaleTees;
        this.hasNoFemaleTees = hasNoFemaleTees;
        this.hasNoMaleRating = hasNoMaleRating;
        this.hasNoFemaleRating = hasNoFemaleRating;
        this.associationId = associationId;
    }

    /**
     * Field initialisers run first, so each read here overwrites its default; the reads mirror
     * writeToParcel field by field.
     */
    protected Course(Parcel in) {
        courseId = in.readString();
        courseName = in.readString();
        facilityId = in.readString();
        facilityName = in.readString();
        city = in.readString();
        state = in.readString();
        associationId = in.readString();
        // A tee list written as null comes back as null through the typed-list length marker.
        tees = in.createTypedArrayList(Tee.CREATOR);
        // season and targetTee may be null; readParcelable returns null for a null that
        // writeParcelable wrote.
        season = in.readParcelable(Season.class.getClassLoader());
        targetTee = in.readParcelable(Tee.class.getClassLoader());
        position = in.readInt();
        myCourseId = in.readString();
        myCourseTeeId = in.readString();
        myCourseTeeName = in.readString();
        orderNumber = in.readLong();
        hasNoMaleTees = in.readByte() != 0;
        hasNoFemaleTees = in.readByte() != 0;
        hasNoMaleRating = in.readByte() != 0;
        hasNoFemaleRating = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(courseName);
        dest.writeString(facilityId);
        dest.writeString(facilityName);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(associationId);
        dest.writeTypedList(tees);
        dest.writeParcelable(season, 0);
        dest.writeParcelable(targetTee, 0);
        dest.writeInt(position);
        dest.writeString(myCourseId);
        dest.writeString(myCourseTeeId);
        dest.writeString(myCourseTeeName);
        dest.writeLong(orderNumber);
        // Each flag takes one byte, 1 or 0, read back as nonzero-is-true.
        dest.writeByte((byte) (hasNoMaleTees ? 1 : 0));
        dest.writeByte((byte) (hasNoFemaleTees ? 1 : 0));
        dest.writeByte((byte) (hasNoMaleRating ? 1 : 0));
        dest.writeByte((byte) (hasNoFemaleRating ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True when no men's tee set carries a rating with a slope.
     */
    public boolean isCourseHasNoRatedActiveTeesM() {
        return hasNoMaleTees || hasNoMaleRating;
    }

    /**
     * The women's check: true when either the female-tees or the female-rating flag is set.
     */
    public boolean isCourseHasNoRatedActiveTeesF() {
        return hasNoFemaleTees || hasNoFemaleRating;
    }

    /**
     * True when the course has men's tee sets and every one of them is a shorter course tee.
     */
    public boolean isAllRatingsAreShortCourseTeesM() {
        return allShorter(true);
    }

    public boolean isAllRatingsAreShortCourseTeesF() {
        return allShorter(false);
    }

    /**
     * Scans tees once. A tee whose gender is exactly "M" or "Male" counts as men's, and any other
     * value, null included, as women's. The first tee of the asked side that isn't shorter ends
     * the scan with false, and found records that at least one tee of that side was seen. E.g.
     * men's tees [shorter, shorter] give true, [shorter, not shorter] give false, and a list with
     * only women's tees, or a null list, gives false for men.
     */
    private boolean allShorter(boolean male) {
        boolean found = false;
        if (tees != null) {
            for (Tee tee : tees) {
                boolean teeIsMale = "M".equals(tee.getGender()) || "Male".equals(tee.getGender());
                if (teeIsMale == male) {
                    if (!tee.isShorter()) return false;
                    found = true;
                }
            }
        }
        return found;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    /**
     * Returns the live list, not a copy, so changes through it alter this course.
     */
    public ArrayList<Tee> getTees() {
        return tees;
    }

    /**
     * Stores the list itself, unlike the thirteen-argument constructor, which copies it.
     */
    public void setTees(ArrayList<Tee> tees) {
        this.tees = tees;
    }

    public Season getSeason() {
        return season;
    }

    public Tee getTargetTee() {
        return targetTee;
    }

    public void setTargetTee(Tee targetTee) {
        this.targetTee = targetTee;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getMyCourseId() {
        return myCourseId;
    }

    public String getMyCourseTeeId() {
        return myCourseTeeId;
    }

    public void setMyCourseTeeId(String myCourseTeeId) {
        this.myCourseTeeId = myCourseTeeId;
    }

    public String getMyCourseTeeName() {
        return myCourseTeeName;
    }
}
