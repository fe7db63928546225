/*
 * Inflates or wraps a picker row layout and exposes its arrow image and selection text as typed
 * fields. Both inflate overloads hand the new view to bind. bind looks up the required children
 * under the root, then either returns a fully populated instance or throws. A caller therefore
 * never holds an instance with a missing view.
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

public final class ItemGhinOptionPickerTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView selectionTxt;

  private ItemGhinOptionPickerTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull RelativeLayout root,
      @NonNull TextView selectionTxt) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.root = root;
    this.selectionTxt = selectionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinOptionPickerTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinOptionPickerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters for the new root.
    // Attaching is done by hand below so that the row root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_ghin_option_picker_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinOptionPickerTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // The root field and rootView end up as the same object. The cast throws ClassCastException
      // if the given view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selection_txt;
      TextView selectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt == null) {
        break missingId;
      }

      return new ItemGhinOptionPickerTBinding((RelativeLayout) rootView, dropdownArrow, root,
          selectionTxt);
    }
    // id still holds the identifier whose lookup failed, so the message names the first missing
    // view in lookup order: the arrow is checked before the selection text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
