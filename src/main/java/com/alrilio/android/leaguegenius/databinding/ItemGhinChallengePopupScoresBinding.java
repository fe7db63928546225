/*
 * Wraps the inflated item_ghin_challenge_popup_scores layout so callers reach its nine child views
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind, which resolves each child id in order and constructs the object
 * only when every one is found. The root must be a FrameLayout, and the object holds no state
 * beyond these references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupScoresBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chLbl;

  @NonNull
  public final LinearLayout challengeScoresGroup;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView grossLbl;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView netLbl;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ItemGhinChallengePopupScoresBinding(@NonNull FrameLayout rootView, @NonNull TextView chLbl,
      @NonNull LinearLayout challengeScoresGroup, @NonNull RelativeLayout content,
      @NonNull TextView exit, @NonNull TextView grossLbl, @NonNull TextView info,
      @NonNull TextView netLbl, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.chLbl = chLbl;
    this.challengeScoresGroup = challengeScoresGroup;
    this.content = content;
    this.exit = exit;
    this.grossLbl = grossLbl;
    this.info = info;
    this.netLbl = netLbl;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupScoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whoever adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than the parent;
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_scores, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupScoresBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ch_lbl;
      // findChildViewById searches only the descendants of rootView, so rootView itself never
      // matches.
      TextView chLbl = ViewBindings.findChildViewById(rootView, id);
      if (chLbl == null) {
        break missingId;
      }

      id = R.id.challenge_scores_group;
      LinearLayout challengeScoresGroup = ViewBindings.findChildViewById(rootView, id);
      if (challengeScoresGroup == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.gross_lbl;
      TextView grossLbl = ViewBindings.findChildViewById(rootView, id);
      if (grossLbl == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.net_lbl;
      TextView netLbl = ViewBindings.findChildViewById(rootView, id);
      if (netLbl == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemGhinChallengePopupScoresBinding((FrameLayout) rootView, chLbl,
          challengeScoresGroup, content, exit, grossLbl, info, netLbl, subtitle, title);
    }
    // If ch_lbl is found but challenge_scores_group is not, id still holds
    // R.id.challenge_scores_group here, and the message ends with a name of the form
    // package:id/challenge_scores_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
