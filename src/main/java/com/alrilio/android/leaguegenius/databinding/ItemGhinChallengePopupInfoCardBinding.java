/*
 * Binds the item_ghin_challenge_popup_info_card layout, a RelativeLayout root with an ImageView
 * and two TextViews, into final fields. Either inflate overload inflates the layout and passes it
 * to bind. bind looks up copy, icon and subcopy in that order and throws, naming the first one
 * missing, rather than returning a partial binding.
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

public final class ItemGhinChallengePopupInfoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subcopy;

  private ItemGhinChallengePopupInfoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copy, @NonNull ImageView icon, @NonNull TextView subcopy) {
    this.rootView = rootView;
    this.copy = copy;
    this.icon = icon;
    this.subcopy = subcopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. When attachToParent is true the view is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subcopy;
      TextView subcopy = ViewBindings.findChildViewById(rootView, id);
      if (subcopy == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, and getRoot returns that cast reference. A
      // different root type shows up as ClassCastException after the lookups pass.
      return new ItemGhinChallengePopupInfoCardBinding((RelativeLayout) rootView, copy, icon,
          subcopy);
    }
    // getResourceName gives the full name of the id that broke out, such as
    // com.alrilio.android.leaguegenius:id/subcopy, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
