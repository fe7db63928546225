/*
 * Binds the ten child views of the item_ghin_hbh_with_stats_hole_details layout, which show hole,
 * par, stroke index and yardage labels and values, to public typed fields. inflate turns the
 * layout resource into a view tree and passes it to bind. bind looks up each ID in a fixed order
 * and either returns a fully populated holder or throws naming the first ID it could not find. The
 * constructor is private, so bind is the only place instances are made. getRoot returns the root
 * view bind received.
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

public final class ItemGhinHbhWithStatsHoleDetailsBinding implements ViewBinding {
  /**
   * Private root of the row; callers read it through getRoot, and bind fills it by casting its
   * argument to RelativeLayout.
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
   * Assigns the already-checked views one to one; there is no validation here, as bind has done
   * it.
   */
  private ItemGhinHbhWithStatsHoleDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGhinHbhWithStatsHoleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps whatever layout params the layout defines and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWithStatsHoleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so the return value is the row's own root, the
    // view bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_ghin_hbh_with_stats_hole_details, parent, false);
    // Attaching happens only here, after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWithStatsHoleDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block on a null lookup skips the return and leaves id set to
    // the failing view's ID. Example: with R.id.par_number absent, hole_area through par_area
    // resolve, id becomes R.id.par_number, and the error path reports that name.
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

      // Every view is non-null here; the cast requires the layout root to be a RelativeLayout, or
      // a ClassCastException is thrown.
      return new ItemGhinHbhWithStatsHoleDetailsBinding((RelativeLayout) rootView, holeArea,
          holeNumber, holeTxt, parArea, parNumber, parTxt, strokeIndexTxt, strokeIndexValue, ydsTxt,
          ydsValue);
    }
    // Maps the int ID in id to its resource name; bind signals failure only by this exception and
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
