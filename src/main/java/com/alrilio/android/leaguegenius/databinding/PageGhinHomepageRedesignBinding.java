/*
 * Holds typed references to every view of the page_ghin_homepage_redesign layout, so callers can
 * reach them without repeated lookups. An instance comes only from bind. Callers can use bind
 * directly on an existing view tree, or use inflate, which inflates the layout and then calls
 * bind. bind looks up each required view by id in a fixed order and wraps three sub-views in their
 * own binding classes. It throws as soon as one required id cannot be found, so a partly filled
 * binding is never returned. Only webviewTopDivider may be null after binding.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and set once in the private constructor, so a binding never switches to
 * another view tree; to bind a different tree, call bind again and use the new instance.
 */
public final class PageGhinHomepageRedesignBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. The public root field refers to the same
   * object, because bind casts the same rootView for both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView assocArea;

  @NonNull
  public final ImageView associationImageHeader;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final CardView cardChallenge;

  @NonNull
  public final ConstraintLayout cardChallengeContainer;

  /**
   * Typed as plain View because bind looks it up without a more specific type; code that needs a
   * subclass must cast it.
   */
  @NonNull
  public final View cardFirstTop;

  @NonNull
  public final CardView cardPostScore;

  @NonNull
  public final ImageView cardPostScoreImageBackground;

  @NonNull
  public final CardView cardUnlockMore;

  @NonNull
  public final TextView challengeInfo;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView exploreMoreText;

  /**
   * A binding for a sub-view rather than a raw view. bind finds the footer_layout view and hands
   * it to ItemGhinFooterBinding.bind, so the children of that view are reached through this
   * object.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final TextView ghinNumber;

  @NonNull
  public final ImageView ghinNumberCopy;

  @NonNull
  public final LinearLayout ghinNumberRow;

  @NonNull
  public final ImageView golferIcon;

  @NonNull
  public final TextView golferName;

  @NonNull
  public final ConstraintLayout golferNameAndStatus;

  @NonNull
  public final ConstraintLayout gpsButton;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView gpsText;

  @NonNull
  public final Button handicapCalculator;

  @NonNull
  public final LinearLayout hiCapArea;

  @NonNull
  public final TextView hiLowDate;

  @NonNull
  public final TextView hiLowText;

  @NonNull
  public final TextView hiLowValue;

  @NonNull
  public final TextView hiText;

  @NonNull
  public final TextView hiValue;

  @NonNull
  public final TextView inactiveLabel;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button joinNowBtn;

  @NonNull
  public final Button postScoreBtn;

  /**
   * Same ConstraintLayout object as rootView and getRoot(). bind does not search for it by id but
   * casts the bound root view, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton roundProgressBtn;

  @NonNull
  public final ImageView roundShape;

  @NonNull
  public final FloatingActionButton rulesAiBtn;

  @NonNull
  public final ItemGhinChallengeScoresProgressBinding scoresProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sentryLogo;

  @NonNull
  public final Button startRoundBtn;

  @NonNull
  public final TextView unlockMoreTxt;

  @NonNull
  public final ImageView usgaLogo;

  @NonNull
  public final TextView wantFullExperienceTxt;

  /**
   * The only field that may be null after bind; unlike every other view field here, code that
   * touches it must check for null first.
   */
  @Nullable
  public final View webviewTopDivider;

  /**
   * Private, so bind is the only way to get an instance. It stores the arguments unchanged and
   * does no checking of its own; it relies on bind to have already rejected missing required
   * views.
   */
  private PageGhinHomepageRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView assocArea, @NonNull ImageView associationImageHeader,
      @NonNull TextView associationName, @NonNull CardView cardChallenge,
      @NonNull ConstraintLayout cardChallengeContainer, @NonNull View cardFirstTop,
      @NonNull CardView cardPostScore, @NonNull ImageView cardPostScoreImageBackground,
      @NonNull CardView cardUnlockMore, @NonNull TextView challengeInfo,
      @NonNull TextView challengeName, @NonNull TextView clubName, @NonNull LinearLayout content,
      @NonNull TextView exploreMoreText, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull TextView ghinNumber, @NonNull ImageView ghinNumberCopy,
      @NonNull LinearLayout ghinNumberRow, @NonNull ImageView golferIcon,
      @NonNull TextView golferName, @NonNull ConstraintLayout golferNameAndStatus,
      @NonNull ConstraintLayout gpsButton, @NonNull ImageView gpsIcon, @NonNull TextView gpsText,
      @NonNull Button handicapCalculator, @NonNull LinearLayout hiCapArea,
      @NonNull TextView hiLowDate, @NonNull TextView hiLowText, @NonNull TextView hiLowValue,
      @NonNull TextView hiText, @NonNull TextView hiValue, @NonNull TextView inactiveLabel,
      @NonNull TextView info, @NonNull Button joinNowBtn, @NonNull Button postScoreBtn,
      @NonNull ConstraintLayout root, @NonNull MaterialButton roundProgressBtn,
      @NonNull ImageView roundShape, @NonNull FloatingActionButton rulesAiBtn,
      @NonNull ItemGhinChallengeScoresProgressBinding scoresProgress,
      @NonNull ScrollView scrollView, @NonNull ImageView sentryLogo,
      @NonNull Button startRoundBtn, @NonNull TextView unlockMoreTxt, @NonNull ImageView usgaLogo,
      @NonNull TextView wantFullExperienceTxt, @Nullable View webviewTopDivider) {
    this.rootView = rootView;
    this.assocArea = assocArea;
    this.associationImageHeader = associationImageHeader;
    this.associationName = associationName;
    this.cardChallenge = cardChallenge;
    this.cardChallengeContainer = cardChallengeContainer;
    this.cardFirstTop = cardFirstTop;
    this.cardPostScore = cardPostScore;
    this.cardPostScoreImageBackground = cardPostScoreImageBackground;
    this.cardUnlockMore = cardUnlockMore;
    this.challengeInfo = challengeInfo;
    this.challengeName = challengeName;
    this.clubName = clubName;
    this.content = content;
    this.exploreMoreText = exploreMoreText;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.ghinNumber = ghinNumber;
    this.ghinNumberCopy = ghinNumberCopy;
    this.ghinNumberRow = ghinNumberRow;
    this.golferIcon = golferIcon;
    this.golferName = golferName;
    this.golferNameAndStatus = golferNameAndStatus;
    this.gpsButton = gpsButton;
    this.gpsIcon = gpsIcon;
    this.gpsText = gpsText;
    this.handicapCalculator = handicapCalculator;
    this.hiCapArea = hiCapArea;
    this.hiLowDate = hiLowDate;
    this.hiLowText = hiLowText;
    this.hiLowValue = hiLowValue;
    this.hiText = hiText;
    this.hiValue = hiValue;
    this.inactiveLabel = inactiveLabel;
    this.info = info;
    this.joinNowBtn = joinNowBtn;
    this.postScoreBtn = postScoreBtn;
    this.root = root;
    this.roundProgressBtn = roundProgressBtn;
    this.roundShape = roundShape;
    this.rulesAiBtn = rulesAiBtn;
    this.scoresProgress = scoresProgress;
    this.scrollView = scrollView;
    this.sentryLogo = sentryLogo;
    this.startRoundBtn = startRoundBtn;
    this.unlockMoreTxt = unlockMoreTxt;
    this.usgaLogo = usgaLogo;
    this.wantFullExperienceTxt = wantFullExperienceTxt;
    this.webviewTopDivider = webviewTopDivider;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. When the layout was inflated
   * without attaching, this is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the tree is not attached. With a null parent, LayoutInflater
   * ignores the root's layout_ attributes from the XML until the view is added somewhere with its
   * own LayoutParams.
   */
  @NonNull
  public static PageGhinHomepageRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used even when attachToParent is false, because LayoutInflater reads it to build
   * LayoutParams for the root from the layout's layout_ attributes.
   */
  @NonNull
  public static PageGhinHomepageRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.page_ghin_homepage_redesign, parent, false);
    // When true, the new tree is appended as the last child of parent, so parent must be non-null
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attachment. If the tree lacks a required view, it is already
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is this layout's ConstraintLayout. It fails with
   * NullPointerException naming the first missing required id. It fails with ClassCastException if
   * the root is not a ConstraintLayout, but only once every view up to post_score_btn has been
   * found.
   */
  @NonNull
  public static PageGhinHomepageRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block used as a single exit for every failed lookup. A break jumps past the
    // return straight to the error code, so no check needs its own throw.
    missingId: {
      // id is set before each lookup and left unchanged on failure, so after a break it still
      // holds the id that was not found. For example, if card_challenge is missing, the first
      // three checks pass and id equals R.id.card_challenge at the throw.
      id = R.id.assoc_area;
      CardView assocArea = ViewBindings.findChildViewById(rootView, id);
      if (assocArea == null) {
        break missingId;
      }

      id = R.id.association_image_header;
      ImageView associationImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (associationImageHeader == null) {
        break missingId;
      }

      id = R.id.association_name;
      TextView associationName = ViewBindings.findChildViewById(rootView, id);
      if (associationName == null) {
        break missingId;
      }

      id = R.id.card_challenge;
      CardView cardChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cardChallenge == null) {
        break missingId;
      }

      id = R.id.card_challenge_container;
      ConstraintLayout cardChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardChallengeContainer == null) {
        break missingId;
      }

      id = R.id.card_first_top;
      View cardFirstTop = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstTop == null) {
        break missingId;
      }

      id = R.id.card_post_score;
      CardView cardPostScore = ViewBindings.findChildViewById(rootView, id);
      if (cardPostScore == null) {
        break missingId;
      }

      id = R.id.card_post_score_image_background;
      ImageView cardPostScoreImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardPostScoreImageBackground == null) {
        break missingId;
      }

      id = R.id.card_unlock_more;
      CardView cardUnlockMore = ViewBindings.findChildViewById(rootView, id);
      if (cardUnlockMore == null) {
        break missingId;
      }

      id = R.id.challenge_info;
      TextView challengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (challengeInfo == null) {
        break missingId;
      }

      id = R.id.challenge_name;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.explore_more_text;
      TextView exploreMoreText = ViewBindings.findChildViewById(rootView, id);
      if (exploreMoreText == null) {
        break missingId;
      }

      // Found as a plain View because the field type is the nested binding, not the view itself.
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested binding is built only after its container was found, so
      // ItemGhinFooterBinding.bind always receives a non-null view. Any lookups inside that view
      // belong to that method, not to this one.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      // Built the same way as footerLayout: first the container lookup, then the null check, then
      // the wrap.
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.ghin_number;
      TextView ghinNumber = ViewBindings.findChildViewById(rootView, id);
      if (ghinNumber == null) {
        break missingId;
      }

      id = R.id.ghin_number_copy;
      ImageView ghinNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (ghinNumberCopy == null) {
        break missingId;
      }

      id = R.id.ghin_number_row;
      LinearLayout ghinNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (ghinNumberRow == null) {
        break missingId;
      }

      id = R.id.golfer_icon;
      ImageView golferIcon = ViewBindings.findChildViewById(rootView, id);
      if (golferIcon == null) {
        break missingId;
      }

      id = R.id.golfer_name;
      TextView golferName = ViewBindings.findChildViewById(rootView, id);
      if (golferName == null) {
        break missingId;
      }

      id = R.id.golfer_name_and_status;
      ConstraintLayout golferNameAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (golferNameAndStatus == null) {
        break missingId;
      }

      id = R.id.gps_button;
      ConstraintLayout gpsButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsButton == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.gps_text;
      TextView gpsText = ViewBindings.findChildViewById(rootView, id);
      if (gpsText == null) {
        break missingId;
      }

      id = R.id.handicap_calculator;
      Button handicapCalculator = ViewBindings.findChildViewById(rootView, id);
      if (handicapCalculator == null) {
        break missingId;
      }

      id = R.id.hi_cap_area;
      LinearLayout hiCapArea = ViewBindings.findChildViewById(rootView, id);
      if (hiCapArea == null) {
        break missingId;
      }

      id = R.id.hi_low_date;
      TextView hiLowDate = ViewBindings.findChildViewById(rootView, id);
      if (hiLowDate == null) {
        break missingId;
      }

      id = R.id.hi_low_text;
      TextView hiLowText = ViewBindings.findChildViewById(rootView, id);
      if (hiLowText == null) {
        break missingId;
      }

      id = R.id.hi_low_value;
      TextView hiLowValue = ViewBindings.findChildViewById(rootView, id);
      if (hiLowValue == null) {
        break missingId;
      }

      id = R.id.hi_text;
      TextView hiText = ViewBindings.findChildViewById(rootView, id);
      if (hiText == null) {
        break missingId;
      }

      id = R.id.hi_value;
      TextView hiValue = ViewBindings.findChildViewById(rootView, id);
      if (hiValue == null) {
        break missingId;
      }

      id = R.id.inactive_label;
      TextView inactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (inactiveLabel == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.join_now_btn;
      Button joinNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinNowBtn == null) {
        break missingId;
      }

      id = R.id.post_score_btn;
      Button postScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (postScoreBtn == null) {
        break missingId;
      }

      // No lookup for root; the bound view itself is cast. A root that is not a ConstraintLayout
      // raises ClassCastException here, and this point is reached only when every earlier required
      // view was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.round_progress_btn;
      MaterialButton roundProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBtn == null) {
        break missingId;
      }

      id = R.id.round_shape;
      ImageView roundShape = ViewBindings.findChildViewById(rootView, id);
      if (roundShape == null) {
        break missingId;
      }

      id = R.id.rules_ai_btn;
      FloatingActionButton rulesAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesAiBtn == null) {
        break missingId;
      }

      id = R.id.scores_progress;
      View scoresProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoresProgress == null) {
        break missingId;
      }
      // Third nested binding, built with the same find, check and wrap steps as the two footers.
      ItemGhinChallengeScoresProgressBinding binding_scoresProgress = ItemGhinChallengeScoresProgressBinding.bind(scoresProgress);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sentry_logo;
      ImageView sentryLogo = ViewBindings.findChildViewById(rootView, id);
      if (sentryLogo == null) {
        break missingId;
      }

      id = R.id.start_round_btn;
      Button startRoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRoundBtn == null) {
        break missingId;
      }

      id = R.id.unlock_more_txt;
      TextView unlockMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreTxt == null) {
        break missingId;
      }

      id = R.id.usga_logo;
      ImageView usgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (usgaLogo == null) {
        break missingId;
      }

      id = R.id.want_full_experience_txt;
      TextView wantFullExperienceTxt = ViewBindings.findChildViewById(rootView, id);
      if (wantFullExperienceTxt == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      View webviewTopDivider = ViewBindings.findChildViewById(rootView, R.id.webview_top_divider);

      // webviewTopDivider is passed through as found and may be null; every other view argument
      // was checked above. rootView is cast again for the private field, giving the same object as
      // root.
      return new PageGhinHomepageRedesignBinding((ConstraintLayout) rootView, assocArea,
          associationImageHeader, associationName, cardChallenge, cardChallengeContainer,
          cardFirstTop, cardPostScore, cardPostScoreImageBackground, cardUnlockMore,
          challengeInfo, challengeName, clubName, content, exploreMoreText, binding_footerLayout,
          binding_footerLayoutInactiveGolfers, ghinNumber, ghinNumberCopy, ghinNumberRow,
          golferIcon, golferName, golferNameAndStatus, gpsButton, gpsIcon, gpsText,
          handicapCalculator, hiCapArea, hiLowDate, hiLowText, hiLowValue, hiText, hiValue,
          inactiveLabel, info, joinNowBtn, postScoreBtn, root, roundProgressBtn, roundShape,
          rulesAiBtn, binding_scoresProgress, scrollView, sentryLogo, startRoundBtn, unlockMoreTxt,
          usgaLogo, wantFullExperienceTxt, webviewTopDivider);
    }
    // Reached only by a break, so id names the failed lookup. getResourceName turns it into the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an exception rather than a partial binding, so
    // callers never see null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
