/*
 * Inflates the item_ghin_draft_score layout and keeps typed references to its child views, so
 * callers can reach each view without looking up its id again. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every required id in a fixed order and
 * creates the instance through the private constructor. If an id is not found, binding stops with
 * a NullPointerException that names it, so any instance that exists holds every view. The object
 * keeps no other state, and getRoot hands back the root LinearLayout that was bound.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * All fields are final and set once in the constructor, so a binding always points at the same
 * views of one inflated tree.
 */
public final class ItemGhinDraftScoreBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it, and the public root field refers to
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's type must match the view class the layout uses under that id. If a view's
   * class changes in the layout, this type and the variable in bind must change with it, or the
   * assignment in bind fails with ClassCastException.
   */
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

  @NonNull
  public final TextView courseInfo;

  @NonNull
  public final RelativeLayout courseLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout detailedArea;

  @NonNull
  public final LinearLayout detailedArea1;

  @NonNull
  public final LinearLayout detailedArea2;

  @NonNull
  public final TextView dropdownArrow;

  @NonNull
  public final RelativeLayout dropdownLayout;

  @NonNull
  public final TextView esc;

  @NonNull
  public final LinearLayout escArea;

  @NonNull
  public final TextView facilityInfo;

  @NonNull
  public final RelativeLayout facilityLayout;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final TextView fromGolfer;

  @NonNull
  public final TextView infoEsc;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final TextView noStatsTxt;

  /**
   * Not found by id: bind fills it with rootView cast to LinearLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout statisticsArea;

  @NonNull
  public final TextView teeName;

  @NonNull
  public final LinearLayout uncombined9HolesContent;

  @NonNull
  public final TextView uncombined9HolesLabel;

  @NonNull
  public final LinearLayout viewScorecardLayout;

  @NonNull
  public final TextView viewScores;

  private ItemGhinDraftScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsArea, @NonNull TextView addStats,
      @NonNull TextView addStatsArrow, @NonNull LinearLayout addStatsLayout,
      @NonNull TextView arrow, @NonNull TextView courseInfo, @NonNull RelativeLayout courseLayout,
      @NonNull TextView courseName, @NonNull TextView date, @NonNull LinearLayout detailedArea,
      @NonNull LinearLayout detailedArea1, @NonNull LinearLayout detailedArea2,
      @NonNull TextView dropdownArrow, @NonNull RelativeLayout dropdownLayout,
      @NonNull TextView esc, @NonNull LinearLayout escArea, @NonNull TextView facilityInfo,
      @NonNull RelativeLayout facilityLayout, @NonNull TextView facilityName,
      @NonNull TextView fromGolfer, @NonNull TextView infoEsc, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull TextView noStatsTxt,
      @NonNull LinearLayout root, @NonNull LinearLayout statisticsArea,
      @NonNull TextView teeName, @NonNull LinearLayout uncombined9HolesContent,
      @NonNull TextView uncombined9HolesLabel, @NonNull LinearLayout viewScorecardLayout,
      @NonNull TextView viewScores) {
    this.rootView = rootView;
    this.actionsArea = actionsArea;
    this.addStats = addStats;
    this.addStatsArrow = addStatsArrow;
    this.addStatsLayout = addStatsLayout;
    this.arrow = arrow;
    this.courseInfo = courseInfo;
    this.courseLayout = courseLayout;
    this.courseName = courseName;
    this.date = date;
    this.detailedArea = detailedArea;
    this.detailedArea1 = detailedArea1;
    this.detailedArea2 = detailedArea2;
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.esc = esc;
    this.escArea = escArea;
    this.facilityInfo = facilityInfo;
    this.facilityLayout = facilityLayout;
    this.facilityName = facilityName;
    this.fromGolfer = fromGolfer;
    this.infoEsc = infoEsc;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.noStatsTxt = noStatsTxt;
    this.root = root;
    this.statisticsArea = statisticsArea;
    this.teeName = teeName;
    this.uncombined9HolesContent = uncombined9HolesContent;
    this.uncombined9HolesLabel = uncombined9HolesLabel;
    this.viewScorecardLayout = viewScorecardLayout;
    this.viewScores = viewScores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the root gets no layout parameters from a
   * parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemGhinDraftScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater but attach is always false. The root's layout parameters are
   * therefore built from parent when one is given, and any attach happens in one explicit addView
   * step below.
   */
  @NonNull
  public static ItemGhinDraftScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_draft_score, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGhinDraftScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the throw after the block
    // is reached only on failure. Ids are checked in this order and only the first missing one is
    // reported: with both course_name and date absent, the message names course_name.
    missingId: {
      id = R.id.actions_area;
      // findChildViewById searches below rootView and infers its return type from this variable. A
      // view of another class under this id fails here with ClassCastException instead of giving
      // null.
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.dropdown_arrow;
      TextView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.from_golfer;
      TextView fromGolfer = ViewBindings.findChildViewById(rootView, id);
      if (fromGolfer == null) {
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

      id = R.id.no_stats_txt;
      TextView noStatsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noStatsTxt == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it can never cause a break. The cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statistics_area;
      LinearLayout statisticsArea = ViewBindings.findChildViewById(rootView, id);
      if (statisticsArea == null) {
        break missingId;
      }

      id = R.id.tee_name;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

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

      id = R.id.view_scores;
      TextView viewScores = ViewBindings.findChildViewById(rootView, id);
      if (viewScores == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the private
      // field, so rootView and root end up as one object.
      return new ItemGhinDraftScoreBinding((LinearLayout) rootView, actionsArea, addStats,
          addStatsArrow, addStatsLayout, arrow, courseInfo, courseLayout, courseName, date,
          detailedArea, detailedArea1, detailedArea2, dropdownArrow, dropdownLayout, esc, escArea,
          facilityInfo, facilityLayout, facilityName, fromGolfer, infoEsc, line1, line2, line3,
          noStatsTxt, root, statisticsArea, teeName, uncombined9HolesContent, uncombined9HolesLabel,
          viewScorecardLayout, viewScores);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into the full
    // package:type/entry form, for example com.alrilio.android.leaguegenius:id/date, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever the tree lacks a required view. Removing or renaming any of these ids in the
    // layout therefore breaks every caller at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
