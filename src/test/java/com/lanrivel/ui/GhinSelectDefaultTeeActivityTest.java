package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import standin.Store;

/** A My Courses row opens Select Default Tee; the tee picked there is saved as the course's default. */
@Config(qualifiers = "w360dp-h800dp")
public class GhinSelectDefaultTeeActivityTest extends GolferScreenJobTest {

    @SuppressWarnings("unchecked")
    @Test
    public void teePickedForAMyCourseIsSavedAsItsDefault() throws Exception {
        signIn();
        GhinMyCoursesActivity courses = open(GhinMyCoursesActivity.class, ghinIntent(GhinMyCoursesActivity.class));
        click(courses.findViewById(R.id.recycler_view), "Lakeside Golf Club");
        GhinSelectDefaultTeeActivity select = follow(GhinSelectDefaultTeeActivity.class);
        View tees = select.findViewById(R.id.list);
        String shown = texts(tees);
        assertTrue(shown, shown.contains("Blue") && shown.contains("White") && !shown.contains("Red"));

        click(tees, "White");
        select.findViewById(R.id.save).performClick();
        settle();

        Map<String, Object> lakeside = Store.find((List<Map<String, Object>>) server.store().golfer("1234567").get("my_courses"), "course_id", "11001");
        assertEquals("21002", lakeside.get("tee_id"));
        shown = texts(follow(GhinMyCoursesActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("White"));
    }
}
