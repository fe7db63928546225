/*
 * Holds the record of one played round as a mostly flat set of strings, numbers and flags, plus
 * per-hole details, an adjustment list and an optional challenge, and lets Android move it between
 * components as a Parcel. Callers build an instance with whichever constructor matches the data
 * they have, then fill in the rest through setters. A field that a constructor skips keeps its
 * Java default. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel carries no field names. Getters return the stored references directly,
 * so the two lists are shared with the caller.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Six fields are never written to the Parcel: segmentIdentifier, adjustments, isManual,
 * isCombined, scaleUpDiff and position. An instance rebuilt through CREATOR therefore has them as
 * null, false or 0. Of these six, only segmentIdentifier, isCombined and position have setters
 * that can restore them.
 */
public class Score implements Parcelable {
    private Challenge challenge;
    private String segmentIdentifier;
    private String datePlayed;
    private String dateCreated;
    private String id;
    private int scoreValue;
    /**
     * Stored as a double, although three constructors take it as an int. The int is widened, so 72
     * becomes 72.0.
     */
    private double slope;
    /**
     * Hole counts are kept as strings and passed through unparsed; nothing here converts them to
     * numbers.
     */
    private String numberOfHoles;
    private String numberOfPlayedHoles;
    private String assocId;
    private String clubId;
    private String courseId;
    private String teeId;
    private String teeSetSide;
    private double cr;
    private double diff;
    private String type;
    private String typeDisplay;
    private String courseName;
    private String teeName;
    private boolean used;
    private String dateUpdated;
    private String crpTeeId;
    private String crpSide;
    private String ghinNumber;
    private boolean is9HoleUncombined;
    private String roundId;
    private String facilityName;
    private String status;
    private String validationMessageDisplay;
    /**
     * The statistics fields from here down are preformatted strings that are only copied, never
     * computed. No constructor takes them, so they are filled one by one through setters or from a
     * Parcel.
     */
    private String girPercent;
    private String puttsTotal;
    private String par3sAverage;
    private String par4sAverage;
    private String par5sAverage;
    private String birdiesOrBetterPercent;
    private String parsPercent;
    private String bogeysPercent;
    private String doubleBogeysPercent;
    private String tripleBogeysOrWorsePercent;
    private String fairwayHitsPercent;
    private String missedLeftPercent;
    private String missedRightPercent;
    private String missedLongPercent;
    private String missedShortPercent;
    private boolean hasAdvStats;
    private boolean hasStats;
    private boolean canBeDeleted;
    private String pcc;
    private boolean isChallengeAvailable;
    private String courseDisplayValue;
    /**
     * Can stay null. Only setScoreHoleDetails and the Parcel constructor assign it, and a null
     * list comes back from a Parcel round trip as null.
     */
    private ArrayList<ScoreHoleDetail> scoreHoleDetails;
    /**
     * Assigned only by the seventeen-argument constructor and never parceled.
     */
    private ArrayList<Adjustment> adjustments;
    private String estimatedHi;
    private boolean isManual;
    private String missedGeneralGir;
    private String missedLeftGir;
    private String missedRightGir;
    private String missedLongGir;
    private String missedShortGir;
    /**
     * Parceled as an int and settable. Position below is settable too, but it is left out of the
     * Parcel.
     */
    private int scoreDayOrder;
    private boolean isCombined;
    private String upAndDownsTotal;
    private String onePuttOrBetterPercent;
    private String twoPuttPercent;
    private String threePuttOrWorsePercent;
    private String twoPuttOrBetterPercent;
    private double scaleUpDiff;
    private int position;

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false); callers then fill fields
     * through setters.
     */
    public Score() {
    }
    /**
     * Maps isUsed to used, differential to diff, scoreType and scoreTypeDisplay to type and
     * typeDisplay, and valueDisplay to courseDisplayValue. The int slope is widened to a double.
     */
    public Score(String datePlayed, String dateCreated, int scoreValue, String courseName, String courseId, String teeName, String facilityName, Double cr, int slope, boolean isUsed, double differential, String scoreType, String scoreTypeDisplay, String pcc, ArrayList<Adjustment> adjustments, String valueDisplay, boolean isManual) {
        this.datePlayed = datePlayed;
        this.dateCreated = dateCreated;
        this.scoreValue = scoreValue;
        this.courseName = courseName;
        this.courseId = courseId;
        this.teeName = teeName;
        this.facilityName = facilityName;
        // The boxed Double is unboxed on assignment, so passing null here throws a
        // NullPointerException.
        this.cr = cr;
        this.slope = slope;
        this.used = isUsed;
        this.diff = differential;
        this.type = scoreType;
        this.typeDisplay = scoreTypeDisplay;
        this.pcc = pcc;
        this.adjustments = adjustments;
        this.courseDisplayValue = valueDisplay;
        this.isManual = isManual;
    }

    /**
     * Sets only the date and the value. id, the course fields and the statistics keep their
     * defaults, so their getters return null, 0 or false.
     */
    public Score(String datePlayed, int scoreValue) {
        this.datePlayed = datePlayed;
        this.scoreValue = scoreValue;
    }

    /**
     * Also sets id. As in the seventeen-argument constructor, cr arrives as a boxed Double and
     * fails with a NullPointerException on null.
     */
    public Score(String datePlayed, String id, int scoreValue, String courseId, double diff, String type, String typeDisplay, String courseName, Double cr, int slope) {
        this.datePlayed = datePlayed;
        this.id = id;
        this.scoreValue = scoreValue;
        this.courseId = courseId;
        this.diff = diff;
        this.type = type;
        this.typeDisplay = typeDisplay;
        this.courseName = courseName;
        this.cr = cr;
        this.slope = slope;
    }

    /**
     * Among the constructors, only this one sets numberOfHoles, numberOfPlayedHoles, status and
     * validationMessageDisplay. It is also the only one that receives slope as a double.
     */
    public Score(String id, int scoreValue, String teeSetSide, String numberOfHoles, String numberOfPlayedHoles, String datePlayed, String facilityName, String courseName, String teeName, String teeId, double cr, double slope, double differential, String status, String validationMessageDisplay) {
        this.id = id;
        this.scoreValue = scoreValue;
        this.teeSetSide = teeSetSide;
        this.numberOfHoles = numberOfHoles;
        this.numberOfPlayedHoles = numberOfPlayedHoles;
        this.datePlayed = datePlayed;
        this.facilityName = facilityName;
        this.courseName = courseName;
        this.teeName = teeName;
        this.teeId = teeId;
        this.cr = cr;
        this.slope = slope;
        this.diff = differential;
        this.status = status;
        this.validationMessageDisplay = validationMessageDisplay;
    }

    /**
     * Sets the association, club, course and tee identifiers together with crpTeeId, crpSide and
     * ghinNumber. cr is a primitive here, so no unboxing failure can occur, while slope is an int
     * widened to a double.
     */
    public Score(String datePlayed, String id, int scoreValue, int slope, String assocId, String clubId, String courseId, String teeId, String teeSetSide, double cr, double diff, String type, String typeDisplay, String courseName, String teeName, boolean isUsed, String dateUpdated, String crpTeeId, String crpSide, String ghinNumber) {
        this.datePlayed = datePlayed;
        this.id = id;
        this.scoreValue = scoreValue;
        this.slope = slope;
        this.assocId = assocId;
        this.clubId = clubId;
        this.courseId = courseId;
        this.teeId = teeId;
        this.teeSetSide = teeSetSide;
        this.cr = cr;
        this.diff = diff;
        this.type = type;
        this.typeDisplay = typeDisplay;
        this.courseName = courseName;
        this.teeName = teeName;
        this.used = isUsed;
        this.dateUpdated = dateUpdated;
        this.crpTeeId = crpTeeId;
        this.crpSide = crpSide;
        this.ghinNumber = ghinNumber;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Each read consumes the next
     * slot, so moving or dropping one line shifts every later field and mixes types. For example,
     * readInt would land on the bytes of a string that was written there.
     */
    protected Score(Parcel in) {
        datePlayed = in.readString();
        dateCreated = in.readString();
        id = in.readString();
        scoreValue = in.readInt();
        slope = in.readDouble();
        numberOfHoles = in.readString();
        numberOfPlayedHoles = in.readString();
        assocId = in.readString();
        clubId = in.readString();
        courseId = in.readString();
        teeId = in.readString();
        teeSetSide = in.readString();
        cr = in.readDouble();
        diff = in.readDouble();
        type = in.readString();
        typeDisplay = in.readString();
        courseName = in.readString();
        teeName = in.readString();
        // Booleans travel as a single byte. writeToParcel stores 1 or 0, and any nonzero byte
        // reads back as true.
        used = in.readByte() != 0;
        dateUpdated = in.readString();
        crpTeeId = in.readString();
        crpSide = in.readString();
        ghinNumber = in.readString();
        is9HoleUncombined = in.readByte() != 0;
        roundId = in.readString();
        facilityName = in.readString();
        status = in.readString();
        validationMessageDisplay = in.readString();
        girPercent = in.readString();
        puttsTotal = in.readString();
        par3sAverage = in.readString();
        par4sAverage = in.readString();
        par5sAverage = in.readString();
        birdiesOrBetterPercent = in.readString();
        parsPercent = in.readString();
        bogeysPercent = in.readString();
        doubleBogeysPercent = in.readString();
        tripleBogeysOrWorsePercent = in.readString();
        fairwayHitsPercent = in.readString();
        missedLeftPercent = in.readString();
        missedRightPercent = in.readString();
        missedLongPercent = in.readString();
        missedShortPercent = in.readString();
        hasAdvStats = in.readByte() != 0;
        hasStats = in.readByte() != 0;
        canBeDeleted = in.readByte() != 0;
        pcc = in.readString();
        courseDisplayValue = in.readString();
        // Rebuilds each element with ScoreHoleDetail.CREATOR. A list that was written as null
        // comes back null rather than empty.
        scoreHoleDetails = in.createTypedArrayList(ScoreHoleDetail.CREATOR);
        estimatedHi = in.readString();
        missedGeneralGir = in.readString();
        missedLeftGir = in.readString();
        missedRightGir = in.readString();
        missedLongGir = in.readString();
        missedShortGir = in.readString();
        scoreDayOrder = in.readInt();
        upAndDownsTotal = in.readString();
        onePuttOrBetterPercent = in.readString();
        twoPuttPercent = in.readString();
        threePuttOrWorsePercent = in.readString();
        twoPuttOrBetterPercent = in.readString();
        isChallengeAvailable = in.readByte() != 0;
        // Uses the class loader of Challenge so the nested Parcelable type can be resolved. A null
        // challenge written by writeParcelable reads back as null.
        challenge = in.readParcelable(Challenge.class.getClassLoader());

    }

    /**
     * Android rebuilds Score objects and arrays through this CREATOR. createFromParcel delegates
     * to the Parcel constructor, so both must stay in step with writeToParcel.
     */
    public static final Creator<Score> CREATOR = new Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel in) {
            return new Score(in);
        }

        @Override
        public Score[] newArray(int size) {
            // Returns an array of the requested size whose elements start as null.
            return new Score[size];
        }
    };

    public String getDatePlayed() {
        return datePlayed;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public int getScoreValue() {
        return scoreValue;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTeeName() {
        return teeName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public double getCr() {
        return cr;
    }

    public double getSlope() {
        return slope;
    }

    public String getId() {
        return id;
    }

    public boolean isUsed() {
        return used;
    }

    public double getDiff() {
        return diff;
    }

    public String getType() {
        return type;
    }

    public String getTypeDisplay() {
        return typeDisplay;
    }

    public String getPcc() {
        return pcc;
    }

    public String getCourseDisplayValue() {
        return courseDisplayValue;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * Score. The result is null unless the seventeen-argument constructor set it.
     */
    public ArrayList<Adjustment> getAdjustments() {
        return adjustments;
    }

    public boolean canBeDeleted() {
        return canBeDeleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(datePlayed);
        dest.writeString(dateCreated);
        dest.writeString(id);
        dest.writeInt(scoreValue);
        dest.writeDouble(slope);
        dest.writeString(numberOfHoles);
        dest.writeString(numberOfPlayedHoles);
        dest.writeString(assocId);
        dest.writeString(clubId);
        dest.writeString(courseId);
        dest.writeString(teeId);
        dest.writeString(teeSetSide);
        dest.writeDouble(cr);
        dest.writeDouble(diff);
        dest.writeString(type);
        dest.writeString(typeDisplay);
        dest.writeString(courseName);
        dest.writeString(teeName);
        // Encodes the boolean as 1 or 0; the Parcel constructor turns it back with != 0.
        dest.writeByte((byte) (used ? 1 : 0));
        dest.writeString(dateUpdated);
        dest.writeString(crpTeeId);
        dest.writeString(crpSide);
        dest.writeString(ghinNumber);
        dest.writeByte((byte) (is9HoleUncombined ? 1 : 0));
        dest.writeString(roundId);
        dest.writeString(facilityName);
        dest.writeString(status);
        dest.writeString(validationMessageDisplay);
        dest.writeString(girPercent);
        dest.writeString(puttsTotal);
        dest.writeString(par3sAverage);
        dest.writeString(par4sAverage);
        dest.writeString(par5sAverage);
        dest.writeString(birdiesOrBetterPercent);
        dest.writeString(parsPercent);
        dest.writeString(bogeysPercent);
        dest.writeString(doubleBogeysPercent);
        dest.writeString(tripleBogeysOrWorsePercent);
        dest.writeString(fairwayHitsPercent);
        dest.writeString(missedLeftPercent);
        dest.writeString(missedRightPercent);
        dest.writeString(missedLongPercent);
        dest.writeString(missedShortPercent);
        dest.writeByte((byte) (hasAdvStats ? 1 : 0));
        dest.writeByte((byte) (hasStats ? 1 : 0));
        dest.writeByte((byte) (canBeDeleted ? 1 : 0));
        dest.writeString(pcc);
        dest.writeString(courseDisplayValue);
        // Writes each element through ScoreHoleDetail.writeToParcel, and a null list is accepted.
        // The Parcel constructor reads it back with createTypedArrayList.
        dest.writeTypedList(scoreHoleDetails);
        dest.writeString(estimatedHi);
        dest.writeString(missedGeneralGir);
        dest.writeString(missedLeftGir);
        dest.writeString(missedRightGir);
        dest.writeString(missedLongGir);
        dest.writeString(missedShortGir);
        dest.writeInt(scoreDayOrder);
        dest.writeString(upAndDownsTotal);
        dest.writeString(onePuttOrBetterPercent);
        dest.writeString(twoPuttPercent);
        dest.writeString(threePuttOrWorsePercent);
        dest.writeString(twoPuttOrBetterPercent);
        dest.writeByte((byte) (isChallengeAvailable ? 1 : 0));
        // Written last, with flags 0. A null challenge is allowed and reads back as null.
        dest.writeParcelable(challenge, 0);
    }

    public String getTeeId() {
        return teeId;
    }

    public String getNumberOfHoles() {
        return numberOfHoles;
    }

    public String getAssocId() {
        return assocId;
    }

    public String getClubId() {
        return clubId;
    }

    public String getTeeSetSide() {
        return teeSetSide;
    }

    public String getCrpTeeId() {
        return crpTeeId;
    }

    public String getCrpSide() {
        return crpSide;
    }

    public String getGhinNumber() {
        return ghinNumber;
    }

    public boolean is9HoleUncombined() {
        return is9HoleUncombined;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getNumberOfPlayedHoles() {
        return numberOfPlayedHoles;
    }

    public String getStatus() {
        return status;
    }

    public String getValidationMessageDisplay() {
        return validationMessageDisplay;
    }

    /**
     * Returns the shared list reference, like getAdjustments, and may return null.
     */
    public ArrayList<ScoreHoleDetail> getScoreHoleDetails() {
        return scoreHoleDetails;
    }

    public String getGirPercent() {
        return girPercent;
    }

    public String getPuttsTotal() {
        return puttsTotal;
    }

    public String getPar3sAverage() {
        return par3sAverage;
    }

    public String getPar4sAverage() {
        return par4sAverage;
    }

    public String getPar5sAverage() {
        return par5sAverage;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getBirdiesOrBetterPercent() {
        return birdiesOrBetterPercent;
    }

    public String getParsPercent() {
        return parsPercent;
    }

    public String getBogeysPercent() {
        return bogeysPercent;
    }

    public String getDoubleBogeysPercent() {
        return doubleBogeysPercent;
    }

    public String getTripleBogeysOrWorsePercent() {
        return tripleBogeysOrWorsePercent;
    }

    public String getFairwayHitsPercent() {
        return fairwayHitsPercent;
    }

    public String getMissedLeftPercent() {
        return missedLeftPercent;
    }

    public String getMissedRightPercent() {
        return missedRightPercent;
    }

    public String getMissedLongPercent() {
        return missedLongPercent;
    }

    public String getMissedShortPercent() {
        return missedShortPercent;
    }

    public boolean hasAdvStats() {
        return hasAdvStats;
    }

    public void setHasAdvStats(boolean hasAdvStats) {
        this.hasAdvStats = hasAdvStats;
    }

    public boolean isChallengeAvailable() {
        return isChallengeAvailable;
    }

    /**
     * isChallengeAvailable is parceled as a byte just before challenge, so a value set here
     * survives a Parcel round trip.
     */
    public void setChallengeAvailable(boolean challengeAvailable) {
        isChallengeAvailable = challengeAvailable;
    }

    public boolean hasStats() {
        return hasStats;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCanBeDeleted(boolean canBeDeleted) {
        this.canBeDeleted = canBeDeleted;
    }

    public void setTeeName(String teeName) {
        this.teeName = teeName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setCrpSide(String crpSide) {
        this.crpSide = crpSide;
    }

    public void setCrpTeeId(String crpTeeId) {
        this.crpTeeId = crpTeeId;
    }

    public String getEstimatedHi() {
        return estimatedHi;
    }

    public void setEstimatedHi(String estimatedHi) {
        this.estimatedHi = estimatedHi;
    }

    public boolean isManual() {
        return isManual;
    }

    public String getMissedGeneralGir() {
        return missedGeneralGir;
    }

    public void setMissedGeneralGir(String missedGeneralGir) {
        this.missedGeneralGir = missedGeneralGir;
    }

    public void setMissedLongGir(String missedLongGir) {
        this.missedLongGir = missedLongGir;
    }

    public void setMissedLeftGir(String missedLeftGir) {
        this.missedLeftGir = missedLeftGir;
    }

    public void setMissedRightGir(String missedRightGir) {
        this.missedRightGir = missedRightGir;
    }

    public void setMissedShortGir(String missedShortGir) {
        this.missedShortGir = missedShortGir;
    }

    public String getMissedLeftGir() {
        return missedLeftGir;
    }

    public String getMissedRightGir() {
        return missedRightGir;
    }

    public String getMissedLongGir() {
        return missedLongGir;
    }

    public String getMissedShortGir() {
        return missedShortGir;
    }

    public int getScoreDayOrder() {
        return scoreDayOrder;
    }

    /**
     * Setting this carries through a Parcel, because scoreDayOrder is written as an int after
     * missedShortGir.
     */
    public void setScoreDayOrder(int scoreDayOrder) {
        this.scoreDayOrder = scoreDayOrder;
    }

    public boolean isCombined() {
        return isCombined;
    }

    /**
     * isCombined is not parceled, so a value set here is lost once the Score passes through a
     * Parcel.
     */
    public void setCombined(boolean combined) {
        isCombined = combined;
    }

    public String getUpAndDownsTotal() {
        return upAndDownsTotal;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getOnePuttOrBetterPercent() {
        return onePuttOrBetterPercent;
    }

    public String getTwoPuttPercent() {
        return twoPuttPercent;
    }

    public String getThreePuttOrWorsePercent() {
        return threePuttOrWorsePercent;
    }

    public String getTwoPuttOrBetterPercent() {
        return twoPuttOrBetterPercent;
    }

    public void setNumberOfHoles(String numberOfHoles) {
        this.numberOfHoles = numberOfHoles;
    }

    public void setNumberOfPlayedHoles(String numberOfPlayedHoles) {
        this.numberOfPlayedHoles = numberOfPlayedHoles;
    }

    /**
     * Parceled as a byte right after ghinNumber, so the value survives a Parcel round trip.
     */
    public void setIs9HoleUncombined(boolean is9HoleUncombined) {
        this.is9HoleUncombined = is9HoleUncombined;
    }

    public void setHasStats(boolean hasStats) {
        this.hasStats = hasStats;
    }

    public void setGirPercent(String girPercent) {
        this.girPercent = girPercent;
    }

    public void setPuttsTotal(String puttsTotal) {
        this.puttsTotal = puttsTotal;
    }

    public void setPar3sAverage(String par3sAverage) {
        this.par3sAverage = par3sAverage;
    }

    public void setPar4sAverage(String par4sAverage) {
        this.par4sAverage = par4sAverage;
    }

    public void setPar5sAverage(String par5sAverage) {
        this.par5sAverage = par5sAverage;
    }

    public void setBirdiesOrBetterPercent(String birdiesOrBetterPercent) {
        this.birdiesOrBetterPercent = birdiesOrBetterPercent;
    }

    public void setParsPercent(String parsPercent) {
        this.parsPercent = parsPercent;
    }

    public void setBogeysPercent(String bogeysPercent) {
        this.bogeysPercent = bogeysPercent;
    }

    public void setDoubleBogeysPercent(String doubleBogeysPercent) {
        this.doubleBogeysPercent = doubleBogeysPercent;
    }

    public void setTripleBogeysOrWorsePercent(String tripleBogeysOrWorsePercent) {
        this.tripleBogeysOrWorsePercent = tripleBogeysOrWorsePercent;
    }

    public void setFairwayHitsPercent(String fairwayHitsPercent) {
        this.fairwayHitsPercent = fairwayHitsPercent;
    }

    public void setMissedLeftPercent(String missedLeftPercent) {
        this.missedLeftPercent = missedLeftPercent;
    }

    public void setMissedRightPercent(String missedRightPercent) {
        this.missedRightPercent = missedRightPercent;
    }

    public void setMissedLongPercent(String missedLongPercent) {
        this.missedLongPercent = missedLongPercent;
    }

    public void setMissedShortPercent(String missedShortPercent) {
        this.missedShortPercent = missedShortPercent;
    }

    public void setUpAndDownsTotal(String upAndDownsTotal) {
        this.upAndDownsTotal = upAndDownsTotal;
    }

    public void setOnePuttOrBetterPercent(String onePuttOrBetterPercent) {
        this.onePuttOrBetterPercent = onePuttOrBetterPercent;
    }

    public void setTwoPuttPercent(String twoPuttPercent) {
        this.twoPuttPercent = twoPuttPercent;
    }

    public void setThreePuttOrWorsePercent(String threePuttOrWorsePercent) {
        this.threePuttOrWorsePercent = threePuttOrWorsePercent;
    }

    public void setTwoPuttOrBetterPercent(String twoPuttOrBetterPercent) {
        this.twoPuttOrBetterPercent = twoPuttOrBetterPercent;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public void setChallenge(Challenge challenge) {
        this.challenge = challenge;
    }

    public double getScaleUpDiff() {
        return scaleUpDiff;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position is not parceled, so a rebuilt copy has it back at 0 until it is set again.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Stores the caller's list without copying. Later changes to that list are seen here and are
     * written out by writeToParcel.
     */
    public void setScoreHoleDetails(ArrayList<ScoreHoleDetail> scoreHoleDetails) {
        this.scoreHoleDetails = scoreHoleDetails;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    /**
     * segmentIdentifier is not parceled, so it is null on a copy rebuilt from a Parcel.
     */
    public void setSegmentIdentifier(String segmentIdentifier) {
        this.segmentIdentifier = segmentIdentifier;
    }

    public String getSegmentIdentifier() {
        return segmentIdentifier;
    }
}
