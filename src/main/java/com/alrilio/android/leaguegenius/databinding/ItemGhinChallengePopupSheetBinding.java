/*
 * Binds the item_ghin_challenge_popup_sheet layout, whose LinearLayout root holds ten directly
 * found views and three included info cards. Inflation passes the root to bind, which walks the
 * ids in name order and, for each card, hands the found view to
 * ItemGhinChallengePopupInfoCardBinding.bind to get a nested binding. A failure inside a card
 * therefore surfaces from that class, while a missing view at this level raises the exception at
 * the end of bind. The finished object keeps only final references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView exit;

  /**
   * All three card fields use the same binding class, so each included card must carry the child
   * ids that class looks up.
   */
  @NonNull
  public final ItemGhinChallengePopupInfoCardBinding infoCard1;

  @NonNull
  public final ItemGhinChallengePopupInfoCardBinding infoCard2;

  @NonNull
  public final ItemGhinChallengePopupInfoCardBinding infoCard3;

  @NonNull
  public final Button joinChallengeBtn;

  @NonNull
  public final Button learnMoreBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View midDivider;

  @NonNull
  public final TextView neverAskAgainText;

  @NonNull
  public final Button noThanksBtn1;

  @NonNull
  public final TextView subcopy;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies all fourteen references
   * non-null.
   */
  private ItemGhinChallengePopupSheetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView copy, @NonNull TextView exit,
      @NonNull ItemGhinChallengePopupInfoCardBinding infoCard1,
      @NonNull ItemGhinChallengePopupInfoCardBinding infoCard2,
      @NonNull ItemGhinChallengePopupInfoCardBinding infoCard3, @NonNull Button joinChallengeBtn,
      @NonNull Button learnMoreBtn, @NonNull View midDivider, @NonNull TextView neverAskAgainText,
      @NonNull Button noThanksBtn1, @NonNull TextView subcopy, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.copy = copy;
    this.exit = exit;
    this.infoCard1 = infoCard1;
    this.infoCard2 = infoCard2;
    this.infoCard3 = infoCard3;
    this.joinChallengeBtn = joinChallengeBtn;
    this.learnMoreBtn = learnMoreBtn;
    this.midDivider = midDivider;
    this.neverAskAgainText = neverAskAgainText;
    this.noThanksBtn1 = noThanksBtn1;
    this.subcopy = subcopy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its layout_ attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the layout root; the flag is honoured by
    // the explicit addView below instead.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_sheet, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The result is cast to CheckBox by the assignment, so a view of another class under this id
      // throws ClassCastException rather than being skipped.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.info_card1;
      // Found as a plain View because it is the root of an included layout that gets its own
      // binding on the next line.
      View infoCard1 = ViewBindings.findChildViewById(rootView, id);
      if (infoCard1 == null) {
        break missingId;
      }
      // Runs before the later lookups, so if a child inside info_card1 is missing, the nested bind
      // throws even when a view checked later here is also absent.
      ItemGhinChallengePopupInfoCardBinding binding_infoCard1 = ItemGhinChallengePopupInfoCardBinding.bind(infoCard1);

      id = R.id.info_card2;
      View infoCard2 = ViewBindings.findChildViewById(rootView, id);
      if (infoCard2 == null) {
        break missingId;
      }
      ItemGhinChallengePopupInfoCardBinding binding_infoCard2 = ItemGhinChallengePopupInfoCardBinding.bind(infoCard2);

      id = R.id.info_card3;
      View infoCard3 = ViewBindings.findChildViewById(rootView, id);
      if (infoCard3 == null) {
        break missingId;
      }
      // Each card yields a separate binding object even though all three come from the same class.
      ItemGhinChallengePopupInfoCardBinding binding_infoCard3 = ItemGhinChallengePopupInfoCardBinding.bind(infoCard3);

      id = R.id.join_challenge_btn;
      Button joinChallengeBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinChallengeBtn == null) {
        break missingId;
      }

      id = R.id.learn_more_btn;
      Button learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.mid_divider;
      View midDivider = ViewBindings.findChildViewById(rootView, id);
      if (midDivider == null) {
        break missingId;
      }

      id = R.id.never_ask_again_text;
      TextView neverAskAgainText = ViewBindings.findChildViewById(rootView, id);
      if (neverAskAgainText == null) {
        break missingId;
      }

      id = R.id.no_thanks_btn1;
      Button noThanksBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn1 == null) {
        break missingId;
      }

      id = R.id.subcopy;
      TextView subcopy = ViewBindings.findChildViewById(rootView, id);
      if (subcopy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root changes type.
      return new ItemGhinChallengePopupSheetBinding((LinearLayout) rootView, checkbox, copy, exit,
          binding_infoCard1, binding_infoCard2, binding_infoCard3, joinChallengeBtn, learnMoreBtn,
          midDivider, neverAskAgainText, noThanksBtn1, subcopy, title);
    }
    // If checkbox, copy and exit are found but info_card1 is absent, id equals R.id.info_card1
    // here and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
