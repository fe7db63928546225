/*
 * Binds the view tree inflated from R.layout.item_ghin_recent_score_t and exposes its twenty-two
 * child views as typed final fields. The IDs, field types and lookup order are the same as in
 * ItemGhinRecentScoreBinding; only the inflated layout resource differs, so that layout must
 * declare the same IDs with the same view classes. Both inflate methods funnel into bind, and bind
 * is the only caller of the private constructor. A binding is therefore complete or never created.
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
 * Holds one reference per looked-up view plus the root; nothing here changes after construction.
 */
public final class ItemGhinRecentScoreTBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast bind applies to the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names map to IDs by snake case, e.g. pccValue to R.id.pcc_value; each is non-null
   * because bind rejects a root lacking any of them.
   */
  @NonNull
  public final TextView courseInfo;

  @NonNull
  public final RelativeLayout courseLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout courseNameArea;

  @NonNull
  public final TextView crSlope;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout diffArea;

  @NonNull
  public final TextView diffTxt;

  @NonNull
  public final TextView diffValue;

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
  public final TextView noPlayedHoles;

  @NonNull
  public final LinearLayout pccArea;

  @NonNull
  public final TextView pccTxt;

  @NonNull
  public final TextView pccValue;

  /**
   * Private so that bind is the only way in and no binding can skip the lookups.
   */
  private ItemGhinRecentScoreTBinding(@NonNull LinearLayout rootView, @NonNull TextView courseInfo,
      @NonNull RelativeLayout courseLayout, @NonNull TextView courseName,
      @NonNull LinearLayout courseNameArea, @NonNull TextView crSlope, @NonNull TextView date,
      @NonNull LinearLayout diffArea, @NonNull TextView diffTxt, @NonNull TextView diffValue,
      @NonNull TextView esc, @NonNull LinearLayout escArea, @NonNull TextView escSuffix,
      @NonNull TextView facilityInfo, @NonNull RelativeLayout facilityLayout,
      @NonNull TextView facilityName, @NonNull TextView info, @NonNull TextView infoDiff,
      @NonNull TextView infoEsc, @NonNull TextView noPlayedHoles, @NonNull LinearLayout pccArea,
      @NonNull TextView pccTxt, @NonNull TextView pccValue) {
    this.rootView = rootView;
    this.courseInfo = courseInfo;
    this.courseLayout = courseLayout;
    this.courseName = courseName;
    this.courseNameArea = courseNameArea;
    this.crSlope = crSlope;
    this.date = date;
    this.diffArea = diffArea;
    this.diffTxt = diffTxt;
    this.diffValue = diffValue;
    this.esc = esc;
    this.escArea = escArea;
    this.escSuffix = escSuffix;
    this.facilityInfo = facilityInfo;
    this.facilityLayout = facilityLayout;
    this.facilityName = facilityName;
    this.info = info;
    this.infoDiff = infoDiff;
    this.infoEsc = infoEsc;
    this.noPlayedHoles = noPlayedHoles;
    this.pccArea = pccArea;
    this.pccTxt = pccTxt;
    this.pccValue = pccValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ItemGhinRecentScoreTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinRecentScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root even when
    // a parent is supplied. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_ghin_recent_score_t, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from item_ghin_recent_score_t. Handing it a root from a
   * layout without these IDs ends in an exception, not a partial binding.
   */
  @NonNull
  public static ItemGhinRecentScoreTBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each check breaks out of this labeled block on a miss, skipping the constructor call and
    // reaching the throw below.
    missingId: {
      // Reassigning id before each lookup keeps the last attempted ID in scope after a break. For
      // example, a root lacking diff_txt fails on that lookup after the six before it succeed, and
      // the error names diff_txt.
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

      id = R.id.cr_slope;
      TextView crSlope = ViewBindings.findChildViewById(rootView, id);
      if (crSlope == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.no_played_holes;
      TextView noPlayedHoles = ViewBindings.findChildViewById(rootView, id);
      if (noPlayedHoles == null) {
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

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGhinRecentScoreTBinding((LinearLayout) rootView, courseInfo, courseLayout,
          courseName, courseNameArea, crSlope, date, diffArea, diffTxt, diffValue, esc, escArea,
          escSuffix, facilityInfo, facilityLayout, facilityName, info, infoDiff, infoEsc,
          noPlayedHoles, pccArea, pccTxt, pccValue);
    }
    // Resolves the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
