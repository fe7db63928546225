/*
 * Wraps the item_ghin_homepage_social layout, giving typed final fields for its ten child views:
 * seven TextViews, two nested LinearLayouts and one ImageView. The inflate overloads inflate the
 * layout and pass its root to bind, which callers may also use on a root they inflated themselves.
 * bind finds each child beneath the root in a fixed order and constructs the object only when all
 * ten exist; otherwise it throws with the name of the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHomepageSocialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrowImageSocial;

  @NonNull
  public final TextView arrowSocial;

  @NonNull
  public final LinearLayout itemSocial;

  @NonNull
  public final LinearLayout latestSocial;

  @NonNull
  public final LinearLayout panelSocial;

  @NonNull
  public final TextView recentSocialTxt;

  @NonNull
  public final TextView socialDate;

  @NonNull
  public final ImageView socialLogo;

  @NonNull
  public final TextView socialTitle;

  @NonNull
  public final TextView socialTxt;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private ItemGhinHomepageSocialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrowImageSocial, @NonNull TextView arrowSocial,
      @NonNull LinearLayout itemSocial, @NonNull LinearLayout latestSocial,
      @NonNull LinearLayout panelSocial, @NonNull TextView recentSocialTxt,
      @NonNull TextView socialDate, @NonNull ImageView socialLogo, @NonNull TextView socialTitle,
      @NonNull TextView socialTxt) {
    this.rootView = rootView;
    this.arrowImageSocial = arrowImageSocial;
    this.arrowSocial = arrowSocial;
    this.itemSocial = itemSocial;
    this.latestSocial = latestSocial;
    this.panelSocial = panelSocial;
    this.recentSocialTxt = recentSocialTxt;
    this.socialDate = socialDate;
    this.socialLogo = socialLogo;
    this.socialTitle = socialTitle;
    this.socialTxt = socialTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomepageSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomepageSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the result is the layout root rather than
    // parent. parent, if given, only supplies layout parameters, and attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_homepage_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomepageSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and reaching the
    // exception with id on the failed view. Checks follow this order, so if social_logo and
    // social_txt are both missing, social_logo is reported.
    missingId: {
      id = R.id.arrow_image_social;
      TextView arrowImageSocial = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageSocial == null) {
        break missingId;
      }

      id = R.id.arrow_social;
      TextView arrowSocial = ViewBindings.findChildViewById(rootView, id);
      if (arrowSocial == null) {
        break missingId;
      }

      id = R.id.item_social;
      LinearLayout itemSocial = ViewBindings.findChildViewById(rootView, id);
      if (itemSocial == null) {
        break missingId;
      }

      id = R.id.latest_social;
      LinearLayout latestSocial = ViewBindings.findChildViewById(rootView, id);
      if (latestSocial == null) {
        break missingId;
      }

      id = R.id.panel_social;
      LinearLayout panelSocial = ViewBindings.findChildViewById(rootView, id);
      if (panelSocial == null) {
        break missingId;
      }

      id = R.id.recent_social_txt;
      TextView recentSocialTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentSocialTxt == null) {
        break missingId;
      }

      id = R.id.social_date;
      TextView socialDate = ViewBindings.findChildViewById(rootView, id);
      if (socialDate == null) {
        break missingId;
      }

      id = R.id.social_logo;
      ImageView socialLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialLogo == null) {
        break missingId;
      }

      id = R.id.social_title;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      id = R.id.social_txt;
      TextView socialTxt = ViewBindings.findChildViewById(rootView, id);
      if (socialTxt == null) {
        break missingId;
      }

      // Runs only when all ten lookups found their views.
      return new ItemGhinHomepageSocialBinding((LinearLayout) rootView, arrowImageSocial,
          arrowSocial, itemSocial, latestSocial, panelSocial, recentSocialTxt, socialDate,
          socialLogo, socialTitle, socialTxt);
    }
    // The resource name comes back as package:type/entry, for example
    // com.alrilio.android.leaguegenius:id/social_date, making the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
