/*
 * Gives typed access to the views of the item_ghin_handicap_calculator_allowance layout. It has
 * the allowance views of a related row plus a handicap_description text. Both inflate overloads
 * create the layout and hand its root to bind. bind finds six required children by ID and stops at
 * the first missing one with a NullPointerException naming it. The binding itself only keeps the
 * references it was built with, and it exposes the root RelativeLayout twice: through getRoot and
 * the root field.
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

public final class ItemGhinHandicapCalculatorAllowanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allowanceValue;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView handicapAllowanceTxt;

  @NonNull
  public final RelativeLayout handicapAllowanceValueArea;

  @NonNull
  public final TextView handicapDescription;

  @NonNull
  public final TextView info;

  /**
   * Filled by bind with the bound view itself rather than by an ID lookup, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  private ItemGhinHandicapCalculatorAllowanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allowanceValue, @NonNull ImageView dropdownArrow,
      @NonNull TextView handicapAllowanceTxt, @NonNull RelativeLayout handicapAllowanceValueArea,
      @NonNull TextView handicapDescription, @NonNull TextView info,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.allowanceValue = allowanceValue;
    this.dropdownArrow = dropdownArrow;
    this.handicapAllowanceTxt = handicapAllowanceTxt;
    this.handicapAllowanceValueArea = handicapAllowanceValueArea;
    this.handicapDescription = handicapDescription;
    this.info = info;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHandicapCalculatorAllowanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is standalone, and no container supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHandicapCalculatorAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root instead of the parent.
    // The optional addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ghin_handicap_calculator_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHandicapCalculatorAllowanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The six lookups run in a fixed order, and a null breaks out of this block with id unchanged.
    // If only handicap_description is absent, the five views before it are found and the message
    // names R.id.handicap_description; info is never searched.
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
      RelativeLayout handicapAllowanceValueArea = ViewBindings.findChildViewById(rootView, id);
      if (handicapAllowanceValueArea == null) {
        break missingId;
      }

      id = R.id.handicap_description;
      TextView handicapDescription = ViewBindings.findChildViewById(rootView, id);
      if (handicapDescription == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout, or ClassCastException is thrown here instead of
      // the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinHandicapCalculatorAllowanceBinding((RelativeLayout) rootView,
          allowanceValue, dropdownArrow, handicapAllowanceTxt, handicapAllowanceValueArea,
          handicapDescription, info, root);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
