/*
 * Walks from the More page through GPS and Course Maps to the course picker, then into the GPS
 * play screen for the picked course. The course is handed over in the intent, and the play screen
 * then shows a GPS-unavailable error. Acknowledging that error finishes the screen.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;
import com.lanrivel.ui.glx.GhinGlxCourseMapsGpsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** More -> Course Maps -> a course: the GPS play screen downloads it and stops at its hidden key. */
public class GhinGlxCourseMapsGpsActivityTest extends GolferScreenJobTest {

    @Test
    public void moreCourseMapsOpensTheCourseAndStopsAtItsHiddenKey() throws Exception {
        GhinMoreActivity more = GhinScreens.open(GhinMoreActivity.class, GhinScreens.loggedIn(), null);
        // GPS opens a submenu, so the page settles before its Course Maps entry is clicked.
        click(more.findViewById(R.id.content), "GPS");
        settle();
        click(more.findViewById(R.id.content), "Course Maps");
        GhinSelectCourseActivity select = follow(GhinSelectCourseActivity.class);
        GhinScreens.settle(); // the list lays out its rows on the next frame
        click(select.findViewById(R.id.list), "Lakeside Golf Club");
        settle();
        GhinGlxCourseMapsGpsActivity maps = follow(GhinGlxCourseMapsGpsActivity.class);
        // The picked course travels as a parcelable extra under current_course.
        assertEquals("11001", ((Course) maps.getIntent().getParcelableExtra("current_course")).getCourseId());
        settle();

        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is not available for this course.", shadowOf(error).getMessage().toString());
        // Acknowledging the error is what closes the play screen.
        tap(error.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertTrue(maps.isFinishing());
    }
}
