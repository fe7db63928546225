package com.lanrivel.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** My Courses lists the golfer's saved courses with their tees, as loaded from the server. */
public class GhinMyCoursesActivityTest extends GolferScreenJobTest {

    @Test
    public void listsTheGolfersCourses() throws Exception {
        signIn();
        GhinMyCoursesActivity courses = open(GhinMyCoursesActivity.class, ghinIntent(GhinMyCoursesActivity.class));
        String shown = texts(courses.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lakeside Golf Club") && shown.contains("Pine Hollow"));
    }
}
