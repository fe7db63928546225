/*
 * Holds typed references to the views of the stats item layout, so callers can fill in and toggle
 * its rows without repeated id lookups. inflate builds the layout and passes its root to bind;
 * bind can also be called on a view that already exists. bind walks forty-four required child ids
 * in a fixed order, recording each id before its lookup, and on the first missing view it throws
 * with that id's resource name. If all are present, it casts the root to LinearLayout and hands
 * every view to the private constructor, whose final fields keep the binding tied to that one view
 * tree.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Final, with only a private constructor; unlike the putts chart binding, it keeps no second
 * public handle on the root, so getRoot is the only way to reach it.
 */
public final class ItemGhinStatsTBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsArea;

  @NonNull
  public final TextView addStats;

  @NonNull
  public final TextView addStatsArrow;

  @NonNull
  public final LinearLayout addStatsLayout;

  @NonNull
  public final TextView arrow;

  /**
   * Declared as plain View, so bind accepts any view class under the bar id, while the typed
   * fields fail with ClassCastException on a class mismatch.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final TextView courseInfo;

  @NonNull
  public final RelativeLayout courseLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout courseNameArea;

  @NonNull
  public final LinearLayout crArea;

  @NonNull
  public final TextView crSlope;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deletedTxt;

  /**
   * The three detailed area fields are separate views with their own ids; each one must exist, and
   * the numbered ones are not children looked up through detailedArea.
   */
  @NonNull
  public final LinearLayout detailedArea;

  @NonNull
  public final LinearLayout detailedArea1;

  @NonNull
  public final LinearLayout detailedArea2;

  @NonNull
  public final LinearLayout diffArea;

  @NonNull
  public final TextView diffTxt;

  @NonNull
  public final TextView diffValue;

  /**
   * The one ImageView field; a TextView or other non-ImageView under dropdown_arrow makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final RelativeLayout dropdownLayout;

  @NonNull
  public final TextView esc;

  @NonNull
  public final LinearLayout escArea;

  @NonNull
  public final TextView escSuffix;

  @NonNull
  public final TextView facilityInfo;

  @NonNull
  public final RelativeLayout facilityLayout;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoDiff;

  @NonNull
  public final TextView infoEsc;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final TextView noPlayedHoles;

  @NonNull
  public final TextView noStatsTxt;

  @NonNull
  public final LinearLayout pccArea;

  @NonNull
  public final TextView pccTxt;

  @NonNull
  public final TextView pccValue;

  @NonNull
  public final LinearLayout statisticsArea;

  /**
   * Field names drop the underscores of their ids, so this one is found under
   * uncombined_9_holes_content.
   */
  @NonNull
  public final LinearLayout uncombined9HolesContent;

  @NonNull
  public final TextView uncombined9HolesLabel;

  @NonNull
  public final LinearLayout viewScorecardLayout;

  @NonNull
  public final TextView viewScores;

  /**
   * Private, so every instance comes from bind and holds only views that bind has found non-null;
   * arguments follow the same order as the lookups.
   */
  private ItemGhinStatsTBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsArea, @NonNull TextView addStats,
      @NonNull TextView addStatsArrow, @NonNull LinearLayout addStatsLayout,
      @NonNull TextView arrow, @NonNull View bar, @NonNull TextView courseInfo,
      @NonNull RelativeLayout courseLayout, @NonNull TextView courseName,
      @NonNull LinearLayout courseNameArea, @NonNull LinearLayout crArea,
      @NonNull TextView crSlope, @NonNull TextView date, @NonNull TextView deletedTxt,
      @NonNull LinearLayout detailedArea, @NonNull LinearLayout detailedArea1,
      @NonNull LinearLayout detailedArea2, @NonNull LinearLayout diffArea,
      @NonNull TextView diffTxt, @NonNull TextView diffValue, @NonNull ImageView dropdownArrow,
      @NonNull RelativeLayout dropdownLayout, @NonNull TextView esc, @NonNull LinearLayout escArea,
      @NonNull TextView escSuffix, @NonNull TextView facilityInfo,
      @NonNull RelativeLayout facilityLayout, @NonNull TextView facilityName, @NonNull TextView info,
      @NonNull TextView infoDiff, @NonNull TextView infoEsc, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull TextView noPlayedHoles,
      @NonNull TextView noStatsTxt, @NonNull LinearLayout pccArea, @NonNull TextView pccTxt,
      @NonNull TextView pccValue, @NonNull LinearLayout statisticsArea,
      @NonNull LinearLayout uncombined9HolesContent, @NonNull TextView uncombined9HolesLabel,
      @NonNull LinearLayout viewScorecardLayout, @NonNull TextView viewScores) {
    this.rootView = rootView;
    this.actionsArea = actionsArea;
    this.addStats = addStats;
    this.addStatsArrow = addStatsArrow;
    this.addStatsLayout = addStatsLayout;
    this.arrow = arrow;
    this.bar = bar;
    this.courseInfo = courseInfo;
    this.courseLayout = courseLayout;
    this.courseName = courseName;
    this.courseNameArea = courseNameArea;
    this.crArea = crArea;
    this.crSlope = crSlope;
    this.date = date;
    this.deletedTxt = deletedTxt;
    this.detailedArea = detailedArea;
    this.detailedArea1 = detailedArea1;
    this.detailedArea2 = detailedArea2;
    this.diffArea = diffArea;
    this.diffTxt = diffTxt;
    this.diffValue = diffValue;
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.esc = esc;
    this.escArea = escArea;
    this.escSuffix = escSuffix;
    this.facilityInfo = facilityInfo;
    this.facilityLayout = facilityLayout;
    this.facilityName = facilityName;
    this.info = info;
    this.infoDiff = infoDiff;
    this.infoEsc = infoEsc;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.noPlayedHoles = noPlayedHoles;
    this.noStatsTxt = noStatsTxt;
    this.pccArea = pccArea;
    this.pccTxt = pccTxt;
    this.pccValue = pccValue;
    this.statisticsArea = statisticsArea;
    this.uncombined9HolesContent = uncombined9HolesContent;
    this.uncombined9HolesLabel = uncombined9HolesLabel;
    this.viewScorecardLayout = viewScorecardLayout;
    this.viewScores = viewScores;
  }

  /**
   * Returns the same LinearLayout every time, the one cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemGhinStatsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinStatsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while leaving
    // attachment to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_ghin_stats_t, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here pass the same required-view checks as views bound directly.
    return bind(root);
  }

  /**
   * Expects the root of this item layout; bind itself never inflates anything.
   */
  @NonNull
  public static ItemGhinStatsTBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the remaining lookups and
    // the return. Example: if cr_slope is absent, the ten earlier lookups succeed, id is left at
    // R.id.cr_slope, and the thirty-three lookups after it never run.
    missingId: {
      id = R.id.actions_area;
      LinearLayout actionsArea = ViewBindings.findChildViewById(rootView, id);
      if (actionsArea == null) {
        break missingId;
      }

      id = R.id.add_stats;
      TextView addStats = ViewBindings.findChildViewById(rootView, id);
      if (addStats == null) {
        break missingId;
      }

      id = R.id.add_stats_arrow;
      TextView addStatsArrow = ViewBindings.findChildViewById(rootView, id);
      if (addStatsArrow == null) {
        break missingId;
      }

      id = R.id.add_stats_layout;
      LinearLayout addStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStatsLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Typed as View, so this check only confirms that some view carries the bar id, without
      // checking its class.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.course_info;
      TextView courseInfo = ViewBindings.findChildViewById(rootView, id);
      if (courseInfo == null) {
        break missingId;
      }

      id = R.id.course_layout;
      RelativeLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_name_area;
      LinearLayout courseNameArea = ViewBindings.findChildViewById(rootView, id);
      if (courseNameArea == null) {
        break missingId;
      }

      id = R.id.cr_area;
      LinearLayout crArea = ViewBindings.findChildViewById(rootView, id);
      if (crArea == null) {
        break missingId;
      }

      id = R.id.cr_slope;
      TextView crSlope = ViewBindings.findChildViewById(rootView, id);
      if (crSlope == null) {
        break missingId;
      }

      // The generic result type is inferred from the local variable, so a class mismatch shows up
      // as ClassCastException at this assignment, not as a null.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleted_txt;
      TextView deletedTxt = ViewBindings.findChildViewById(rootView, id);
      if (deletedTxt == null) {
        break missingId;
      }

      id = R.id.detailed_area;
      LinearLayout detailedArea = ViewBindings.findChildViewById(rootView, id);
      if (detailedArea == null) {
        break missingId;
      }

      id = R.id.detailed_area1;
      LinearLayout detailedArea1 = ViewBindings.findChildViewById(rootView, id);
      if (detailedArea1 == null) {
        break missingId;
      }

      id = R.id.detailed_area2;
      LinearLayout detailedArea2 = ViewBindings.findChildViewById(rootView, id);
      if (detailedArea2 == null) {
        break missingId;
      }

      id = R.id.diff_area;
      LinearLayout diffArea = ViewBindings.findChildViewById(rootView, id);
      if (diffArea == null) {
        break missingId;
      }

      id = R.id.diff_txt;
      TextView diffTxt = ViewBindings.findChildViewById(rootView, id);
      if (diffTxt == null) {
        break missingId;
      }

      id = R.id.diff_value;
      TextView diffValue = ViewBindings.findChildViewById(rootView, id);
      if (diffValue == null) {
        break missingId;
      }

      // Of all forty-four lookups, only this one expects an ImageView; the error message is the
      // same as for any other missing view.
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.dropdown_layout;
      RelativeLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.esc;
      TextView esc = ViewBindings.findChildViewById(rootView, id);
      if (esc == null) {
        break missingId;
      }

      id = R.id.esc_area;
      LinearLayout escArea = ViewBindings.findChildViewById(rootView, id);
      if (escArea == null) {
        break missingId;
      }

      id = R.id.esc_suffix;
      TextView escSuffix = ViewBindings.findChildViewById(rootView, id);
      if (escSuffix == null) {
        break missingId;
      }

      id = R.id.facility_info;
      TextView facilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (facilityInfo == null) {
        break missingId;
      }

      id = R.id.facility_layout;
      RelativeLayout facilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityLayout == null) {
        break missingId;
      }

      id = R.id.facility_name;
      TextView facilityName = ViewBindings.findChildViewById(rootView, id);
      if (facilityName == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_diff;
      TextView infoDiff = ViewBindings.findChildViewById(rootView, id);
      if (infoDiff == null) {
        break missingId;
      }

      id = R.id.info_esc;
      TextView infoEsc = ViewBindings.findChildViewById(rootView, id);
      if (infoEsc == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.no_played_holes;
      TextView noPlayedHoles = ViewBindings.findChildViewById(rootView, id);
      if (noPlayedHoles == null) {
        break missingId;
      }

      id = R.id.no_stats_txt;
      TextView noStatsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noStatsTxt == null) {
        break missingId;
      }

      id = R.id.pcc_area;
      LinearLayout pccArea = ViewBindings.findChildViewById(rootView, id);
      if (pccArea == null) {
        break missingId;
      }

      id = R.id.pcc_txt;
      TextView pccTxt = ViewBindings.findChildViewById(rootView, id);
      if (pccTxt == null) {
        break missingId;
      }

      id = R.id.pcc_value;
      TextView pccValue = ViewBindings.findChildViewById(rootView, id);
      if (pccValue == null) {
        break missingId;
      }

      id = R.id.statistics_area;
      LinearLayout statisticsArea = ViewBindings.findChildViewById(rootView, id);
      if (statisticsArea == null) {
        break missingId;
      }

      // Ids with digits keep them as written; the local name is the camel-case form used for the
      // field.
      id = R.id.uncombined_9_holes_content;
      LinearLayout uncombined9HolesContent = ViewBindings.findChildViewById(rootView, id);
      if (uncombined9HolesContent == null) {
        break missingId;
      }

      id = R.id.uncombined_9_holes_label;
      TextView uncombined9HolesLabel = ViewBindings.findChildViewById(rootView, id);
      if (uncombined9HolesLabel == null) {
        break missingId;
      }

      id = R.id.view_scorecard_layout;
      LinearLayout viewScorecardLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewScorecardLayout == null) {
        break missingId;
      }

      // Last lookup in the block; passing it means every required child has been found.
      id = R.id.view_scores;
      TextView viewScores = ViewBindings.findChildViewById(rootView, id);
      if (viewScores == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout, even after all
      // children have been found.
      return new ItemGhinStatsTBinding((LinearLayout) rootView, actionsArea, addStats,
          addStatsArrow, addStatsLayout, arrow, bar, courseInfo, courseLayout, courseName,
          courseNameArea, crArea, crSlope, date, deletedTxt, detailedArea, detailedArea1,
          detailedArea2, diffArea, diffTxt, diffValue, dropdownArrow, dropdownLayout, esc, escArea,
          escSuffix, facilityInfo, facilityLayout, facilityName, info, infoDiff, infoEsc, line1,
          line2, line3, noPlayedHoles, noStatsTxt, pccArea, pccTxt, pccValue, statisticsArea,
          uncombined9HolesContent, uncombined9HolesLabel, viewScorecardLayout, viewScores);
    }
    // getResourceName gives the full package:type/entry form, so a missing cr_slope yields a
    // message ending in id/cr_slope.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException, not a binding with some fields empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
