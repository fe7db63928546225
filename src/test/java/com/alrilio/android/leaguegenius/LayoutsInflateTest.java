package com.alrilio.android.leaguegenius;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.FrameLayout;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

    /** Layouts naming a view class that is not written yet: drop a line when its class lands. */
    private static final Map<String, String> EXPECTED = new LinkedHashMap<>();

    static {
        expect("com.galtavel.usga.ui.player.view.ClubTrackingView", "fragment_club_tracking");
        expect("com.galtavel.usga.ui.player.view.FairwayImageView", "fragment_play_screen");
        expect("com.galtavel.usga.ui.widget.CircleProgressBar", "fragment_course_download");
        expect("com.galtavel.usga.ui.widget.ClubDetailView", "item_club");
        expect("com.galtavel.usga.ui.widget.CustomCloseButton", "fragment_upgrade");
        expect("com.galtavel.usga.ui.widget.CustomClubButton", "activity_player_screen");
        expect("com.galtavel.usga.ui.widget.HeatMapButton", "fragment_green_view");
        expect("com.galtavel.usga.ui.widget.PlayClubViewSmall",
                "layout_row_item_club_tracking_list");
        expect("com.galtavel.usga.ui.widget.USGAButton", "fragment_club_list",
                "fragment_club_list_selection", "fragment_configure_list_club_distance",
                "fragment_edit_club", "fragment_player_type_selection");
        expect("com.galtavel.usga.ui.widget.USGASwitch", "item_club_selection",
                "layout_green_view_settings", "layout_play_screen_settings");
        expect("com.galtavel.usga.ui.widget.USGATextInputEditText",
                "fragment_configure_club_distance");
        expect("com.galtavel.usga.ui.widget.USGAVerticalSeekBar",
                "fragment_edit_club_distance_grid");
        expect("com.github.mikephil.charting.charts.BarChart", "ghin_rewind_chart_item",
                "item_ghin_chart_home", "item_ghin_chart_home_t", "item_ghin_home_chart",
                "item_ghin_recent_scores_chart", "item_ghin_recent_scores_chart_t");
        expect("com.github.mikephil.charting.charts.HorizontalBarChart",
                "fragment_scoring_summary");
        expect("com.github.mikephil.charting.charts.LineChart", "fragment_handicap_index",
                "fragment_recap");
        expect("com.github.mikephil.charting.charts.PieChart", "item_ghin_advanced_stats",
                "item_ghin_advanced_stats_t", "item_ghin_stats_pie_chart",
                "item_ghin_stats_pie_chart_t", "item_ghin_stats_putts_pie_chart",
                "item_ghin_stats_putts_pie_chart_t");
        expect("net.cachapa.expandablelayout.ExpandableLayout", "ghin_more_section",
                "ghin_more_section_t", "item_ghin_dropdown");
    }

    private static void expect(String viewClass, String... layouts) {
        for (String layout : layouts) {
            EXPECTED.put(layout, viewClass);
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        List<String> failed = new ArrayList<>();
        List<String> stale = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (!new File("src/main/res/layout/" + name + ".xml").exists()) {
                continue;
            }
            try {
                inflater.inflate(field.getInt(null), parent, false);
                if (EXPECTED.containsKey(name)) {
                    stale.add(name);
                }
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (!String.valueOf(cause).contains(EXPECTED.getOrDefault(name, "?"))) {
                    failed.add(name + ": " + cause);
                }
            }
        }
        assertTrue("layouts that do not inflate:\n" + String.join("\n", failed)
                + "\nlisted in EXPECTED but inflating now (drop them): " + stale,
                failed.isEmpty() && stale.isEmpty());
    }
}
