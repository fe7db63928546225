/*
 * Binds the layout item_ghin_challenge_popup_score_posted_round_summary, whose root is a
 * LinearLayout with buttons, many text values, a RelativeLayout group, images and two included
 * blocks. inflate builds the tree and calls bind, which resolves twenty-five ids in alphabetical
 * order, wrapping score_calculation and scores_progress in their own binding classes as it reaches
 * them. The first missing id stops the walk with a NullPointerException that names it; otherwise
 * every reference goes to the private constructor in one call. A returned instance therefore has
 * all twenty-five public fields set, and none is reassigned later because all are final.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupScorePostedRoundSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView golfClubChallengeTxt;

  @NonNull
  public final TextView golferName;

  /**
   * Exposed as a plain container view, unlike scoreCalculation and scoresProgress, which are typed
   * as bindings.
   */
  @NonNull
  public final RelativeLayout golferScoresInfo;

  @NonNull
  public final TextView hiValue;

  @NonNull
  public final TextView infoScore;

  @NonNull
  public final TextView netValue;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView r1;

  @NonNull
  public final TextView r1Value;

  @NonNull
  public final TextView r2;

  @NonNull
  public final TextView r2Value;

  @NonNull
  public final TextView r3;

  @NonNull
  public final TextView r3Value;

  @NonNull
  public final ImageView roundShape;

  /**
   * Same binding type as slide2Group in ItemGhinChallengePopupLearnMoreSlideBinding, so code that
   * fills the calculation block can serve both.
   */
  @NonNull
  public final ItemGhinChallengeScoreCalculationBinding scoreCalculation;

  @NonNull
  public final TextView scoreType;

  /**
   * Same binding type as scoresProgress in ItemGhinChallengePopupJoinConfirmationBinding.
   */
  @NonNull
  public final ItemGhinChallengeScoresProgressBinding scoresProgress;

  /**
   * A TextView, not a Button like backBtn and viewBtn, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final Button viewBtn;

  /**
   * Parameters follow bind's alphabetical id order; with so many TextView parameters, swapping two
   * neighbours would still compile, so the call in bind must keep this order.
   */
  private ItemGhinChallengePopupScorePostedRoundSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button backBtn, @NonNull TextView exit, @NonNull TextView golfClubChallengeTxt,
      @NonNull TextView golferName, @NonNull RelativeLayout golferScoresInfo,
      @NonNull TextView hiValue, @NonNull TextView infoScore, @NonNull TextView netValue,
      @NonNull TextView position, @NonNull TextView r1, @NonNull TextView r1Value,
      @NonNull TextView r2, @NonNull TextView r2Value, @NonNull TextView r3,
      @NonNull TextView r3Value, @NonNull ImageView roundShape,
      @NonNull ItemGhinChallengeScoreCalculationBinding scoreCalculation,
      @NonNull TextView scoreType, @NonNull ItemGhinChallengeScoresProgressBinding scoresProgress,
      @NonNull TextView shareBtn, @NonNull ImageView shareIcon, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView totalValue, @NonNull Button viewBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.exit = exit;
    this.golfClubChallengeTxt = golfClubChallengeTxt;
    this.golferName = golferName;
    this.golferScoresInfo = golferScoresInfo;
    this.hiValue = hiValue;
    this.infoScore = infoScore;
    this.netValue = netValue;
    this.position = position;
    this.r1 = r1;
    this.r1Value = r1Value;
    this.r2 = r2;
    this.r2Value = r2Value;
    this.r3 = r3;
    this.r3Value = r3Value;
    this.roundShape = roundShape;
    this.scoreCalculation = scoreCalculation;
    this.scoreType = scoreType;
    this.scoresProgress = scoresProgress;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.title = title;
    this.total = total;
    this.totalValue = totalValue;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupScorePostedRoundSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container from which to create layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupScorePostedRoundSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; the addView below attaches, and
    // calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_score_posted_round_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupScorePostedRoundSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // The first missing id stops the walk: with hi_value and title both absent, id holds
    // R.id.hi_value at the break and only that name is reported.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById is generic, so its result is cast to Button at this assignment; a view
      // of another class under back_btn throws ClassCastException here instead of breaking out.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.golf_club_challenge_txt;
      TextView golfClubChallengeTxt = ViewBindings.findChildViewById(rootView, id);
      if (golfClubChallengeTxt == null) {
        break missingId;
      }

      id = R.id.golfer_name;
      TextView golferName = ViewBindings.findChildViewById(rootView, id);
      if (golferName == null) {
        break missingId;
      }

      id = R.id.golfer_scores_info;
      // Searched for from rootView like every other id, so it must lie somewhere below the root,
      // not necessarily as a direct child.
      RelativeLayout golferScoresInfo = ViewBindings.findChildViewById(rootView, id);
      if (golferScoresInfo == null) {
        break missingId;
      }

      id = R.id.hi_value;
      TextView hiValue = ViewBindings.findChildViewById(rootView, id);
      if (hiValue == null) {
        break missingId;
      }

      id = R.id.info_score;
      TextView infoScore = ViewBindings.findChildViewById(rootView, id);
      if (infoScore == null) {
        break missingId;
      }

      id = R.id.net_value;
      TextView netValue = ViewBindings.findChildViewById(rootView, id);
      if (netValue == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r1_value;
      TextView r1Value = ViewBindings.findChildViewById(rootView, id);
      if (r1Value == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r2_value;
      TextView r2Value = ViewBindings.findChildViewById(rootView, id);
      if (r2Value == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r3_value;
      TextView r3Value = ViewBindings.findChildViewById(rootView, id);
      if (r3Value == null) {
        break missingId;
      }

      id = R.id.round_shape;
      ImageView roundShape = ViewBindings.findChildViewById(rootView, id);
      if (roundShape == null) {
        break missingId;
      }

      id = R.id.score_calculation;
      View scoreCalculation = ViewBindings.findChildViewById(rootView, id);
      if (scoreCalculation == null) {
        break missingId;
      }
      // Bound on the spot, so anything the included binding's bind throws comes before score_type
      // and later ids are checked.
      ItemGhinChallengeScoreCalculationBinding binding_scoreCalculation = ItemGhinChallengeScoreCalculationBinding.bind(scoreCalculation);

      id = R.id.score_type;
      TextView scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      id = R.id.scores_progress;
      View scoresProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoresProgress == null) {
        break missingId;
      }
      // Bound the same way; if this container is missing, the break happens before share_btn is
      // looked up, even though score_calculation already succeeded.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.view_btn;
      Button viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the nested bindings, not their root views,
      // are passed for the two included blocks.
      return new ItemGhinChallengePopupScorePostedRoundSummaryBinding((LinearLayout) rootView,
          backBtn, exit, golfClubChallengeTxt, golferName, golferScoresInfo, hiValue, infoScore,
          netValue, position, r1, r1Value, r2, r2Value, r3, r3Value, roundShape,
          binding_scoreCalculation, scoreType, binding_scoresProgress, shareBtn, shareIcon, title,
          total, totalValue, viewBtn);
    }
    // Only reached by a break, with id set to the failing lookup; the message ends in its resource
    // name, such as <package>:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
