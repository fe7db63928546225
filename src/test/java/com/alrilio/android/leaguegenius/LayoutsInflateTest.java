/*
 * Failures are collected across all layouts, so one run reports every broken layout, each named
 * with its root cause.
 */
package com.alrilio.android.leaguegenius;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.FrameLayout;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout of src/main/res (found through R.layout) in an activity with the app theme,
 * so a missing resource, attribute or view class in any screen shows up here, named.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // The inflater comes from a fully set-up AppCompatActivity, so layouts resolve their
        // attributes against its theme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        List<String> failed = new ArrayList<>();
        // R.layout also lists layouts merged in from libraries. Only those with a file under
        // src/main/res/layout, relative to the test's working directory, are inflated.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            File file = new File("src/main/res/layout/" + name + ".xml");
            if (!file.exists()) {
                continue;
            }
            try {
                // a <merge> layout is inflated into the view group that uses it
                boolean merge = Files.readString(file.toPath()).contains("<merge");
                // A <merge> root can only be inflated attached to a parent, so it gets a throwaway
                // FrameLayout. Other layouts use parent only for layout params and are not
                // attached.
                inflater.inflate(field.getInt(null), merge ? new FrameLayout(activity) : parent, merge);
            } catch (RuntimeException e) {
                // Inflation errors arrive wrapped, for example an InflateException around the real
                // exception, so the deepest cause names the missing resource or class.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertTrue("layouts that do not inflate:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
