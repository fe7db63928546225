/*
 * Holds typed references to the ten child views of the item_ghin_hbh_header_t layout, with the
 * same field names and types as ItemGhinHbhHeaderBinding but read from a different layout
 * resource. Either inflate overload inflates that resource and hands the root to bind; callers
 * holding an existing tree call bind directly. bind resolves each ID in a fixed order and builds
 * the holder only if every one is found, otherwise it throws. The root is kept private and
 * returned unchanged by getRoot.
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

public final class ItemGhinHbhHeaderTBinding implements ViewBinding {
  /**
   * Only the root is private; callers reach it through getRoot, while the child views are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delimiterBar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final LinearLayout toParArea;

  @NonNull
  public final TextView toParTxt;

  @NonNull
  public final TextView toParValue;

  @NonNull
  public final LinearLayout totalEscArea;

  @NonNull
  public final TextView totalEscScoreTxt;

  @NonNull
  public final TextView totalEscScoreValue;

  /**
   * Reachable only from bind, which passes views it has already checked for null; nothing here
   * validates them again.
   */
  private ItemGhinHbhHeaderTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView delimiterBar, @NonNull RelativeLayout header, @NonNull TextView info,
      @NonNull ImageView rotate, @NonNull LinearLayout toParArea, @NonNull TextView toParTxt,
      @NonNull TextView toParValue, @NonNull LinearLayout totalEscArea,
      @NonNull TextView totalEscScoreTxt, @NonNull TextView totalEscScoreValue) {
    this.rootView = rootView;
    this.delimiterBar = delimiterBar;
    this.header = header;
    this.info = info;
    this.rotate = rotate;
    this.toParArea = toParArea;
    this.toParTxt = toParTxt;
    this.toParValue = toParValue;
    this.totalEscArea = totalEscArea;
    this.totalEscScoreTxt = totalEscScoreTxt;
    this.totalEscScoreValue = totalEscScoreValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhHeaderTBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the row is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhHeaderTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the inflater returns the row's own
    // root. Attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.item_ghin_hbh_header_t, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhHeaderTBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this block on null. The code
    // after the block therefore always knows which ID failed. For example, a layout lacking
    // R.id.rotate passes the first three checks, sets id to R.id.rotate, and exits here.
    missingId: {
      id = R.id.delimiter_bar;
      TextView delimiterBar = ViewBindings.findChildViewById(rootView, id);
      if (delimiterBar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.total_esc_area;
      LinearLayout totalEscArea = ViewBindings.findChildViewById(rootView, id);
      if (totalEscArea == null) {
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

      // The cast assumes the root is a RelativeLayout; a root of another type fails here with
      // ClassCastException, even though every child was found.
      return new ItemGhinHbhHeaderTBinding((RelativeLayout) rootView, delimiterBar, header, info,
          rotate, toParArea, toParTxt, toParValue, totalEscArea, totalEscScoreTxt,
          totalEscScoreValue);
    }
    // getResourceName gives the package-qualified name of the failing ID, so the error names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
