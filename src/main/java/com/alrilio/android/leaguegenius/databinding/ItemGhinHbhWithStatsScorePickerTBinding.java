/*
 * Binds the item_ghin_hbh_with_stats_score_picker_t layout, a RelativeLayout root with content,
 * front_layer, horizontal_scroll and x_ray views beneath it, to typed fields. The inflate
 * overloads build the view tree and hand it to bind. bind resolves every id in a fixed order and
 * returns only a fully populated instance, throwing on the first view it cannot find. The object
 * holds nothing beyond these references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHbhWithStatsScorePickerTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout frontLayer;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * Refers to the root view itself, the same object stored in rootView and returned by getRoot,
   * not to a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout xRay;

  private ItemGhinHbhWithStatsScorePickerTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull RelativeLayout frontLayer,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull RelativeLayout root,
      @NonNull LinearLayout xRay) {
    this.rootView = rootView;
    this.content = content;
    this.frontLayer = frontLayer;
    this.horizontalScroll = horizontalScroll;
    this.root = root;
    this.xRay = xRay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhWithStatsScorePickerTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root receives no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWithStatsScorePickerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching, so the inflated root is what comes
    // back; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_ghin_hbh_with_stats_score_picker_t, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWithStatsScorePickerTBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break from this block leaves it holding the first id not
    // found; e.g. if content and front_layer resolve but horizontal_scroll does not,
    // horizontal_scroll is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.front_layer;
      RelativeLayout frontLayer = ViewBindings.findChildViewById(rootView, id);
      if (frontLayer == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      // Cast, not searched for: a non-RelativeLayout root throws ClassCastException here, after
      // the first three lookups succeed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.x_ray;
      LinearLayout xRay = ViewBindings.findChildViewById(rootView, id);
      if (xRay == null) {
        break missingId;
      }

      return new ItemGhinHbhWithStatsScorePickerTBinding((RelativeLayout) rootView, content,
          frontLayer, horizontalScroll, root, xRay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:id/entry resource name for the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
