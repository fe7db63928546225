/*
 * Holds typed references to the views of the page_scoring_stations_description_activity layout,
 * whose root is a ScrollView. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller with an already inflated root calls bind directly. bind looks up the thirteen
 * required children by id in a fixed order and builds the binding only when all are found. The
 * first absent one stops the search with a NullPointerException that names its resource. Every
 * field is final, so the references stay fixed for the binding's life.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageScoringStationsDescriptionActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind's cast fixes its type as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView couseNameLabelSs;

  @NonNull
  public final TextView roundDateLabelSs;

  @NonNull
  public final TextView scoringStationNameLabelSs;

  @NonNull
  public final Button ssContinueBtn;

  @NonNull
  public final TextView ssCourseName;

  @NonNull
  public final TextView ssLeagueName;

  @NonNull
  public final TextView ssLogOut;

  @NonNull
  public final TextView ssLogOutArrow;

  @NonNull
  public final LinearLayout ssLogOutElements;

  @NonNull
  public final TextView ssRoundDate;

  @NonNull
  public final TextView ssScoringStation;

  @NonNull
  public final LinearLayout ssScoringStationView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes only views it has found and
   * null-checked.
   */
  private PageScoringStationsDescriptionActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView couseNameLabelSs, @NonNull TextView roundDateLabelSs,
      @NonNull TextView scoringStationNameLabelSs, @NonNull Button ssContinueBtn,
      @NonNull TextView ssCourseName, @NonNull TextView ssLeagueName, @NonNull TextView ssLogOut,
      @NonNull TextView ssLogOutArrow, @NonNull LinearLayout ssLogOutElements,
      @NonNull TextView ssRoundDate, @NonNull TextView ssScoringStation,
      @NonNull LinearLayout ssScoringStationView, @NonNull TextView title) {
    this.rootView = rootView;
    this.couseNameLabelSs = couseNameLabelSs;
    this.roundDateLabelSs = roundDateLabelSs;
    this.scoringStationNameLabelSs = scoringStationNameLabelSs;
    this.ssContinueBtn = ssContinueBtn;
    this.ssCourseName = ssCourseName;
    this.ssLeagueName = ssLeagueName;
    this.ssLogOut = ssLogOut;
    this.ssLogOutArrow = ssLogOutArrow;
    this.ssLogOutElements = ssLogOutElements;
    this.ssRoundDate = ssRoundDate;
    this.ssScoringStation = ssScoringStation;
    this.ssScoringStationView = ssScoringStationView;
    this.title = title;
  }

  /**
   * Returns the same ScrollView that bind received, so the caller displays the hierarchy these
   * fields point into.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML get no LayoutParams until the view is
   * later added to some container.
   */
  @NonNull
  public static PageScoringStationsDescriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScoringStationsDescriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // The parent is used only to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_scoring_stations_description_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds these ids, however it was inflated. The root itself must
   * be a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static PageScoringStationsDescriptionActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets each failed lookup break straight to the error code below and skip
    // the constructor. For example, if couse_name_label_ss is found but round_date_label_ss is
    // not, id is left at R.id.round_date_label_ss and the message names that resource.
    missingId: {
      id = R.id.couse_name_label_ss;
      // findChildViewById yields null when no descendant has this id. The target type comes from
      // the variable, so a view of another class fails with ClassCastException rather than null.
      TextView couseNameLabelSs = ViewBindings.findChildViewById(rootView, id);
      if (couseNameLabelSs == null) {
        break missingId;
      }

      id = R.id.round_date_label_ss;
      TextView roundDateLabelSs = ViewBindings.findChildViewById(rootView, id);
      if (roundDateLabelSs == null) {
        break missingId;
      }

      id = R.id.scoring_station_name_label_ss;
      TextView scoringStationNameLabelSs = ViewBindings.findChildViewById(rootView, id);
      if (scoringStationNameLabelSs == null) {
        break missingId;
      }

      id = R.id.ss_continue_btn;
      Button ssContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssContinueBtn == null) {
        break missingId;
      }

      id = R.id.ss_course_name;
      TextView ssCourseName = ViewBindings.findChildViewById(rootView, id);
      if (ssCourseName == null) {
        break missingId;
      }

      id = R.id.ss_league_name;
      TextView ssLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (ssLeagueName == null) {
        break missingId;
      }

      id = R.id.ss_log_out;
      TextView ssLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ssLogOut == null) {
        break missingId;
      }

      id = R.id.ss_log_out_arrow;
      TextView ssLogOutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssLogOutArrow == null) {
        break missingId;
      }

      id = R.id.ss_log_out_elements;
      LinearLayout ssLogOutElements = ViewBindings.findChildViewById(rootView, id);
      if (ssLogOutElements == null) {
        break missingId;
      }

      id = R.id.ss_round_date;
      TextView ssRoundDate = ViewBindings.findChildViewById(rootView, id);
      if (ssRoundDate == null) {
        break missingId;
      }

      id = R.id.ss_scoring_station;
      TextView ssScoringStation = ViewBindings.findChildViewById(rootView, id);
      if (ssScoringStation == null) {
        break missingId;
      }

      id = R.id.ss_scoring_station_view;
      LinearLayout ssScoringStationView = ViewBindings.findChildViewById(rootView, id);
      if (ssScoringStationView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new PageScoringStationsDescriptionActivityBinding((ScrollView) rootView,
          couseNameLabelSs, roundDateLabelSs, scoringStationNameLabelSs, ssContinueBtn,
          ssCourseName, ssLeagueName, ssLogOut, ssLogOutArrow, ssLogOutElements, ssRoundDate,
          ssScoringStation, ssScoringStationView, title);
    }
    // getResourceName turns the int id into its package:type/name text for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
