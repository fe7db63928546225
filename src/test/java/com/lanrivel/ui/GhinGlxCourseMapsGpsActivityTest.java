package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
        click(more.findViewById(R.id.content), "GPS");
        settle();
        click(more.findViewById(R.id.content), "Course Maps");
        GhinSelectCourseActivity select = follow(GhinSelectCourseActivity.class);
        // the placeholder layout stacks the list below the screen's edge, so its first row is clicked as the adapter makes it
        ListView courses = select.findViewById(R.id.list);
        View row = courses.getAdapter().getView(0, null, courses);
        assertEquals("Lakeside Golf Club", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.item).performClick();
        settle();
        GhinGlxCourseMapsGpsActivity maps = follow(GhinGlxCourseMapsGpsActivity.class);
        assertEquals("11001", ((Course) maps.getIntent().getParcelableExtra("current_course")).getCourseId());
        settle();

        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is not available for this course.", shadowOf(error).getMessage().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(maps.isFinishing());
    }
}
