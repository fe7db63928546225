/*
 * Binds the item_ghin_select_tee layout, whose root is a LinearLayout rather than a
 * RelativeLayout, so getRoot and the root field are typed LinearLayout. bind checks line_2,
 * rating_slope, tee_name and yds in that order, casting the root between rating_slope and
 * tee_name, and returns a holder with every view present or throws a NullPointerException naming
 * the first missing ID. The line_2 ID is exposed as the field line2.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinSelectTeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.line_2; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView ratingSlope;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView teeName;

  @NonNull
  public final TextView yds;

  private ItemGhinSelectTeeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line2,
      @NonNull TextView ratingSlope, @NonNull LinearLayout root, @NonNull TextView teeName,
      @NonNull TextView yds) {
    this.rootView = rootView;
    this.line2 = line2;
    this.ratingSlope = ratingSlope;
    this.root = root;
    this.teeName = teeName;
    this.yds = yds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinSelectTeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinSelectTeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the inflated LinearLayout root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.item_ghin_select_tee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSelectTeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.line_2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rating_slope;
      TextView ratingSlope = ViewBindings.findChildViewById(rootView, id);
      if (ratingSlope == null) {
        break missingId;
      }

      // The root is cast after the first two lookups; a root of another type throws
      // ClassCastException before tee_name and yds are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tee_name;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

      id = R.id.yds;
      TextView yds = ViewBindings.findChildViewById(rootView, id);
      if (yds == null) {
        break missingId;
      }

      return new ItemGhinSelectTeeBinding((LinearLayout) rootView, line2, ratingSlope, root,
          teeName, yds);
    }
    // With rating_slope missing, id still holds R.id.rating_slope and the message names it,
    // regardless of later children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
