/*
 * Describes one tee set of a golf course: club and course identity, association ids, gender,
 * display order, ratings for the total, front and back, the holes, and derived values such as
 * yardage and total par. Instances come either from a Parcel or from several constructors that
 * each fill a different subset of fields, leaving the rest null, zero or false until setters fill
 * them. writeToParcel and the Parcel constructor walk the fields in the same fixed order, nesting
 * Rating objects and the Hole list. isEq matches two tees by numeric crp tee id, and clone gives a
 * shallow copy.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Tee implements Parcelable, Cloneable {

    private String clubName;
    private String courseName;
    private int associationId;
    private int clubId;
    private int courseId;
    private String crpClubId;
    private String crpCourseId;
    private String crpMenAssociationId;
    private String crpWomenAssociationId;
    private String gender;
    private String teeName;
    private int tee;
    private int teeDisplayOrder;
    private String crpTeeId;

    /**
     * Ratings for the whole set and its two halves are parcelled as nested Parcelables, so Rating
     * has to implement Parcelable for writeParcelable to accept it.
     */
    private Rating ratingTotal;
    private Rating ratingFront;
    private Rating ratingBack;
    /**
     * Parcelled with writeList and rebuilt with Hole's class loader; clone shares this same list
     * with the copy instead of duplicating it.
     */
    private ArrayList<Hole> holes;
    /**
     * Set independently of holes; nothing here ties it to the list size.
     */
    private int holesNumber;
    private String type;

    private String yardage;

    //holes kept as a JSON array string
    private String holesJSONArrayAsString;

    //front or back side of the tee set
    private String teeSetSide;

    //checking is shorter then original tee
    private boolean isShorter;

    //total par for tee that is chosen
    private String totalPar;

    /**
     * Fills only name, gender, crp tee id and yardage; every other field stays at its default
     * until a setter runs.
     */
    public Tee(String teeName, String gender, String id, String yardage) {
        this.teeName = teeName;
        this.gender = gender;
        this.crpTeeId = id;
        this.yardage = yardage;
    }

    /**
     * Fills identity and ordering fields from club, course and association data; ratings, holes,
     * yardage and the derived fields are left for setters.
     */
    public Tee(String courseName, String clubName, int associationId, int clubId, int courseId, String crpClubId,
               String crpCourseId, String crpMenAssociationId, String crpWomenAssociationId, String gender,
               String teeName, int tee, int teeDisplayOrder, String crpTeeId) {
        this.courseName = courseName;
        this.clubName = clubName;
        this.associationId = associationId;
        this.clubId = clubId;
        this.courseId = courseId;
        this.crpClubId = crpClubId;
        this.crpCourseId = crpCourseId;
        this.crpMenAssociationId = crpMenAssociationId;
        this.crpWomenAssociationId = crpWomenAssociationId;
        this.gender = gender;
        this.teeName = teeName;
        this.tee = tee;
        this.teeDisplayOrder = teeDisplayOrder;
        this.crpTeeId = crpTeeId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, ending with the shorter flag as
     * a byte; Rating and Hole class loaders let the nested objects be rebuilt.
     */
    protected Tee(Parcel in) {
        courseName = in.readString();
        clubName = in.readString();
        associationId = in.readInt();
        clubId = in.readInt();
        courseId = in.readInt();
        crpClubId = in.readString();
        crpCourseId = in.readString();
        crpMenAssociationId = in.readString();
        crpWomenAssociationId = in.readString();
        gender = in.readString();
        teeName = in.readString();
        tee = in.readInt();
        teeDisplayOrder = in.readInt();
        crpTeeId = in.readString();
        ratingTotal = in.readParcelable(Rating.class.getClassLoader());
        ratingFront = in.readParcelable(Rating.class.getClassLoader());
        ratingBack = in.readParcelable(Rating.class.getClassLoader());
        holes = in.readArrayList(Hole.class.getClassLoader());
        holesNumber = in.readInt();
        type = in.readString();
        yardage = in.readString();
        holesJSONArrayAsString = in.readString();
        teeSetSide = in.readString();
        totalPar = in.readString();
        isShorter = in.readByte() != 0;
    }

    /**
     * Empty tee for callers that build one field by field through the setters.
     */
    public Tee() {
    }

    public static final String TOTAL = "total";
    public static final String FRONT = "front";
    public static final String BACK  = "back";

    public static final Creator<Tee> CREATOR = new Creator<Tee>() {
        @Override
        public Tee createFromParcel(Parcel in) {
            return new Tee(in);
        }

        @Override
        public Tee[] newArray(int size) {
            return new Tee[size];
        }
    };

    /**
     * Write order is a contract with the Parcel constructor: adding, removing or reordering a
     * field here needs the same change there, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(courseName);
        parcel.writeString(clubName);
        parcel.writeInt(associationId);
        parcel.writeInt(clubId);
        parcel.writeInt(courseId);
        parcel.writeString(crpClubId);
        parcel.writeString(crpCourseId);
        parcel.writeString(crpMenAssociationId);
        parcel.writeString(crpWomenAssociationId);
        parcel.writeString(gender);
        parcel.writeString(teeName);
        parcel.writeInt(tee);
        parcel.writeInt(teeDisplayOrder);
        parcel.writeString(crpTeeId);
        // Nested ratings are written with flags 0; a null rating is written as a null marker and
        // comes back null.
        parcel.writeParcelable(ratingTotal, 0);
        parcel.writeParcelable(ratingFront, 0);
        parcel.writeParcelable(ratingBack, 0);
        parcel.writeList(holes);
        parcel.writeInt(holesNumber);
        parcel.writeString(type);
        parcel.writeString(yardage);
        parcel.writeString(holesJSONArrayAsString);
        parcel.writeString(teeSetSide);
        parcel.writeString(totalPar);
        // The boolean goes out as 1 or 0 and is read back as true for any non-zero byte.
        parcel.writeByte((byte) (isShorter ? 1 : 0));
    }

    /**
     * Compares the crp tee ids as numbers, so 012 and 12 are equal; both ids must be non-null
     * strings parseable as a long, or Long.parseLong throws NumberFormatException.
     */
    public boolean isEq(Tee tee) {
        return Long.parseLong(this.getCrpTeeId()) == Long.parseLong(tee.getCrpTeeId());
    }

    /**
     * Object.clone copies each field as is, so primitives in the copy change independently while
     * the holes list and Rating objects stay shared; implementing Cloneable keeps super.clone from
     * throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAssociationId() {
        return associationId;
    }

    public int getClubId() {
        return clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCrpClubId() {
        return crpClubId;
    }

    public String getCrpCourseId() {
        return crpCourseId;
    }

    public String getCrpMenAssociationId() {
        return crpMenAssociationId;
    }

    public String getCrpTeeId() {
        return crpTeeId;
    }

    public String getCrpWomenAssociationId() {
        return crpWomenAssociationId;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this tee.
     */
    public ArrayList<Hole> getHoles() {
        return holes;
    }

    public String getHolesJSONArrayAsString() {
        return holesJSONArrayAsString;
    }

    public int getHolesNumber() {
        return holesNumber;
    }

    public Rating getRatingBack() {
        return ratingBack;
    }

    public Rating getRatingFront() {
        return ratingFront;
    }

    public Rating getRatingTotal() {
        return ratingTotal;
    }

    public int getTee() {
        return tee;
    }

    public int getTeeDisplayOrder() {
        return teeDisplayOrder;
    }

    public String getTeeName() {
        return teeName;
    }

    public String getTeeSetSide() {
        return teeSetSide;
    }

    public String getTotalPar() {
        return totalPar;
    }

    public String getType() {
        return type;
    }

    public String getYardage() {
        return yardage;
    }

    public boolean isShorter() {
        return isShorter;
    }

    public void setAssociationId(int associationId) {
        this.associationId = associationId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCrpClubId(String crpClubId) {
        this.crpClubId = crpClubId;
    }

    public void setCrpCourseId(String crpCourseId) {
        this.crpCourseId = crpCourseId;
    }

    public void setCrpMenAssociationId(String crpMenAssociationId) {
        this.crpMenAssociationId = crpMenAssociationId;
    }

    public void setCrpTeeId(String teeId) {
        this.crpTeeId = teeId;
    }

    public void setCrpWomenAssociationId(String crpWomenAssociationId) {
        this.crpWomenAssociationId = crpWomenAssociationId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHolesJSONArrayAsString(String holesJSONArrayAsString) {
        this.holesJSONArrayAsString = holesJSONArrayAsString;
    }

    public void setHolesNumber(int holesNumber) {
        this.holesNumber = holesNumber;
    }

    public void setRatingBack(Rating ratingBack) {
        this.ratingBack = ratingBack;
    }

    public void setRatingFront(Rating ratingFront) {
        this.ratingFront = ratingFront;
    }

    public void setRatingTotal(Rating ratingTotal) {
        this.ratingTotal = ratingTotal;
    }

    public void setShorter(boolean shorter) {
        this.isShorter = shorter;
    }

    public void setTee(int tee) {
        this.tee = tee;
    }

    public void setTeeDisplayOrder(int teeDisplayOrder) {
        this.teeDisplayOrder = teeDisplayOrder;
    }

    public void setTeeName(String teeName) {
        this.teeName = teeName;
    }

    public void setTeeSetSide(String teeSetSide) {
        this.teeSetSide = teeSetSide;
    }

    public void setTotalPar(String totalPar) {
        this.totalPar = totalPar;
    }

    public void setType(String mType) {
        this.type = mType;
    }

    public void setYardage(String yardage) {
        this.yardage = yardage;
    }

    /**
     * Minimal tee with only crp id and name, which is enough for isEq since it reads only the crp
     * id.
     */
    public Tee(String crpId, String teeName) {
        this.crpTeeId = crpId;
        this.teeName = teeName;
    }

    /**
     * Keeps a reference to the given hole list rather than a copy, so later changes to that list
     * show up in this tee.
     */
    public Tee(String crpTeeId, String teeName, String gender, int holesNumber, ArrayList<Hole> holes) {

        this.crpTeeId = crpTeeId;
        this.teeName = teeName;
        this.gender = gender;
        this.holesNumber = holesNumber;
        this.holes = holes;
    }
}
