/*
 * Adds two lookups to the screen-test base: a golfer by GHIN number and last name, and a course by
 * id. Each passes the app's network method a callback through call, and casts the result call
 * returns to the expected model.
 */
package com.lanrivel.ui;

import com.lanrivel.model.Course;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.network.GolferMethods;


/**
 * Base of screen tests: those of GolferScreenJobTest
 * (stand-in server, the golfer logged in through the app's own calls, screens opened with their
 * callers' extras and followed by class), with golfer and course lookups.
 */
public abstract class ScreenJobTest extends GolferScreenJobTest {

    /** The golfer's active membership, as the login screen reads the lookup. */
    protected static Golfer golfer(String ghinNumber, String lastName) throws Exception {
        // get(0) takes the first active membership, so a golfer with none ends the test in an
        // exception.
        return ((Memberships) call(cb -> GolferMethods.findGolfer(cb, ghinNumber, lastName))).getActiveMemberships().get(0);
    }

    protected static Course course(String courseId) throws Exception {
        return (Course) call(cb -> CourseMethods.getCourseDetails(courseId, false, cb));
    }
}
