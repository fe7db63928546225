/*
 * Binds the views of the fetching_screen layout to typed fields so callers can reach them without
 * repeated ID lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order, stops at the first one it cannot find, and throws with
 * that ID's resource name. Only when all twenty are present does it call the private constructor.
 * The root must be a ConstraintLayout, because bind casts it before building the binding.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Instances hold nothing but final view references, so a binding stays tied to the one view tree
 * it was built from; build a new binding if the layout is inflated again.
 */
public final class FetchingScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView footerTxt;

  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final CardView leftArrowLayout;

  @NonNull
  public final TextView leftDesc;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final CardView rightArrowLayout;

  @NonNull
  public final TextView rightDesc;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tapDesc;

  @NonNull
  public final ImageView tapIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView xButton;

  private FetchingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardDescription,
      @NonNull TextView cardTitle, @NonNull CardView cardView, @NonNull TextView dateTxt,
      @NonNull TextView footerTxt, @NonNull Button getStartedBtn, @NonNull ImageView leftArrow,
      @NonNull CardView leftArrowLayout, @NonNull TextView leftDesc, @NonNull ImageView logo,
      @NonNull ProgressBar progressIndicator, @NonNull ImageView rightArrow,
      @NonNull CardView rightArrowLayout, @NonNull TextView rightDesc, @NonNull View separator,
      @NonNull TextView subtitle, @NonNull TextView tapDesc, @NonNull ImageView tapIcon,
      @NonNull TextView title, @NonNull ImageView xButton) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.dateTxt = dateTxt;
    this.footerTxt = footerTxt;
    this.getStartedBtn = getStartedBtn;
    this.leftArrow = leftArrow;
    this.leftArrowLayout = leftArrowLayout;
    this.leftDesc = leftDesc;
    this.logo = logo;
    this.progressIndicator = progressIndicator;
    this.rightArrow = rightArrow;
    this.rightArrowLayout = rightArrowLayout;
    this.rightDesc = rightDesc;
    this.separator = separator;
    this.subtitle = subtitle;
    this.tapDesc = tapDesc;
    this.tapIcon = tapIcon;
    this.title = title;
    this.xButton = xButton;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding return type so callers
   * can use layout methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to create layout params from, so the root's
   * layout attributes from the XML are not applied, and the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static FetchingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies matching layout
    // params; attaching, if asked for, is done separately just below, before bind runs.
    View root = inflater.inflate(R.layout.fetching_screen, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetchingScreenBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its ID kept for the error message.
    int id;
    // A return from inside this block skips the throw below, and every break lands on that throw.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that was just found
      // missing; because the checks run in this order, if both card_title and logo are absent the
      // error names card_title.
      id = R.id.card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.footer_txt;
      TextView footerTxt = ViewBindings.findChildViewById(rootView, id);
      if (footerTxt == null) {
        break missingId;
      }

      id = R.id.get_started_btn;
      Button getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.left_arrow_layout;
      CardView leftArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowLayout == null) {
        break missingId;
      }

      id = R.id.left_desc;
      TextView leftDesc = ViewBindings.findChildViewById(rootView, id);
      if (leftDesc == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow_layout;
      CardView rightArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowLayout == null) {
        break missingId;
      }

      id = R.id.right_desc;
      TextView rightDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightDesc == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tap_desc;
      TextView tapDesc = ViewBindings.findChildViewById(rootView, id);
      if (tapDesc == null) {
        break missingId;
      }

      id = R.id.tap_icon;
      ImageView tapIcon = ViewBindings.findChildViewById(rootView, id);
      if (tapIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.x_button;
      ImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FetchingScreenBinding((ConstraintLayout) rootView, cardDescription, cardTitle,
          cardView, dateTxt, footerTxt, getStartedBtn, leftArrow, leftArrowLayout, leftDesc, logo,
          progressIndicator, rightArrow, rightArrowLayout, rightDesc, separator, subtitle, tapDesc,
          tapIcon, title, xButton);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.alrilio.android.leaguegenius:id/card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
