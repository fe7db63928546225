/*
 * Gives typed access to the item_ghin_starting_hole_picker layout: an ImageView dropdownArrow and
 * two TextViews (holeNumber and startingHoleTxt) inside a RelativeLayout. Inflation creates the
 * tree and passes it to bind, which looks up the three children by id and throws naming the first
 * one missing. The public root field and getRoot both refer to the same top-level RelativeLayout.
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

public final class ItemGhinStartingHolePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView holeNumber;

  /**
   * The same object as rootView, exposed as a public field; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView startingHoleTxt;

  /**
   * Private; bind passes the root view twice, once as rootView and once as root.
   */
  private ItemGhinStartingHolePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull TextView holeNumber, @NonNull RelativeLayout root,
      @NonNull TextView startingHoleTxt) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.holeNumber = holeNumber;
    this.root = root;
    this.startingHoleTxt = startingHoleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinStartingHolePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent only when attachToParent is true, so a
   * null parent works only with false.
   */
  @NonNull
  public static ItemGhinStartingHolePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_starting_hole_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinStartingHolePickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order dropdown_arrow, hole_number, starting_hole_txt; if dropdown_arrow
    // is found but hole_number is not, id stays at R.id.hole_number and the exception names it.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.hole_number;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      // root needs no id lookup because it is the root view itself; this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout, and it runs before
      // starting_hole_txt is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.starting_hole_txt;
      TextView startingHoleTxt = ViewBindings.findChildViewById(rootView, id);
      if (startingHoleTxt == null) {
        break missingId;
      }

      // rootView and root refer to the same view, so either one can be used to reach the whole
      // picker.
      return new ItemGhinStartingHolePickerBinding((RelativeLayout) rootView, dropdownArrow,
          holeNumber, root, startingHoleTxt);
    }
    // Only a break reaches this line, so id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
