/*
 * Keeps typed references to the views of the item_league layout: the name text, the
 * CustomImageView thumbnail, a second image and an inner RelativeLayout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by ID and either
 * returns a complete binding or throws, naming the first ID it could not find. getRoot gives back
 * the top RelativeLayout that bind received.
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
import com.alrilio.android.leaguegenius.ui.CustomImageView;

public final class ItemLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView leagueItemName;

  @NonNull
  public final CustomImageView leagueItemThumb;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemLeagueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView leagueItemName, @NonNull CustomImageView leagueItemThumb,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.leagueItemName = leagueItemName;
    this.leagueItemThumb = leagueItemThumb;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the new root from
    // it. Attaching is left to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before checking the lookup, so a null result breaks out with
    // id still naming that view. For example, if league_item_name is absent, imageView2 has
    // already been found, id equals R.id.league_item_name, and the exception reports that name.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.league_item_name;
      TextView leagueItemName = ViewBindings.findChildViewById(rootView, id);
      if (leagueItemName == null) {
        break missingId;
      }

      id = R.id.league_item_thumb;
      CustomImageView leagueItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (leagueItemThumb == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, after all four lookups have succeeded.
      return new ItemLeagueBinding((RelativeLayout) rootView, imageView2, leagueItemName,
          leagueItemThumb, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
