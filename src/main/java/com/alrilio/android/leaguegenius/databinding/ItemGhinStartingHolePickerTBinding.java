/*
 * Binds the item_ghin_starting_hole_picker_t layout, a RelativeLayout that contains a
 * dropdownArrow ImageView and the holeNumber and startingHoleTxt TextViews, to typed fields. Both
 * inflate overloads create the layout and call bind, which checks each child id in turn and throws
 * naming the first absent one. The root is exposed twice, through getRoot and through the public
 * root field, which hold the same object.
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

public final class ItemGhinStartingHolePickerTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView holeNumber;

  /**
   * Refers to the same view that getRoot returns; bind casts the root rather than looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView startingHoleTxt;

  /**
   * Private, so instances come only from bind, which passes the root as both rootView and root.
   */
  private ItemGhinStartingHolePickerTBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGhinStartingHolePickerTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinStartingHolePickerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the manual addView below attaches the root
    // and requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_ghin_starting_hole_picker_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinStartingHolePickerTBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each findChildViewById call, so the break leaves the failing id in place;
    // if only starting_hole_txt is missing, the message names R.id.starting_hole_txt.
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

      // No id check is needed because this is the root itself; a root that is not a RelativeLayout
      // throws ClassCastException here, before the final lookup runs.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.starting_hole_txt;
      TextView startingHoleTxt = ViewBindings.findChildViewById(rootView, id);
      if (startingHoleTxt == null) {
        break missingId;
      }

      // The root is passed twice because the class keeps it both as rootView for getRoot and as
      // the public root field.
      return new ItemGhinStartingHolePickerTBinding((RelativeLayout) rootView, dropdownArrow,
          holeNumber, root, startingHoleTxt);
    }
    // The resource name of the missing id is added to the exception message so the absent view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
