/*
 * Wraps the item_foursome_scoring_stations layout, a LinearLayout root with one TextView and one
 * ImageView child. inflate produces the views and passes the root to bind, which requires both
 * children and otherwise throws NullPointerException; getRoot hands back the LinearLayout.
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

public final class ItemFoursomeScoringStationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foursomeItemLastNames;

  @NonNull
  public final ImageView imageView2;

  private ItemFoursomeScoringStationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foursomeItemLastNames, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.foursomeItemLastNames = foursomeItemLastNames;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoursomeScoringStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoursomeScoringStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added just below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_foursome_scoring_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoursomeScoringStationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // foursome_item_last_names is searched first, so when both ids are absent the message names
    // it, not imageView2; the root cast waits until both lookups succeed.
    missingId: {
      id = R.id.foursome_item_last_names;
      TextView foursomeItemLastNames = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemLastNames == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ItemFoursomeScoringStationsBinding((LinearLayout) rootView, foursomeItemLastNames,
          imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
