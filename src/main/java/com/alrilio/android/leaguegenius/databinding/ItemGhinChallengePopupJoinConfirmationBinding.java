/*
 * Holds typed references to the views of the layout item_ghin_challenge_popup_join_confirmation,
 * whose root is a LinearLayout with texts, images, a button and an included scores-progress block.
 * Callers use inflate, which builds the tree and passes it to bind, or call bind on a tree they
 * already have. bind resolves each child id in a fixed order, wraps the included block in its own
 * binding class, and hands every reference to the private constructor in one call. Any missing id
 * makes bind throw instead of returning, so a returned instance has no null field.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupJoinConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countScores;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView roundShape;

  /**
   * Typed as the included layout's binding rather than as a view, so its inner views are reached
   * through that object's fields.
   */
  @NonNull
  public final ItemGhinChallengeScoresProgressBinding scoresProgress;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tick;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewBtn;

  /**
   * Private, so bind is the only caller and every argument has already been checked non-null
   * there.
   */
  private ItemGhinChallengePopupJoinConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countScores, @NonNull TextView exit, @NonNull ImageView roundShape,
      @NonNull ItemGhinChallengeScoresProgressBinding scoresProgress,
      @NonNull TextView shareBtn, @NonNull ImageView shareIcon, @NonNull TextView subtitle,
      @NonNull TextView tick, @NonNull TextView title, @NonNull Button viewBtn) {
    this.rootView = rootView;
    this.countScores = countScores;
    this.exit = exit;
    this.roundShape = roundShape;
    this.scoresProgress = scoresProgress;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.subtitle = subtitle;
    this.tick = tick;
    this.title = title;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, narrower than the View that ViewBinding declares, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupJoinConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupJoinConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attaching, so the parent only supplies layout params;
    // the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_join_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupJoinConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // The first missing id ends the walk: if tick and title were both absent, id still holds
    // R.id.tick at the break, so only tick is reported.
    missingId: {
      id = R.id.count_scores;
      TextView countScores = ViewBindings.findChildViewById(rootView, id);
      if (countScores == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.round_shape;
      ImageView roundShape = ViewBindings.findChildViewById(rootView, id);
      if (roundShape == null) {
        break missingId;
      }

      id = R.id.scores_progress;
      View scoresProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoresProgress == null) {
        break missingId;
      }
      // Bound as soon as its container is found, so anything the included binding's bind throws
      // comes before share_btn and later ids are checked.
      ItemGhinChallengeScoresProgressBinding binding_scoresProgress = ItemGhinChallengeScoresProgressBinding.bind(scoresProgress);

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tick;
      TextView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_btn;
      Button viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemGhinChallengePopupJoinConfirmationBinding((LinearLayout) rootView, countScores,
          exit, roundShape, binding_scoresProgress, shareBtn, shareIcon, subtitle, tick, title,
          viewBtn);
    }
    // Reached only through a break; getResourceName turns id into a name such as <package>:id/exit
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
