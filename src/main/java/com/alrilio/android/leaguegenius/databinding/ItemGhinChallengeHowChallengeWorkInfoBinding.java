/*
 * Binds the item_ghin_challenge_how_challenge_work_info layout: two TextViews and a plain View
 * held in final fields under a RelativeLayout root. inflate creates the view tree and passes it to
 * bind. ItemGhinChallengePopupHowChallengesWorkBinding also calls bind directly on each included
 * copy of this layout, so an instance may wrap a subtree inside a larger screen rather than a
 * standalone view.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengeHowChallengeWorkInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Held as a plain View, so only generic View methods such as setVisibility or setBackgroundColor
   * are available without a cast.
   */
  @NonNull
  public final View verticalBar;

  private ItemGhinChallengeHowChallengeWorkInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull View verticalBar) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengeHowChallengeWorkInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengeHowChallengeWorkInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // It is inflated with attachToRoot false so that the layout root itself reaches bind. Passing
    // parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.item_ghin_challenge_how_challenge_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengeHowChallengeWorkInfoBinding bind(@NonNull View rootView) {
    // When a lookup breaks out, id still holds that view's id, so the message names the first
    // missing child in the order subtitle, title, vertical_bar.
    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      View verticalBar = ViewBindings.findChildViewById(rootView, id);
      // A null here can also mean rootView is not a ViewGroup, since findChildViewById then finds
      // nothing. In that case subtitle would already have failed first.
      if (verticalBar == null) {
        break missingId;
      }

      return new ItemGhinChallengeHowChallengeWorkInfoBinding((RelativeLayout) rootView, subtitle,
          title, verticalBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
