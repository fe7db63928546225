/*
 * Sorts a flat list of Golfer records into four buckets (non-GHIN, active, archived and inactive)
 * and carries those buckets between Android components as a Parcelable. The static getMemberships
 * factory does the sorting and hands the four lists to the public constructor. writeToParcel and
 * the Parcel constructor must write and read the lists in the same fixed order. The getters return
 * the stored lists themselves, so changes made by a caller show up in this object.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Memberships implements Parcelable {

    private ArrayList<Golfer> activeMemberships;
    private ArrayList<Golfer> inactiveMemberships;
    private ArrayList<Golfer> nonGhinMemberships;
    private ArrayList<Golfer> archivedMemberships;

    /**
     * Status value that sends a non-active GHIN golfer to the archived bucket; it is matched
     * case-sensitively.
     */
    public static final String GOLFER_STATUS_ARCHIVED = "Archived";

    public Memberships(ArrayList<Golfer> activeMemberships, ArrayList<Golfer> inactiveMemberships,
                       ArrayList<Golfer> nonGhinMemberships, ArrayList<Golfer> archivedMemberships) {
        this.activeMemberships = activeMemberships;
        this.inactiveMemberships = inactiveMemberships;
        this.nonGhinMemberships = nonGhinMemberships;
        this.archivedMemberships = archivedMemberships;
    }

    /**
     * Every golfer lands in exactly one bucket, and input order is kept within each bucket; an
     * empty input gives four empty lists. Each golfer needs a non-null tech provider.
     */
    public static Memberships getMemberships(ArrayList<Golfer> memberships) {
        ArrayList<Golfer> activeMemberships = new ArrayList<Golfer>();
        ArrayList<Golfer> inactiveMemberships = new ArrayList<Golfer>();
        ArrayList<Golfer> nonGhinMemberships = new ArrayList<Golfer>();
        ArrayList<Golfer> archivedMemberships = new ArrayList<Golfer>();

        for (int i = 0; i < memberships.size(); i++) {
            Golfer golfer = memberships.get(i);
            // The provider is compared case-insensitively, so "ghin" or "Ghin" counts as GHIN; any
            // other provider goes to non-GHIN whatever its status.
            if (!golfer.getTechProvider().toLowerCase()
                    .equals("GHIN".toLowerCase())) {
                nonGhinMemberships.add(golfer);
            } else {
                // isActive is checked before status, so an active golfer whose status is
                // "Archived" still goes to active. A GHIN golfer with status "archived" in
                // lowercase falls through to inactive.
                if (golfer.isActive()) {
                    activeMemberships.add(golfer);
                } else if (golfer.getStatus().equals(GOLFER_STATUS_ARCHIVED))
                    archivedMemberships.add(golfer);
                else {
                    inactiveMemberships.add(golfer);
                }
            }
        }

        return new Memberships(activeMemberships, inactiveMemberships, nonGhinMemberships, archivedMemberships);
    }

    /**
     * Reads the lists in the same order that writeToParcel writes them (active, inactive,
     * non-GHIN, archived); reordering either side would put golfers in the wrong buckets.
     */
    protected Memberships(Parcel in) {
        activeMemberships = in.createTypedArrayList(Golfer.CREATOR);
        inactiveMemberships = in.createTypedArrayList(Golfer.CREATOR);
        nonGhinMemberships = in.createTypedArrayList(Golfer.CREATOR);
        archivedMemberships = in.createTypedArrayList(Golfer.CREATOR);
    }

    public static final Parcelable.Creator<Memberships> CREATOR = new Parcelable.Creator<Memberships>() {
        @Override
        public Memberships createFromParcel(Parcel in) {
            return new Memberships(in);
        }

        @Override
        public Memberships[] newArray(int size) {
            return new Memberships[size];
        }
    };

    public ArrayList<Golfer> getActiveMemberships() {
        return activeMemberships;
    }

    public ArrayList<Golfer> getArchivedMemberships() {
        return archivedMemberships;
    }

    public ArrayList<Golfer> getInactiveMemberships() {
        return inactiveMemberships;
    }

    public ArrayList<Golfer> getNonGhinMemberships() {
        return nonGhinMemberships;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(activeMemberships);
        dest.writeTypedList(inactiveMemberships);
        dest.writeTypedList(nonGhinMemberships);
        dest.writeTypedList(archivedMemberships);
    }
}
