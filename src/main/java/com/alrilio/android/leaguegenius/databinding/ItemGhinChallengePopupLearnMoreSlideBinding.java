/*
 * Binds the layout item_ghin_challenge_popup_learn_more_slide, whose root is a ConstraintLayout
 * holding a button, three dot images, texts, a round image and an included score-calculation
 * block. inflate builds the tree and delegates to bind, which looks up each id in turn, wraps the
 * included block in ItemGhinChallengeScoreCalculationBinding and passes all references to the
 * private constructor. A missing id aborts bind with a NullPointerException naming it, so no
 * instance exists with an unset field.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupLearnMoreSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToChallengeBtn;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView roundShape;

  /**
   * Typed as the included layout's binding, so the calculation views are reached through its
   * fields rather than directly on this class.
   */
  @NonNull
  public final ItemGhinChallengeScoreCalculationBinding slide2Group;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ItemGhinChallengePopupLearnMoreSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToChallengeBtn, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull TextView number, @NonNull ImageView roundShape,
      @NonNull ItemGhinChallengeScoreCalculationBinding slide2Group, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backToChallengeBtn = backToChallengeBtn;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.number = number;
    this.roundShape = roundShape;
    this.slide2Group = slide2Group;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupLearnMoreSlideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the inflater generates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupLearnMoreSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the addView below attaches, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_learn_more_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupLearnMoreSlideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Order decides which id is reported: if dot2 and dot3 were both missing, the break follows
    // dot2's lookup, so only dot2 is named.
    missingId: {
      id = R.id.back_to_challenge_btn;
      Button backToChallengeBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToChallengeBtn == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.round_shape;
      ImageView roundShape = ViewBindings.findChildViewById(rootView, id);
      if (roundShape == null) {
        break missingId;
      }

      id = R.id.slide2_group;
      View slide2Group = ViewBindings.findChildViewById(rootView, id);
      if (slide2Group == null) {
        break missingId;
      }
      // The included block is bound before text and title are looked up, so anything its bind
      // throws comes first.
      ItemGhinChallengeScoreCalculationBinding binding_slide2Group = ItemGhinChallengeScoreCalculationBinding.bind(slide2Group);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ItemGhinChallengePopupLearnMoreSlideBinding((ConstraintLayout) rootView,
          backToChallengeBtn, dot1, dot2, dot3, number, roundShape, binding_slide2Group, text,
          title);
    }
    // id still holds the id whose lookup failed; getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
