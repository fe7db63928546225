/*
 * Checks how GhinGolferHelper filters a course's tees by gender and hole count, using three tees
 * built by the tee helper with fixed front, back and total ratings.
 */
package com.lanrivel.utils;

import static org.junit.Assert.assertEquals;

import com.lanrivel.model.Rating;
import com.lanrivel.model.Tee;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GhinGolferHelperTest {

    /**
     * Each flag adds one rating, and a nine-hole list offers only the nines a tee has rated, so
     * these flags decide which entries appear.
     */
    private static Tee tee(String id, String gender, int holes, boolean front, boolean back, boolean total) {
        Tee tee = new Tee(id, "Tee " + id, gender, holes, new ArrayList<>());
        if (front) tee.setRatingFront(new Rating("F9", "113", 35.1, 0));
        if (back) tee.setRatingBack(new Rating("B9", "115", 35.6, 0));
        if (total) tee.setRatingTotal(new Rating("All 18", "114", 70.7, 0));
        return tee;
    }

    /** Round setup: a man sees the men's 18-hole tees, and one front and one back entry per rated nine. */
    @Test
    public void teesArePickedByGenderAndNumberOfHoles() {
        List<Tee> tees = Arrays.asList(
                tee("1", "Male", 18, true, true, true),
                tee("2", "Female", 18, true, true, true),
                tee("3", "M", 9, true, false, false));

        // Gender matches across spellings: "M" picks the "Male" tee, and "Male" on the next line
        // picks the "M" tee, while the 9-hole tee 3 stays out of the 18-hole list.
        ArrayList<Tee> tees18 = GhinGolferHelper.computeTeesByGender(tees, "M", 18);
        ArrayList<Tee> tees9 = GhinGolferHelper.computeTeesByGender(tees, "Male", 9);

        assertEquals(1, tees18.size());
        assertEquals("1", tees18.get(0).getCrpTeeId());
        // Nine holes gives three entries in this order: tee 1 split into front and back, then tee
        // 3's front.
        assertEquals(3, tees9.size());
        assertEquals("1front", tees9.get(0).getCrpTeeId() + tees9.get(0).getType());
        assertEquals("1back", tees9.get(1).getCrpTeeId() + tees9.get(1).getType());
        assertEquals("3front", tees9.get(2).getCrpTeeId() + tees9.get(2).getType());
        assertEquals(Arrays.asList("2"), Arrays.asList(GhinGolferHelper.computeTeeByGender(tees, "F").get(0).getCrpTeeId()));
        assertEquals(2, GhinGolferHelper.getTeePosition(tees9, tees.get(2)));
        // A tee that is not in the list gives -1, as the women's tee does among the men's 18-hole
        // tees.
        assertEquals(-1, GhinGolferHelper.getTeePosition(tees18, tees.get(1)));
    }
}
