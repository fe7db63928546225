/*
 * Binds the item_ghin_challenge_popup_how_challenges_work layout under a LinearLayout root,
 * including three included copies of the info layout and one score-calculation block. bind
 * resolves the plain children directly. For each included view, it immediately hands that view to
 * the nested binding's own bind and stores the nested binding rather than the raw view. A failure
 * at either level ends the call with an exception naming the missing id, so a returned instance
 * has every field populated. Callers reach nested views through chains such as infoGroup2.title.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupHowChallengesWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrowDown1;

  @NonNull
  public final TextView arrowDown2;

  @NonNull
  public final TextView exit;

  /**
   * Each info group is a separate ItemGhinChallengeHowChallengeWorkInfoBinding over its own
   * subtree, so infoGroup1.title and infoGroup3.title are different views.
   */
  @NonNull
  public final ItemGhinChallengeHowChallengeWorkInfoBinding infoGroup1;

  @NonNull
  public final ItemGhinChallengeHowChallengeWorkInfoBinding infoGroup2;

  @NonNull
  public final ItemGhinChallengeHowChallengeWorkInfoBinding infoGroup3;

  @NonNull
  public final ItemGhinChallengeScoreCalculationBinding scoreCalculation;

  @NonNull
  public final TextView title;

  private ItemGhinChallengePopupHowChallengesWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrowDown1, @NonNull TextView arrowDown2, @NonNull TextView exit,
      @NonNull ItemGhinChallengeHowChallengeWorkInfoBinding infoGroup1,
      @NonNull ItemGhinChallengeHowChallengeWorkInfoBinding infoGroup2,
      @NonNull ItemGhinChallengeHowChallengeWorkInfoBinding infoGroup3,
      @NonNull ItemGhinChallengeScoreCalculationBinding scoreCalculation, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowDown1 = arrowDown1;
    this.arrowDown2 = arrowDown2;
    this.exit = exit;
    this.infoGroup1 = infoGroup1;
    this.infoGroup2 = infoGroup2;
    this.infoGroup3 = infoGroup3;
    this.scoreCalculation = scoreCalculation;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupHowChallengesWorkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupHowChallengesWorkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs, while
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_how_challenges_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupHowChallengesWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_down1;
      TextView arrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown1 == null) {
        break missingId;
      }

      id = R.id.arrow_down2;
      TextView arrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown2 == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.info_group1;
      // The included root is fetched as a plain View because the nested bind checks its type by
      // casting it to RelativeLayout.
      View infoGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup1 == null) {
        break missingId;
      }
      // This is called before the next lookup. A child missing inside info_group1 therefore throws
      // from the nested bind, naming that inner id, before info_group2 is even looked up.
      ItemGhinChallengeHowChallengeWorkInfoBinding binding_infoGroup1 = ItemGhinChallengeHowChallengeWorkInfoBinding.bind(infoGroup1);

      id = R.id.info_group2;
      View infoGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup2 == null) {
        break missingId;
      }
      ItemGhinChallengeHowChallengeWorkInfoBinding binding_infoGroup2 = ItemGhinChallengeHowChallengeWorkInfoBinding.bind(infoGroup2);

      id = R.id.info_group3;
      View infoGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup3 == null) {
        break missingId;
      }
      ItemGhinChallengeHowChallengeWorkInfoBinding binding_infoGroup3 = ItemGhinChallengeHowChallengeWorkInfoBinding.bind(infoGroup3);

      id = R.id.score_calculation;
      View scoreCalculation = ViewBindings.findChildViewById(rootView, id);
      if (scoreCalculation == null) {
        break missingId;
      }
      ItemGhinChallengeScoreCalculationBinding binding_scoreCalculation = ItemGhinChallengeScoreCalculationBinding.bind(scoreCalculation);

      // findChildViewById returns the first match across rootView's children in order, searching
      // each child through its subtree. R.id.title is also bound inside every info group, so which
      // title this lookup picks depends on the order of children in the layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGhinChallengePopupHowChallengesWorkBinding((LinearLayout) rootView, arrowDown1,
          arrowDown2, exit, binding_infoGroup1, binding_infoGroup2, binding_infoGroup3,
          binding_scoreCalculation, title);
    }
    // Only this class's own lookups reach here. Exceptions from the nested bind calls propagate
    // straight out with their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
