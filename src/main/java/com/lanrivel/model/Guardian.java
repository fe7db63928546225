/*
 * Stores one guardian linked to a golfer: who the guardian is, whether the guardian also golfs,
 * contact details, club and association links, a Subscription and display values. It is a plain
 * mutable holder with no checks.
 */
package com.lanrivel.model;

/**
 * Has no Parcelable support, unlike Address, so it cannot be placed in an Intent extra as it
 * stands.
 */
public class Guardian {
    private String ghinNumber;
    private String guardianId;
    private String lastName;
    private String playerName;
    /**
     * The guardian's own golfing status, separate from the golfer this guardian is linked to.
     */
    private boolean isGolfingGuardian;
    private String email;
    private String gender;
    private String clubId;
    private String associationId;
    /**
     * The only field that is not a string or a boolean; it is stored and returned by reference.
     */
    private Subscription subscription;
    private String primaryAssociationId;
    private String primaryAssociationName;
    private String primaryClubId;
    private String primaryClubName;
    private String dateOfBirth;
    private String hiDisplay;
    private String status;

    /**
     * The short form sets only the identity fields and the golfing flag. Every other field stays
     * null until a setter is called, so getters such as getEmail or getSubscription return null on
     * such an object.
     */
    public Guardian(String ghinNumber,
                    String guardianId,
                    String lastName,
                    String playerName,
                    boolean isGolfingGuardian) {
        this.ghinNumber = ghinNumber;
        this.guardianId = guardianId;
        this.lastName = lastName;
        this.playerName = playerName;
        this.isGolfingGuardian = isGolfingGuardian;
    }

    /**
     * The parameter order differs from the field order: primaryAssociationId, then primaryClubId,
     * primaryClubName and primaryAssociationName. Callers must pass those four in this order, or
     * the club and association names will land in the wrong fields.
     */
    public Guardian(String ghinNumber,
                    String guardianId,
                    String lastName,
                    String playerName,
                    boolean isGolfingGuardian,
                    String email,
                    String gender,
                    String clubId,
                    String associactionId,
                    Subscription subscription,
                    String primaryAssociationId,
                    String primaryClubId,
                    String primaryClubName,
                    String primaryAssociationName,
                    String dateOfBirth,
                    String hiDisplay,
                    String status) {
        this.ghinNumber = ghinNumber;
        this.guardianId = guardianId;
        this.lastName = lastName;
        this.playerName = playerName;
        this.isGolfingGuardian = isGolfingGuardian;
        this.email = email;
        this.gender = gender;
        this.clubId = clubId;
        // The misspelled parameter associactionId is stored in associationId.
        this.associationId = associactionId;
        // Stored as given with no copy, so later changes to that Subscription object also show
        // through getSubscription.
        this.subscription = subscription;
        this.primaryAssociationId = primaryAssociationId;
        this.primaryAssociationName = primaryAssociationName;
        this.primaryClubId = primaryClubId;
        this.primaryClubName = primaryClubName;
        this.dateOfBirth = dateOfBirth;
        // hiDisplay is kept as text, so whatever format the caller passes is shown exactly as
        // received.
        this.hiDisplay = hiDisplay;
        this.status = status;
    }

    public String getAssociationId() {
        return associationId;
    }

    public String getClubId() {
        return clubId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getGhinNumber() {
        return ghinNumber;
    }

    public String getGuardianId() {
        return guardianId;
    }

    public String getHiDisplay() {
        return hiDisplay;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPrimaryAssociationId() {
        return primaryAssociationId;
    }

    public String getPrimaryAssociationName() {
        return primaryAssociationName;
    }

    public String getPrimaryClubId() {
        return primaryClubId;
    }

    public String getPrimaryClubName() {
        return primaryClubName;
    }

    public String getStatus() {
        return status;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * Returns the flag from the constructor or from the latest setGolfingGuardian call.
     */
    public boolean isGolfingGuardian() {
        return isGolfingGuardian;
    }

    /**
     * The setters below change one field each with no checks, so null and empty values are
     * accepted and returned later as they are.
     */
    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGhinNumber(String ghinNumber) {
        this.ghinNumber = ghinNumber;
    }

    /**
     * Changes the golfing flag after construction; nothing else in the class depends on it.
     */
    public void setGolfingGuardian(boolean golfingGuardian) {
        isGolfingGuardian = golfingGuardian;
    }

    public void setGuardianId(String guardianId) {
        this.guardianId = guardianId;
    }

    public void setHiDisplay(String hiDisplay) {
        this.hiDisplay = hiDisplay;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPrimaryAssociationId(String primaryAssociationId) {
        this.primaryAssociationId = primaryAssociationId;
    }

    public void setPrimaryAssociationName(String primaryAssociationName) {
        this.primaryAssociationName = primaryAssociationName;
    }

    public void setPrimaryClubId(String primaryClubId) {
        this.primaryClubId = primaryClubId;
    }

    public void setPrimaryClubName(String primaryClubName) {
        this.primaryClubName = primaryClubName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Replaces the stored reference; passing null clears it.
     */
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

}
