/*
 * Binds the item_ghin_hbh_with_stats_score_picker layout to typed fields: a RelativeLayout root
 * with content, front_layer, horizontal_scroll and x_ray views beneath it. Both inflate overloads
 * create the view tree and pass it to bind. bind looks the ids up in a fixed order and either
 * returns an instance with every field set or throws. An instance keeps only these view references
 * and has no other state.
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

public final class ItemGhinHbhWithStatsScorePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout frontLayer;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * The same RelativeLayout object as rootView, taken by a cast rather than an id search, so this
   * field and getRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout xRay;

  private ItemGhinHbhWithStatsScorePickerBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGhinHbhWithStatsScorePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root view gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWithStatsScorePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies LayoutParams and the call returns the
    // inflated root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_ghin_hbh_with_stats_score_picker, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWithStatsScorePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view; e.g. content found but front_layer absent reports front_layer.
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

      // A root that is not a RelativeLayout throws ClassCastException here, but only once content,
      // front_layer and horizontal_scroll have all been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.x_ray;
      LinearLayout xRay = ViewBindings.findChildViewById(rootView, id);
      if (xRay == null) {
        break missingId;
      }

      return new ItemGhinHbhWithStatsScorePickerBinding((RelativeLayout) rootView, content,
          frontLayer, horizontalScroll, root, xRay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/entry name, so the message names the missing view
    // rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
