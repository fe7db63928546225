/*
 * Wraps the item_ghin_tee_picker_t layout in a holder exposing its RelativeLayout root, an
 * ImageView arrow, an inner LinearLayout and three TextViews as final fields. The inflate
 * overloads create the views and delegate to bind. bind checks each required ID in turn and throws
 * on the first one absent, so a returned binding has all of its fields set. The root field is the
 * same view that getRoot returns.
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

public final class ItemGhinTeePickerTBinding implements ViewBinding {
  /**
   * This is the value getRoot hands out. bind stores the same instance in the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView ratingSlope;

  /**
   * This field aliases the layout root. It is obtained by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout teeLayout;

  @NonNull
  public final TextView teeName;

  @NonNull
  public final TextView teesTxt;

  private ItemGhinTeePickerTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull TextView ratingSlope,
      @NonNull RelativeLayout root, @NonNull LinearLayout teeLayout, @NonNull TextView teeName,
      @NonNull TextView teesTxt) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.ratingSlope = ratingSlope;
    this.root = root;
    this.teeLayout = teeLayout;
    this.teeName = teeName;
    this.teesTxt = teesTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinTeePickerTBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes produce no layout params. Pass a
    // container through the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinTeePickerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. The parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_ghin_tee_picker_t, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinTeePickerTBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched for. A break out of the block reaches the throw with the
    // first missing ID still in id. If only tees_txt is absent, all earlier lookups succeed and
    // the message names tees_txt.
    missingId: {
      id = R.id.dropdown_arrow;
      // Only views below rootView are searched, and a missing ID yields null.
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.rating_slope;
      TextView ratingSlope = ViewBindings.findChildViewById(rootView, id);
      if (ratingSlope == null) {
        break missingId;
      }

      // The root is taken by cast, not found by ID. A non-RelativeLayout root throws a
      // ClassCastException before tee_layout is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tee_layout;
      LinearLayout teeLayout = ViewBindings.findChildViewById(rootView, id);
      if (teeLayout == null) {
        break missingId;
      }

      id = R.id.tee_name;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

      id = R.id.tees_txt;
      TextView teesTxt = ViewBindings.findChildViewById(rootView, id);
      if (teesTxt == null) {
        break missingId;
      }

      return new ItemGhinTeePickerTBinding((RelativeLayout) rootView, dropdownArrow, ratingSlope,
          root, teeLayout, teeName, teesTxt);
    }
    // Converts the int ID to a package:type/entry name, so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
