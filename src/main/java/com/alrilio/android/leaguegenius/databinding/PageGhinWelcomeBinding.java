/*
 * Binds the page_ghin_welcome layout, whose root is a ConstraintLayout, to fields for two bottom
 * texts, a dots layout, login and trial text views, two images and a ViewPager. Both inflate
 * overloads end in bind. Bind looks up eight required ids in a fixed order and returns an instance
 * only if all eight are found. A missing id leaves the block early and raises an exception naming
 * that id. Unlike layouts with includes, every field here is a plain view, so no nested bind can
 * fail along the way.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinWelcomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomPageText;

  @NonNull
  public final TextView bottomPageTextProfileButton;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView startTrialButton;

  @NonNull
  public final ImageView tutorialBackground;

  @NonNull
  public final ImageView usgaLogo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, reached only from bind once all eight views have been found.
   */
  private PageGhinWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomPageText, @NonNull TextView bottomPageTextProfileButton,
      @NonNull LinearLayout dotsLayout, @NonNull TextView loginButton,
      @NonNull TextView startTrialButton, @NonNull ImageView tutorialBackground,
      @NonNull ImageView usgaLogo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomPageText = bottomPageText;
    this.bottomPageTextProfileButton = bottomPageTextProfileButton;
    this.dotsLayout = dotsLayout;
    this.loginButton = loginButton;
    this.startTrialButton = startTrialButton;
    this.tutorialBackground = tutorialBackground;
    this.usgaLogo = usgaLogo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.page_ghin_welcome, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_page_text;
      // Lookup covers rootView's descendants only; a view with this id but of another class fails
      // here with ClassCastException instead of the missing-id error.
      TextView bottomPageText = ViewBindings.findChildViewById(rootView, id);
      if (bottomPageText == null) {
        break missingId;
      }

      id = R.id.bottom_page_text_profile_button;
      TextView bottomPageTextProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomPageTextProfileButton == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.start_trial_button;
      TextView startTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startTrialButton == null) {
        break missingId;
      }

      id = R.id.tutorial_background;
      ImageView tutorialBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground == null) {
        break missingId;
      }

      id = R.id.usga_logo;
      ImageView usgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (usgaLogo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new PageGhinWelcomeBinding((ConstraintLayout) rootView, bottomPageText,
          bottomPageTextProfileButton, dotsLayout, loginButton, startTrialButton,
          tutorialBackground, usgaLogo, viewPager);
    }
    // Only a break gets here; if every view but the pager is found, id is view_pager's and the
    // resource name ends in :id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
