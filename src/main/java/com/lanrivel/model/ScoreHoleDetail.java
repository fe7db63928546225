/*
 * Carries one hole of a round as raw and adjusted scores, hole number and par, plus string-valued
 * shot statistics, and serializes that record inside Score's hole list. Score writes a list of
 * these with writeTypedList and reads it back through CREATOR. The five ints followed by the six
 * strings written here must be read back in the same order.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreHoleDetail implements Parcelable {
    private int id;
    private int adjustedGrossScore;
    private int rawScore;
    private int holeNumber;
    private int par;
    /**
     * The per-hole statistics stay strings and are only copied; none is parsed here.
     */
    private String putts;
    private String fairwayHitFlag;
    private String girFlag;
    private String driveAccuracy;
    private String strokeIndex;
    private String approachShotAccuracy;

    /**
     * The only public constructor, with no no-arg form, so every value must be supplied at
     * creation.
     */
    public ScoreHoleDetail(int id, int adjustedGrossScore, int rawScore, int holeNumber, int par, String putts, String fairwayHitFlag, String girFlag, String driveAccuracy, String strokeIndex, String approachShotAccuracy) {
        this.id = id;
        this.adjustedGrossScore = adjustedGrossScore;
        this.rawScore = rawScore;
        this.holeNumber = holeNumber;
        this.par = par;
        this.putts = putts;
        this.fairwayHitFlag = fairwayHitFlag;
        this.girFlag = girFlag;
        this.driveAccuracy = driveAccuracy;
        this.strokeIndex = strokeIndex;
        this.approachShotAccuracy = approachShotAccuracy;
    }

    /**
     * Reads the five ints and then the six strings, mirroring writeToParcel. Swapping a readInt
     * and a readString would misalign every later field.
     */
    protected ScoreHoleDetail(Parcel in) {
        id = in.readInt();
        adjustedGrossScore = in.readInt();
        rawScore = in.readInt();
        holeNumber = in.readInt();
        par = in.readInt();
        putts = in.readString();
        fairwayHitFlag = in.readString();
        girFlag = in.readString();
        driveAccuracy = in.readString();
        strokeIndex = in.readString();
        approachShotAccuracy = in.readString();
    }

    /**
     * Score's createTypedArrayList calls this CREATOR to rebuild each element of its hole list.
     */
    public static final Creator<ScoreHoleDetail> CREATOR = new Creator<ScoreHoleDetail>() {
        @Override
        public ScoreHoleDetail createFromParcel(Parcel in) {
            return new ScoreHoleDetail(in);
        }

        @Override
        public ScoreHoleDetail[] newArray(int size) {
            return new ScoreHoleDetail[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getAdjustedGrossScore() {
        return adjustedGrossScore;
    }

    public int getRawScore() {
        return rawScore;
    }

    public int getHoleNumber() {
        return holeNumber;
    }

    public int getPar() {
        return par;
    }

    public String getPutts() {
        return putts;
    }

    public String getFairwayHitFlag() {
        return fairwayHitFlag;
    }

    public String getGirFlag() {
        return girFlag;
    }

    public String getDriveAccuracy() {
        return driveAccuracy;
    }

    public String getStrokeIndex() {
        return strokeIndex;
    }

    public String getApproachShotAccuracy() {
        return approachShotAccuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(adjustedGrossScore);
        dest.writeInt(rawScore);
        dest.writeInt(holeNumber);
        dest.writeInt(par);
        dest.writeString(putts);
        dest.writeString(fairwayHitFlag);
        dest.writeString(girFlag);
        dest.writeString(driveAccuracy);
        dest.writeString(strokeIndex);
        dest.writeString(approachShotAccuracy);
    }
}
