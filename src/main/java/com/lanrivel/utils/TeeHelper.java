package com.lanrivel.utils;

import com.lanrivel.model.Hole;
import com.lanrivel.model.Tee;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class TeeHelper {

    /**
     * Sums par over holes in the half-open range [startIndex, endIndex), e.g. 0..9 gives the front
     * nine; a tee of nine holes counts them again for 9..18, its back nine. Any failure, such as a
     * non-numeric par, yields "0" instead of a partial sum.
     */
    public static String computePar(Tee clubhouseTee, int startIndex, int endIndex) {
        ArrayList<Hole> holesForTee = clubhouseTee.getHoles();

        int totImpose = 0;
        try
        {
            // endIndex is exclusive here, unlike computeTeeYardage, where it is inclusive.
            for(int i = startIndex; i < endIndex;i++) {
                totImpose += Integer.valueOf(holesForTee.get(i % holesForTee.size()).getPar());
            }
            return String.valueOf(totImpose);
        }
        catch (Exception e) {
            return "0";
        }
    }

    /**
     * Defaults to nine-hole mode.
     */
    public static String computeTeeYardage(Tee clubhouseTee){
        return computeTeeYardage(clubhouseTee, true);
    }

    /**
     * Returns the summed hole lengths with US thousands separators, e.g. 3412 becomes "3,412", or
     * "" when the sum is zero. Indices are inclusive. A non-"front" nine covers 9..17 (a tee of nine
     * holes plays them again), the front covers 0..8, and an eighteen-hole total covers
     * 0..min(17, size-1).
     */
    public static String computeTeeYardage(Tee clubhouseTee, boolean is9Hole){
        int totalImpositions = 0;
        // Calls getHoles() before the null check further down, so a null list fails here first.
        int lastHolePlayed = clubhouseTee.getHoles().size() - 1;
        int startIndex = 0;
        int endIndex = 17;

        // Any type other than "front", including null, is treated as the back nine.
        if (is9Hole && !Objects.equals(clubhouseTee.getType(), "front")) {
            startIndex = 9;
            endIndex = 17;
        }
        if (is9Hole && Objects.equals(clubhouseTee.getType(), "front")) {
            endIndex = 8;
        }
        if(!is9Hole) {
            // Clamps to the last existing hole so a short hole list still sums in full mode.
            // Nine-hole mode has no clamp: a back tee of nine holes reads them again below.
            endIndex = Math.min(endIndex, lastHolePlayed);
        }
        if (clubhouseTee.getHoles() != null && !clubhouseTee.getHoles().isEmpty()) {
            for(int i = startIndex; i <= endIndex;i++) {
                // Throws NumberFormatException on a non-numeric length. Unlike computePar, there
                // is no catch.
                totalImpositions += Integer.parseInt(clubhouseTee.getHoles().get(i % (lastHolePlayed + 1)).getLength());
            }
        }
        // A zero total is shown as blank rather than "0".
        return (totalImpositions == 0) ?  "" : String.format(Locale.US,"%,d", totalImpositions);
    }

    /**
     * Formats the tee's stored total yardage and returns "" when it does not parse as an int.
     */
    public static String display18TeeYardage(Tee tee){
        try {
            int yards = Integer.parseInt(tee.getYardage());
            return String.format(Locale.US,"%,d", yards);
        }catch (NumberFormatException e){
            return "";
        }
    }

    public static String[] getPars(ArrayList<Hole> holes){
        String[] pars = new String[holes.size()];
        for(int i = 0; i < holes.size(); i++) {
            pars[i] = holes.get(i).getPar();
        }
        return pars;
    }

    public static String[] getYards(ArrayList<Hole> holes){
        String[] yards = new String[holes.size()];
        for(int i = 0; i < holes.size(); i++) {
            yards[i] = holes.get(i).getLength();
        }

        return yards;
    }

    /**
     * A hole counts as missing an allocation when its value is null, empty, or the literal text
     * "null". An empty hole list returns true.
     */
    public static boolean hasAllocations(Tee clubhouseTee){
        ArrayList<Hole> holesForTee = clubhouseTee.getHoles();
        for(int i = 0; i < holesForTee.size(); i++) {
            Hole hole = holesForTee.get(i);

            if(hole.getAllocation() == null) {
                return false;
            }

            if(hole.getAllocation().equals("")){
                return false;
            }

            if(hole.getAllocation().equals("null")){
                return false;
            }
        }

        return true;
    }

    /**
     * The array is sized 21 for exactly 18 holes and 10 otherwise. Trailing slots stay null, and
     * more than 10 holes (other than 18) throws ArrayIndexOutOfBoundsException.
     */
    public static String[] getAllocationsHoles(ArrayList<Hole> holesForTee) {
        String s[];
        if (holesForTee.size() == 18) s = new String[21];
        else s = new String[10];

        for(int i = 0; i < holesForTee.size(); i++) {
            Hole hole = holesForTee.get(i);
            s[i] = hole.getAllocation();
        }
        return s;
    }

    /**
     * Same sizing rule as getAllocationsHoles, applied to the tee's own hole list.
     */
    public static String[] getAllocations(Tee clubhouseTee){
        ArrayList<Hole> holesForTee = clubhouseTee.getHoles();
        String s[];

        if (holesForTee.size() == 18) {
            s = new String[21];
        } else {
            s = new String[10];
        }

        for(int i = 0; i < holesForTee.size(); i++) {
            Hole hole = holesForTee.get(i);
            s[i] = hole.getAllocation();
        }

        return s;
    }

    /**
     * Any value other than "back" or "front" checks the total rating. A null nine throws
     * NullPointerException from the switch.
     */
    public static boolean teeHasRating(Tee tee, String nine){
        switch(nine) {
            case "back":
                return tee.getRatingBack() != null;
            case "front":
                return tee.getRatingFront() != null;
            default:
                return tee.getRatingTotal() != null;
        }
    }

    /**
     * Skips tees with no holes or any missing allocation. Every playerGender other than "Male" or
     * "M" is matched against female tees.
     */
    public static boolean courseHasAtLeastOneTeeWithStokeIndexData(ArrayList<Tee> clubhouseTees, String playerGender) {
        for (int i = 0; i < clubhouseTees.size(); i++) {

            Tee tee = clubhouseTees.get(i);

            if (tee.getHoles().size() == 0) {
                continue;
            }

            if (!TeeHelper.hasAllocations(tee)) {
                continue;
            }

            if (playerGender.equals("Male") || playerGender.equals("M")) {
                if (tee.getGender().equals("Male") || tee.getGender().equals("M")) {
                    return true;
                }
            } else if (tee.getGender().equals("Female") || tee.getGender().equals("F")) {
                return true;
            }
        }
        return false;
    }
}
