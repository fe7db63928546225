/*
 * Drives Select Default Tee through its two entry paths under Robolectric, with golfer 1234567
 * signed in against the test server. In the first path, a My Courses row opens the tee list; the
 * chosen tee is saved at once and then checked in the server's record and on the reopened My
 * Courses screen. In the second path, the tee is picked from the add-course flow's dialog, and the
 * server only receives it when Add Courses' button is tapped. Both tests read their result back
 * from the golfer's my_courses list, matched by course_id.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.Store;

/** Select Default Tee from its two callers: a My Courses row (the tee is saved) and a course being added (sent with it). */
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
        // The list offers only some of the course's tees: Blue and White must show and Red must
        // not, and the joined text is the failure message.
        assertTrue(shown, shown.contains("Blue") && shown.contains("White") && !shown.contains("Red"));

        click(tees, "White");
        tap(select.findViewById(R.id.save));
        settle();

        // The assertion reads the server's store, not the screen, so the save must have gone
        // through the app's network call; the settle before it gives that call time to answer.
        Map<String, Object> lakeside = Store.find((List<Map<String, Object>>) server.store().golfer("1234567").get("my_courses"), "course_id", "11001");
        assertEquals("21002", lakeside.get("tee_id"));
        // follow opens the My Courses intent that the select screen started on leaving, so its
        // list shows the tee it now loads from the server.
        shown = texts(follow(GhinMyCoursesActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("White"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void teePickedForACourseBeingAddedIsSentWithIt() throws Exception {
        signIn();
        GhinMyCoursesActivity courses = open(GhinMyCoursesActivity.class, ghinIntent(GhinMyCoursesActivity.class));
        tap(courses.findViewById(R.id.add_course_btn));
        GhinAddCoursesActivity add = follow(GhinAddCoursesActivity.class);
        click(add.findViewById(R.id.list), "Harbor Links Golf Club");
        settle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // pick its default tee
        settle();
        GhinSelectDefaultTeeActivity select = follow(GhinSelectDefaultTeeActivity.class);
        click(select.findViewById(R.id.list), "Blue");
        // Here there is no save step: the row tap alone finishes the screen, and the tee stays
        // with the course on Add Courses until that screen's button sends it.
        assertTrue(select.isFinishing());
        tap(add.findViewById(R.id.add_courses_btn));
        settle();

        // Course 11003 holds tee 23001 only after the add button's call, which shows that the tee
        // travelled with the added course rather than being saved separately.
        Map<String, Object> harbor = Store.find((List<Map<String, Object>>) server.store().golfer("1234567").get("my_courses"), "course_id", "11003");
        assertEquals("23001", harbor.get("tee_id"));
    }
}
