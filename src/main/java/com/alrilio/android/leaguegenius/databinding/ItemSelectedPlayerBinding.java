/*
 * Inflates the item_selected_player layout and binds its LinearLayout root with two required
 * children, a TextView and an ImageView. The inflate overloads build the tree and pass it to bind,
 * which finds both children, throws if either is absent, and builds the binding through the
 * private constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemSelectedPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView golferName;

  @NonNull
  public final ImageView logo;

  private ItemSelectedPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView golferName,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.golferName = golferName;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.item_selected_player, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPlayerBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // golfer_name is checked before logo, so if both are missing only golfer_name is named in the
    // message.
    missingId: {
      id = R.id.golfer_name;
      TextView golferName = ViewBindings.findChildViewById(rootView, id);
      if (golferName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemSelectedPlayerBinding((LinearLayout) rootView, golferName, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
