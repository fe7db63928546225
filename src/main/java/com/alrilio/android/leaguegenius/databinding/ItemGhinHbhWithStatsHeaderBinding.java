/*
 * Holds typed references to the eight child views of the item_ghin_hbh_with_stats_header layout.
 * Compared with the two plain header holders, it has no delimiterBar, info or totalEscArea and
 * adds totalScoreArea. Callers get an instance from inflate, which inflates the layout and defers
 * to bind, or from bind on an existing tree. bind checks every ID before the private constructor
 * runs, so every public field of a returned instance is non-null. getRoot returns the exact view
 * given to bind.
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

public final class ItemGhinHbhWithStatsHeaderBinding implements ViewBinding {
  /**
   * The row's outer RelativeLayout, exposed only through getRoot; it is set from bind's argument
   * after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final LinearLayout toParArea;

  @NonNull
  public final TextView toParTxt;

  @NonNull
  public final TextView toParValue;

  @NonNull
  public final TextView totalEscScoreTxt;

  @NonNull
  public final TextView totalEscScoreValue;

  /**
   * Looked up last in bind, so if several views are absent, the error names an earlier ID, not
   * this one.
   */
  @NonNull
  public final LinearLayout totalScoreArea;

  /**
   * Only bind calls this, passing views that have already passed the null checks.
   */
  private ItemGhinHbhWithStatsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView rotate, @NonNull LinearLayout toParArea,
      @NonNull TextView toParTxt, @NonNull TextView toParValue,
      @NonNull TextView totalEscScoreTxt, @NonNull TextView totalEscScoreValue,
      @NonNull LinearLayout totalScoreArea) {
    this.rootView = rootView;
    this.header = header;
    this.rotate = rotate;
    this.toParArea = toParArea;
    this.toParTxt = toParTxt;
    this.toParValue = toParValue;
    this.totalEscScoreTxt = totalEscScoreTxt;
    this.totalEscScoreValue = totalEscScoreValue;
    this.totalScoreArea = totalScoreArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhWithStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWithStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation. attachToRoot stays false, so the inflater
    // returns the row root, which bind expects.
    View root = inflater.inflate(R.layout.item_ghin_hbh_with_stats_header, parent, false);
    // parent is dereferenced only on this path, so a null parent is accepted only while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWithStatsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On the first null lookup, control breaks to just after this block with id naming the failed
    // view. Example: if R.id.to_par_txt is missing, header, rotate and to_par_area resolve, id is
    // set to R.id.to_par_txt, and the break skips the return.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.to_par_area;
      LinearLayout toParArea = ViewBindings.findChildViewById(rootView, id);
      if (toParArea == null) {
        break missingId;
      }

      id = R.id.to_par_txt;
      TextView toParTxt = ViewBindings.findChildViewById(rootView, id);
      if (toParTxt == null) {
        break missingId;
      }

      id = R.id.to_par_value;
      TextView toParValue = ViewBindings.findChildViewById(rootView, id);
      if (toParValue == null) {
        break missingId;
      }

      id = R.id.total_esc_score_txt;
      TextView totalEscScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEscScoreTxt == null) {
        break missingId;
      }

      id = R.id.total_esc_score_value;
      TextView totalEscScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (totalEscScoreValue == null) {
        break missingId;
      }

      id = R.id.total_score_area;
      LinearLayout totalScoreArea = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreArea == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemGhinHbhWithStatsHeaderBinding((RelativeLayout) rootView, header, rotate,
          toParArea, toParTxt, toParValue, totalEscScoreTxt, totalEscScoreValue, totalScoreArea);
    }
    // Resolves the failing ID to its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
