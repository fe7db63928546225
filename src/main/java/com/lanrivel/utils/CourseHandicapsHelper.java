package com.lanrivel.utils;

/**
 * Handicap values are returned as strings; a negative (plus) handicap is shown as "+" followed by
 * its magnitude.
 */
public class CourseHandicapsHelper {

    public final static String HOLE_18 = "18";
    public final static String HOLE_9 = "9";

    /**
     * @param has18HoleTee - whether the golf course has an 18-hole tee
     * @param ghinHandicapIndex - the exact index, not the rounded display HI
     * @param nineHoleIndex - the GHIN 9-hole diff
     *
     * @return - the calculated course handicap for the given tee
     */
    static public String calculateCourseHandicap( boolean has18HoleTee, double ghinHandicapIndex, double nineHoleIndex,
                                                  double slope, String holes ) {
        // if the player has neither an 18-hole index nor a valid 9-hole diff,
        // then returned course handicap should be "NH"
        if ( ghinHandicapIndex == -1.0  &&  nineHoleIndex == -1.0  &&  has18HoleTee ) {
            return "NH";
        }

        double courseHandicap;
        double handicapIndex = ghinHandicapIndex;

        // With no 18-hole index but a 9-hole diff, the 9-hole value is doubled to stand in for an
        // 18-hole index.
        if ( ghinHandicapIndex == -1.0  &&  nineHoleIndex != -1.0  &&  has18HoleTee ) {
            handicapIndex = nineHoleIndex * 2;
        }

        // This replaces any value set above, so the 9-hole case never uses the doubled value.
        if ( holes.equals( "9" ) ) {
            handicapIndex = ( has18HoleTee && nineHoleIndex != -1.0 ) ? nineHoleIndex : ghinHandicapIndex / 2;
        }
        // For example, 12.4 * (130 / 113) = 14.265, which rounds to 14.
        courseHandicap = handicapIndex * ( slope / 113 );

        int ch = (int) round( courseHandicap );

        if ( ch < 0 ) {
            return "+" + String.valueOf( ch * -1 );
        }
        return String.valueOf( ch );
    }

    static public String calculateCourseHandicapWithoutRounding( double ghinHandicapIndex, double nineHoleIndex, double slope, String holes ) {
        double handicapIndex = ghinHandicapIndex;

        if ( holes.equals( "9" ) ) {
            handicapIndex = nineHoleIndex == -1.0 ? ghinHandicapIndex / 2 : nineHoleIndex;
        }
        if ( holes.equals( HOLE_18 ) && ghinHandicapIndex == -1.0 ) {
            handicapIndex = nineHoleIndex * 2;
        }

        double ch = handicapIndex * ( slope / 113 );

        if ( ch < 0.0 ) {
            return "+" + String.valueOf( ch * -1 );
        }
        return String.valueOf( ch );
    }

    static public String calculateAdjustedCourseHandicap( double minRating, double courseHandicap, double currentRating ) {
        // The rating difference is rounded, but courseHandicap is only truncated by the int cast.
        int adjustedCourseHandicap = (int) (courseHandicap + (int) round( currentRating - minRating ));

        if ( adjustedCourseHandicap < 0 ) {
            return "+" + String.valueOf( adjustedCourseHandicap * -1 );
        }
        return String.valueOf( adjustedCourseHandicap );
    }

    /**
     * This returns d moved one unit away from zero when its fraction is at least .5. The caller's
     * int cast then truncates, so 2.5 gives 3 and -2.5 gives -3.
     */
    private static double round( double d ) {
        if ( d < 0 ) {
            return Math.abs( d ) % 1.0 >= 0.5 ? d - 1 : d;
        }
        return d % 1.0 >= 0.5 ? d + 1 : d;
    }

}
