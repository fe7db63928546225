/*
 * Wraps the item_ggid_foursome_player layout, a RelativeLayout root with two TextViews, an
 * ImageView and a LinearLayout as required children. inflate builds the views and passes the root
 * to bind, which looks up each child by id and throws NullPointerException naming the first
 * missing one. Once all are found, the private constructor stores them.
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

public final class ItemGgidFoursomePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lastName;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by a lookup, so it never
   * triggers the missing-id path.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout linearLayout2;

  private ItemGgidFoursomePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstName, @NonNull ImageView imageView2, @NonNull TextView lastName,
      @NonNull RelativeLayout layout_2, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.imageView2 = imageView2;
    this.lastName = lastName;
    this.layout_2 = layout_2;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgidFoursomePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgidFoursomePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ggid_foursome_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgidFoursomePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // This cast sits between lookups. With first_name, imageView2 and last_name present but a
      // root that is not a RelativeLayout, ClassCastException is thrown here before linearLayout2
      // is searched.
      RelativeLayout layout_2 = (RelativeLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new ItemGgidFoursomePlayerBinding((RelativeLayout) rootView, firstName, imageView2,
          lastName, layout_2, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
