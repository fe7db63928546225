/*
 * Signs in, opens My Profile directly, follows its My courses row, and checks that both saved
 * courses appear on the courses screen.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertTrue;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** My Courses, opened from its row at the foot of My Profile, lists the golfer's saved courses with their tees, as loaded from the server. */
public class GhinMyCoursesActivityTest extends GolferScreenJobTest {

    @Test
    public void listsTheGolfersCourses() throws Exception {
        signIn();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        // The row is found by its exact visible text, lower-case "courses" included.
        click(profile.findViewById(R.id.content), "My courses");
        GhinMyCoursesActivity courses = follow(GhinMyCoursesActivity.class);
        // The whole window is searched, so the courses count wherever they show on screen.
        String shown = texts(courses.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lakeside Golf Club") && shown.contains("Pine Hollow"));
    }
}
