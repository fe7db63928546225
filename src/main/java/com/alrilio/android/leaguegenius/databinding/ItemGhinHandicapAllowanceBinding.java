/*
 * Binds the item_ghin_handicap_allowance layout, a RelativeLayout root containing allowance_value,
 * handicap_allowance_txt and info texts, a dropdown_arrow image and a nested
 * handicap_allowance_value_area RelativeLayout. Inflation always goes through bind, which looks up
 * five children in order and reuses the passed view as root. It either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHandicapAllowanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allowanceValue;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView handicapAllowanceTxt;

  /**
   * A nested RelativeLayout found by id, distinct from root, which is the item's outer view.
   */
  @NonNull
  public final RelativeLayout handicapAllowanceValueArea;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout root;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods built on
   * it.
   */
  private ItemGhinHandicapAllowanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allowanceValue, @NonNull ImageView dropdownArrow,
      @NonNull TextView handicapAllowanceTxt,
      @NonNull RelativeLayout handicapAllowanceValueArea, @NonNull TextView info,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.allowanceValue = allowanceValue;
    this.dropdownArrow = dropdownArrow;
    this.handicapAllowanceTxt = handicapAllowanceTxt;
    this.handicapAllowanceValueArea = handicapAllowanceValueArea;
    this.info = info;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHandicapAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHandicapAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with the parent's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_ghin_handicap_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHandicapAllowanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.allowance_value;
      TextView allowanceValue = ViewBindings.findChildViewById(rootView, id);
      if (allowanceValue == null) {
        break missingId;
      }

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.handicap_allowance_txt;
      TextView handicapAllowanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (handicapAllowanceTxt == null) {
        break missingId;
      }

      id = R.id.handicap_allowance_value_area;
      // Declared as RelativeLayout; if the view with this id has another class, the assignment
      // throws ClassCastException instead of the missing-id error.
      RelativeLayout handicapAllowanceValueArea = ViewBindings.findChildViewById(rootView, id);
      if (handicapAllowanceValueArea == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Needs no check: rootView is annotated non-null and is the layout root itself.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinHandicapAllowanceBinding((RelativeLayout) rootView, allowanceValue,
          dropdownArrow, handicapAllowanceTxt, handicapAllowanceValueArea, info, root);
    }
    // With allowance_value present but dropdown_arrow absent, the first check passes, the second
    // breaks, and the message names dropdown_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
