/*
 * Holds the views of the item_ghin_golfer_t layout, which match the golfer item binding in ids and
 * types, including logo_checked as a TextView. inflate builds the view tree without attaching it,
 * adds it to the parent only when asked, then binds it. bind checks seven ids in order and stops
 * at the first absent one, so an instance exists only when all seven children were found and its
 * fields need no null checks.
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

public final class ItemGhinGolferTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView club;

  @NonNull
  public final TextView hi;

  @NonNull
  public final LinearLayout hiLayout;

  @NonNull
  public final TextView hiTxt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoChecked;

  @NonNull
  public final TextView name;

  private ItemGhinGolferTBinding(@NonNull RelativeLayout rootView, @NonNull TextView club,
      @NonNull TextView hi, @NonNull LinearLayout hiLayout, @NonNull TextView hiTxt,
      @NonNull ImageView logo, @NonNull TextView logoChecked, @NonNull TextView name) {
    this.rootView = rootView;
    this.club = club;
    this.hi = hi;
    this.hiLayout = hiLayout;
    this.hiTxt = hiTxt;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinGolferTBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinGolferTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the return value is the item root; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_ghin_golfer_t, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinGolferTBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.club;
      TextView club = ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }

      id = R.id.hi;
      TextView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.hi_layout;
      LinearLayout hiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiLayout == null) {
        break missingId;
      }

      id = R.id.hi_txt;
      TextView hiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiTxt == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Every local passed here was null-checked above, matching the constructor's NonNull
      // parameters.
      return new ItemGhinGolferTBinding((RelativeLayout) rootView, club, hi, hiLayout, hiTxt, logo,
          logoChecked, name);
    }
    // If the name view is the only missing child, all six earlier checks pass and the message
    // reports the name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
