/*
 * Inflates or wraps a golfer-row layout and exposes its seven named child views, plus the
 * RelativeLayout root, as final typed fields. Both inflate overloads lead into bind, which finds
 * every child by id before it calls the private constructor. An instance therefore exists only
 * when all views were found. The holder keeps no other state; callers reach the views through the
 * public fields or getRoot.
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

public final class ItemGhinDpGolferTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView golferGhinNumber;

  @NonNull
  public final TextView golferName;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoChecked;

  @NonNull
  public final RelativeLayout saveArea;

  private ItemGhinDpGolferTBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
      @NonNull TextView golferGhinNumber, @NonNull TextView golferName,
      @NonNull LinearLayout line, @NonNull ImageView logo, @NonNull TextView logoChecked,
      @NonNull RelativeLayout saveArea) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.golferGhinNumber = golferGhinNumber;
    this.golferName = golferName;
    this.line = line;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.saveArea = saveArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinDpGolferTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinDpGolferTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left false here and done by hand below, so attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.item_ghin_dp_golfer_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinDpGolferTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a lookup returns null and breaks out of
    // this block, id still names the missing view. Checking stops at the first miss, so later
    // views are never searched.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.golfer_ghin_number;
      TextView golferGhinNumber = ViewBindings.findChildViewById(rootView, id);
      if (golferGhinNumber == null) {
        break missingId;
      }

      id = R.id.golfer_name;
      TextView golferName = ViewBindings.findChildViewById(rootView, id);
      if (golferName == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_checked;
      TextView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      id = R.id.save_area;
      RelativeLayout saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemGhinDpGolferTBinding((RelativeLayout) rootView, arrow, golferGhinNumber,
          golferName, line, logo, logoChecked, saveArea);
    }
    // Example: if arrow is found but golfer_ghin_number is not, id holds R.id.golfer_ghin_number,
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
