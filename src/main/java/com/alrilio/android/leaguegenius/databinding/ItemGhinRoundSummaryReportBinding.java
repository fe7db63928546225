/*
 * Wraps the round-summary row layout and exposes its twenty-two named child views as typed final
 * fields, so callers look each view up only once. Instances come only from the static factories.
 * inflate builds the view tree from item_ghin_round_summary_report and passes it to bind. bind
 * finds every required child under the root and then calls the private constructor. Once built,
 * the object holds fixed references, and getRoot returns the RelativeLayout that all the fields
 * sit beneath. If the layout lacks any expected id, or its root is not a RelativeLayout, bind
 * throws and no partial binding is returned.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinRoundSummaryReportBinding implements ViewBinding {
  /**
   * Root of the inflated row; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsArea;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final LinearLayout courseArea;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deleteRoundTxt;

  @NonNull
  public final TextView diff;

  @NonNull
  public final LinearLayout diffArea;

  @NonNull
  public final TextView diffTxt;

  @NonNull
  public final TextView esc;

  @NonNull
  public final LinearLayout escArea;

  @NonNull
  public final TextView escTxt;

  @NonNull
  public final TextView januaryWarning;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView madeMistakeTxt;

  @NonNull
  public final TextView pendingHandicap;

  @NonNull
  public final RelativeLayout pendingHandicapArea;

  @NonNull
  public final TextView ratingSlope;

  @NonNull
  public final LinearLayout shareRoundBtn;

  @NonNull
  public final TextView shareRoundBtnTxt;

  @NonNull
  public final Button viewScorecardBtn;

  @NonNull
  public final TextView warning;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * was found; the constructor does no checks of its own.
   */
  private ItemGhinRoundSummaryReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsArea, @NonNull TextView clubName,
      @NonNull LinearLayout courseArea, @NonNull TextView courseName, @NonNull TextView date,
      @NonNull TextView deleteRoundTxt, @NonNull TextView diff, @NonNull LinearLayout diffArea,
      @NonNull TextView diffTxt, @NonNull TextView esc, @NonNull LinearLayout escArea,
      @NonNull TextView escTxt, @NonNull TextView januaryWarning, @NonNull LinearLayout line1,
      @NonNull TextView madeMistakeTxt, @NonNull TextView pendingHandicap,
      @NonNull RelativeLayout pendingHandicapArea, @NonNull TextView ratingSlope,
      @NonNull LinearLayout shareRoundBtn, @NonNull TextView shareRoundBtnTxt,
      @NonNull Button viewScorecardBtn, @NonNull TextView warning) {
    this.rootView = rootView;
    this.buttonsArea = buttonsArea;
    this.clubName = clubName;
    this.courseArea = courseArea;
    this.courseName = courseName;
    this.date = date;
    this.deleteRoundTxt = deleteRoundTxt;
    this.diff = diff;
    this.diffArea = diffArea;
    this.diffTxt = diffTxt;
    this.esc = esc;
    this.escArea = escArea;
    this.escTxt = escTxt;
    this.januaryWarning = januaryWarning;
    this.line1 = line1;
    this.madeMistakeTxt = madeMistakeTxt;
    this.pendingHandicap = pendingHandicap;
    this.pendingHandicapArea = pendingHandicapArea;
    this.ratingSlope = ratingSlope;
    this.shareRoundBtn = shareRoundBtn;
    this.shareRoundBtnTxt = shareRoundBtnTxt;
    this.viewScorecardBtn = viewScorecardBtn;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so adding it to a container places the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static ItemGhinRoundSummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to turn them into
    // layout params; use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinRoundSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root get layout params
    // built for the parent's type; attaching is then done by hand below, only when asked.
    View root = inflater.inflate(R.layout.item_ghin_round_summary_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before any binding is attempted.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGhinRoundSummaryReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was sought,
    // which skips the constructor call and falls through to the error path.
    missingId: {
      id = R.id.buttons_area;
      // Lookups run in a fixed order and stop at the first miss, so if several views are absent
      // only the earliest one is reported.
      RelativeLayout buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.course_area;
      LinearLayout courseArea = ViewBindings.findChildViewById(rootView, id);
      if (courseArea == null) {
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

      id = R.id.delete_round_txt;
      TextView deleteRoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoundTxt == null) {
        break missingId;
      }

      id = R.id.diff;
      TextView diff = ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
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

      id = R.id.esc_txt;
      TextView escTxt = ViewBindings.findChildViewById(rootView, id);
      if (escTxt == null) {
        break missingId;
      }

      id = R.id.january_warning;
      TextView januaryWarning = ViewBindings.findChildViewById(rootView, id);
      if (januaryWarning == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.made_mistake_txt;
      TextView madeMistakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (madeMistakeTxt == null) {
        break missingId;
      }

      id = R.id.pending_handicap;
      TextView pendingHandicap = ViewBindings.findChildViewById(rootView, id);
      if (pendingHandicap == null) {
        break missingId;
      }

      id = R.id.pending_handicap_area;
      RelativeLayout pendingHandicapArea = ViewBindings.findChildViewById(rootView, id);
      if (pendingHandicapArea == null) {
        break missingId;
      }

      id = R.id.rating_slope;
      TextView ratingSlope = ViewBindings.findChildViewById(rootView, id);
      if (ratingSlope == null) {
        break missingId;
      }

      id = R.id.share_round_btn;
      LinearLayout shareRoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareRoundBtn == null) {
        break missingId;
      }

      id = R.id.share_round_btn_txt;
      TextView shareRoundBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareRoundBtnTxt == null) {
        break missingId;
      }

      id = R.id.view_scorecard_btn;
      // Assigning the found view to a Button adds a cast, so a view with this id that is not a
      // Button throws ClassCastException here rather than taking the missing-id path.
      Button viewScorecardBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewScorecardBtn == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemGhinRoundSummaryReportBinding((RelativeLayout) rootView, buttonsArea,
          clubName, courseArea, courseName, date, deleteRoundTxt, diff, diffArea, diffTxt, esc,
          escArea, escTxt, januaryWarning, line1, madeMistakeTxt, pendingHandicap,
          pendingHandicapArea, ratingSlope, shareRoundBtn, shareRoundBtnTxt, viewScorecardBtn,
          warning);
    }
    // getResourceName turns the numeric id into its full "package:type/name" form; if date is
    // absent, for example, the message ends in "id/date".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding whose fields are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
