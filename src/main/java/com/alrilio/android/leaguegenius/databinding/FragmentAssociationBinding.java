/*
 * Binds the fragment_association layout, with a ConstraintLayout root, to typed fields.
 * card_layout and extra_space_view are looked up without touching id or breaking, so their fields
 * may be null, while the other ten children must exist. bind walks the children in field order and
 * throws on the first missing required one, naming it by resource name. inflate only produces the
 * view tree and delegates to bind.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class FragmentAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no card_layout view, so check it before use.
   */
  @Nullable
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout content;

  /**
   * Null when extra_space_view is absent from the inflated layout, so check it before use.
   */
  @Nullable
  public final View extraSpaceView;

  @NonNull
  public final ImageView homeAssociationImage;

  @NonNull
  public final TextView homeAssociationName;

  @NonNull
  public final CardView homeClubCardView;

  @NonNull
  public final TextView homeClubTxt;

  @NonNull
  public final TextView memberTxt;

  @NonNull
  public final TextView moreClubTxt;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView smallUsgaLogo;

  @NonNull
  public final TextView title;

  private FragmentAssociationBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout cardLayout, @NonNull LinearLayout content, @Nullable View extraSpaceView,
      @NonNull ImageView homeAssociationImage, @NonNull TextView homeAssociationName,
      @NonNull CardView homeClubCardView, @NonNull TextView homeClubTxt,
      @NonNull TextView memberTxt, @NonNull TextView moreClubTxt, @NonNull View separator,
      @NonNull ImageView smallUsgaLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.content = content;
    this.extraSpaceView = extraSpaceView;
    this.homeAssociationImage = homeAssociationImage;
    this.homeAssociationName = homeAssociationName;
    this.homeClubCardView = homeClubCardView;
    this.homeClubTxt = homeClubTxt;
    this.memberTxt = memberTxt;
    this.moreClubTxt = moreClubTxt;
    this.separator = separator;
    this.smallUsgaLogo = smallUsgaLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_association, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Optional view, may be absent in some layout variants.
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, R.id.card_layout);

      // First required check: if content is missing the error names content even when card_layout
      // is also absent, since optional views never cause a break.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      View extraSpaceView = ViewBindings.findChildViewById(rootView, R.id.extra_space_view);

      // id is reassigned here before any break, so the optional lookup just above cannot leave a
      // stale ID for the error message.
      id = R.id.home_association_image;
      ImageView homeAssociationImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAssociationImage == null) {
        break missingId;
      }

      id = R.id.home_association_name;
      TextView homeAssociationName = ViewBindings.findChildViewById(rootView, id);
      if (homeAssociationName == null) {
        break missingId;
      }

      id = R.id.home_club_card_view;
      CardView homeClubCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeClubCardView == null) {
        break missingId;
      }

      id = R.id.home_club_txt;
      TextView homeClubTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeClubTxt == null) {
        break missingId;
      }

      id = R.id.member_txt;
      TextView memberTxt = ViewBindings.findChildViewById(rootView, id);
      if (memberTxt == null) {
        break missingId;
      }

      id = R.id.more_club_txt;
      TextView moreClubTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreClubTxt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.small_usga_logo;
      ImageView smallUsgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallUsgaLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the optional
      // views are passed in whether or not they were found.
      return new FragmentAssociationBinding((ConstraintLayout) rootView, cardLayout, content,
          extraSpaceView, homeAssociationImage, homeAssociationName, homeClubCardView, homeClubTxt,
          memberTxt, moreClubTxt, separator, smallUsgaLogo, title);
    }
    // Names the first missing required view, for example
    // com.alrilio.android.leaguegenius:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
