/*
 * Styles segmented-control cells by swapping backgrounds and text colours between active, inactive
 * and disabled looks, all keyed to GhinActivity.brandColor. The private holders group view
 * references for the date, hole-count, score-type and post-score controls. The three score-type
 * methods use the static setters to make exactly one of home, away and tournament active.
 */
package com.lanrivel.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.R;

public class SegmentHelper {

    private class DateHolder {
        RelativeLayout root;
        TextView dateTxt;
        TextView date;
        ImageView dropdown;
    }

    private class NumberOfHolesHolder {
        LinearLayout segment;
        LinearLayout segment0;
        LinearLayout segment1;
        TextView noOfHolesTxt;
        TextView txt18holes;
        TextView txt18;
        TextView txt9Holes;
        TextView txt9;
    }

    /**
     * The segments pair with the texts in order: segment0 with home, segment1 with away, segment2
     * with tournament.
     */
    private class ScoreTypeHolder {
        LinearLayout segment0;
        LinearLayout segment1;
        LinearLayout segment2;
        TextView scoreTypeTxt;
        TextView home;
        TextView away;
        TextView tournament;
    }

    private class PostScoreHolder {
        LinearLayout root;
        LinearLayout frontLayout;
        EditText totalScore;
        LinearLayout totalScoreLayout;
        LinearLayout back9_18Layout;
        TextView totalScoreTxt;
        Button post;
        TextView postTxt;
        TextView info;
        LinearLayout tooltipLayout;
        TextView front9txt;
        TextView back9txt;
        EditText score18_back9;
        EditText score9;
    }

    /**
     * The three sibling methods differ only in which segment gets the active call, so a new
     * segment type means changing all three.
     */
    private void setTournamentSegmentActive(ScoreTypeHolder holder) {
        setActiveSegment(holder.segment2, holder.tournament, holder.tournament); // Tournament
        setInactiveSegment(holder.segment1, holder.away, holder.away); // Away
        setInactiveSegment(holder.segment0, holder.home, holder.home); // Home
    }

    private void setAwaySegmentActive(ScoreTypeHolder holder) {
        setActiveSegment(holder.segment1, holder.away, holder.away);
        setInactiveSegment(holder.segment0, holder.home, holder.home);
        setInactiveSegment(holder.segment2, holder.tournament, holder.tournament);
    }

    private void setHomeSegmentActive(ScoreTypeHolder holder) {
        setActiveSegment(holder.segment0, holder.home, holder.home);
        setInactiveSegment(holder.segment1, holder.away, holder.away);
        setInactiveSegment(holder.segment2, holder.tournament, holder.tournament);
    }

    /**
     * Active look: a solid brand fill with white text, replacing any outline drawable the segment
     * had.
     */
    public static void setActiveSegment(LinearLayout segment, TextView x, TextView xHoles) {
        segment.setBackgroundColor(GhinActivity.brandColor);
        x.setTextColor(Color.WHITE);
        xHoles.setTextColor(Color.WHITE);
    }

    public static void setInactiveSegment(LinearLayout segment, TextView x, TextView xHoles) {
        // Each call makes a fresh drawable, so segments never share one background. The stroke
        // width of 2 is in pixels, not dp.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setStroke(2, GhinActivity.brandColor);

        x.setTextColor(GhinActivity.brandColor);
        xHoles.setTextColor(GhinActivity.brandColor);
        segment.setBackground(shape);
    }

    public static void setDisabledSegment(Context ctx, LinearLayout segment, TextView x, TextView xHoles) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(ctx.getResources().getColor(R.color.light_gray_ios));
        shape.setStroke(2, GhinActivity.brandColor);

        x.setTextColor(GhinActivity.brandColor);
        xHoles.setTextColor(GhinActivity.brandColor);
        segment.setBackground(shape);
        // No setter here calls setEnabled(true), so a segment disabled here stays disabled after
        // it is restyled and must be re-enabled separately.
        segment.setEnabled(false);
    }

    /**
     * Here the outline drawable comes from the caller, so a drawable passed for several segments
     * is shared by them.
     */
    public static void setInactiveSegment(RelativeLayout s, TextView sTxt, GradientDrawable shape) {
        s.setBackground(shape);
        sTxt.setTextColor(GhinActivity.brandColor);
    }

    /**
     * Single-text overloads pass the same TextView as both text arguments.
     */
    public static void setActiveSegment(LinearLayout segment, TextView x) {
        setActiveSegment(segment, x, x);
    }

    public static void setInactiveSegment(LinearLayout segment, TextView x) {
        setInactiveSegment(segment, x, x);
    }

    public static void setActiveSegment(RelativeLayout s, TextView sTxt) {
        s.setBackgroundColor(GhinActivity.brandColor);
        sTxt.setTextColor(Color.WHITE);
    }
}
