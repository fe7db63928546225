/*
 * Filters a course's tees for a golfer, first by gender and then by the number of holes. For nine
 * holes, each tee becomes one entry per rated side. The returned lists are new, so callers may
 * change them without touching the input. The nine-hole entries are clones with their type set.
 */
package com.lanrivel.utils;

import com.lanrivel.model.Tee;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the tees a golfer can play from a course's tee sets.
 */
public class GhinGolferHelper {

    /**
     * "M" and "Male" are men; any other value is women, as in Golfer.getGenderShort.
     */
    private static boolean isMale(String gender) {
        // Null counts as women too, so a golfer with no gender is matched with tees whose gender
        // is missing or anything other than "M" or "Male".
        return "M".equals(gender) || "Male".equals(gender);
    }

    /**
     * The tees set for the golfer's gender, in the given order.
     */
    public static ArrayList<Tee> computeTeeByGender(List<Tee> tees, String gender) {
        ArrayList<Tee> result = new ArrayList<>();
        if (tees == null) return result;
        for (Tee tee : tees) {
            // A tee matches when tee and golfer are both men or both women. A golfer with gender
            // "Male" takes tees marked "M", and one with "F" takes tees marked "Female" or null.
            if (isMale(tee.getGender()) == isMale(gender)) {
                result.add(tee);
            }
        }
        return result;
    }

    /**
     * The golfer's tees playable over the given number of holes (see computeTeesByNumberOfHoles).
     */
    public static ArrayList<Tee> computeTeesByGender(List<Tee> tees, String gender, int numberOfHoles) {
        return computeTeesByNumberOfHoles(computeTeeByGender(tees, gender), numberOfHoles);
    }

    /**
     * For 18 holes, the tees with an 18-hole total rating. For 9 holes, one copy of a tee per
     * rated nine: type "front" for a tee with a front-nine rating, "back" for one with a back-nine
     * rating, so a tee rated for both nines gives two entries.
     */
    public static ArrayList<Tee> computeTeesByNumberOfHoles(List<Tee> tees, int numberOfHoles) {
        ArrayList<Tee> result = new ArrayList<>();
        if (tees == null) return result;
        for (Tee tee : tees) {
            // Any count other than 18, such as 9 or 0, goes to the nine-hole branch.
            if (numberOfHoles == 18) {
                // An 18-hole tee without a total rating is left out.
                if (tee.getHolesNumber() == 18 && tee.getRatingTotal() != null) {
                    result.add(tee);
                }
            } else {
                if (tee.getRatingFront() != null) {
                    // Front comes before back, so a tee rated for both nines gives [front, back]
                    // at its place in the list.
                    result.add(copyOfSide(tee, Tee.FRONT));
                }
                if (tee.getRatingBack() != null) {
                    result.add(copyOfSide(tee, Tee.BACK));
                }
            }
        }
        return result;
    }

    private static Tee copyOfSide(Tee tee, String side) {
        try {
            // Cloning leaves the input tee's own type unchanged. Tee must support clone; if it did
            // not, the AssertionError would end the app.
            Tee copy = (Tee) tee.clone();
            copy.setType(side);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The position in tees of the tee with the same id, or -1 when none has it.
     */
    public static int getTeePosition(List<Tee> tees, Tee tee) {
        // tees must not be null.
        for (int i = 0; i < tees.size(); i++) {
            // Tees with a null id never match, and the first match wins when ids repeat. Both
            // nine-hole copies of one tee therefore map to the position of the front copy.
            if (tees.get(i).getCrpTeeId() != null && tees.get(i).getCrpTeeId().equals(tee.getCrpTeeId())) {
                return i;
            }
        }
        return -1;
    }
}
