/*
 * Gives typed access to the ten child views of the item_ghin_hbh_with_stats_hole_details_t layout,
 * mirroring ItemGhinHbhWithStatsHoleDetailsBinding field for field but built from a different
 * layout resource. An instance comes from inflate, which inflates that resource and hands the root
 * to bind, or from bind called on a view the caller already has. bind resolves all ten IDs and
 * calls the private constructor only when none is missing; otherwise it throws with the name of
 * the first ID that failed. getRoot exposes the root as a RelativeLayout.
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

public final class ItemGhinHbhWithStatsHoleDetailsTBinding implements ViewBinding {
  /**
   * Not public, unlike the child fields; getRoot is the accessor, and bind sets it from its
   * argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout holeArea;

  @NonNull
  public final TextView holeNumber;

  @NonNull
  public final TextView holeTxt;

  @NonNull
  public final LinearLayout parArea;

  @NonNull
  public final TextView parNumber;

  @NonNull
  public final TextView parTxt;

  @NonNull
  public final TextView strokeIndexTxt;

  @NonNull
  public final TextView strokeIndexValue;

  @NonNull
  public final TextView ydsTxt;

  @NonNull
  public final TextView ydsValue;

  /**
   * Stores the ten views bind found; the null checks happen in bind before this runs.
   */
  private ItemGhinHbhWithStatsHoleDetailsTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout holeArea, @NonNull TextView holeNumber, @NonNull TextView holeTxt,
      @NonNull LinearLayout parArea, @NonNull TextView parNumber, @NonNull TextView parTxt,
      @NonNull TextView strokeIndexTxt, @NonNull TextView strokeIndexValue,
      @NonNull TextView ydsTxt, @NonNull TextView ydsValue) {
    this.rootView = rootView;
    this.holeArea = holeArea;
    this.holeNumber = holeNumber;
    this.holeTxt = holeTxt;
    this.parArea = parArea;
    this.parNumber = parNumber;
    this.parTxt = parTxt;
    this.strokeIndexTxt = strokeIndexTxt;
    this.strokeIndexValue = strokeIndexValue;
    this.ydsTxt = ydsTxt;
    this.ydsValue = ydsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhWithStatsHoleDetailsTBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWithStatsHoleDetailsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is used for layout params only; because attachToRoot is false, the
    // inflater returns the row root and not the parent.
    View root = inflater.inflate(R.layout.item_ghin_hbh_with_stats_hole_details_t, parent, false);
    // parent is used only in this branch, so a null parent is safe only while attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWithStatsHoleDetailsTBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of the block with id holding the ID that failed, and the code after
    // it builds the message from that value. Example: if R.id.yds_value is the only absent view,
    // the first nine lookups succeed, id becomes R.id.yds_value, and the break skips the return.
    missingId: {
      id = R.id.hole_area;
      LinearLayout holeArea = ViewBindings.findChildViewById(rootView, id);
      if (holeArea == null) {
        break missingId;
      }

      id = R.id.hole_number;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      id = R.id.hole_txt;
      TextView holeTxt = ViewBindings.findChildViewById(rootView, id);
      if (holeTxt == null) {
        break missingId;
      }

      id = R.id.par_area;
      LinearLayout parArea = ViewBindings.findChildViewById(rootView, id);
      if (parArea == null) {
        break missingId;
      }

      id = R.id.par_number;
      TextView parNumber = ViewBindings.findChildViewById(rootView, id);
      if (parNumber == null) {
        break missingId;
      }

      id = R.id.par_txt;
      TextView parTxt = ViewBindings.findChildViewById(rootView, id);
      if (parTxt == null) {
        break missingId;
      }

      id = R.id.stroke_index_txt;
      TextView strokeIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (strokeIndexTxt == null) {
        break missingId;
      }

      id = R.id.stroke_index_value;
      TextView strokeIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (strokeIndexValue == null) {
        break missingId;
      }

      id = R.id.yds_txt;
      TextView ydsTxt = ViewBindings.findChildViewById(rootView, id);
      if (ydsTxt == null) {
        break missingId;
      }

      id = R.id.yds_value;
      TextView ydsValue = ViewBindings.findChildViewById(rootView, id);
      if (ydsValue == null) {
        break missingId;
      }

      // Only reached when all ten views were found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemGhinHbhWithStatsHoleDetailsTBinding((RelativeLayout) rootView, holeArea,
          holeNumber, holeTxt, parArea, parNumber, parTxt, strokeIndexTxt, strokeIndexValue, ydsTxt,
          ydsValue);
    }
    // Converts the failing ID into its resource name so the exception tells which view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
