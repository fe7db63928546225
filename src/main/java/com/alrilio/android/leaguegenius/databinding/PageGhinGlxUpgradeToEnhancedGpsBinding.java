/*
 * Holds typed references to the views of the page_ghin_glx_upgrade_to_enhanced_gps layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and pass the tree to bind,
 * which finds twenty views by ID in a fixed order and builds one immutable holder. Two of them,
 * footer_layout and header_layout, are found as plain views and then wrapped in their own nested
 * bindings, so the holder exposes those sections through binding objects. The rootLayout field is
 * the root itself, not a separate view.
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

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so no field
 * is ever null on an instance.
 */
public final class PageGhinGlxUpgradeToEnhancedGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView approachHeatMaps;

  @NonNull
  public final TextView approachHeatMapsText;

  @NonNull
  public final RelativeLayout backLayer;

  @NonNull
  public final TextView distanceToTheGreen;

  @NonNull
  public final TextView distanceToTheGreenText;

  @NonNull
  public final TextView enhancedGpsFeatures;

  /**
   * A nested binding built by ItemGhinFooterBinding.bind from the view with ID footer_layout. The
   * footer's views are reached through this object rather than through a View field.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Built the same way as footerLayout, from the view with ID header_layout, by
   * ItemGhinHeaderBinding.bind.
   */
  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView mostPopularPricePlaceholder;

  @NonNull
  public final TextView puttBreakMaps;

  @NonNull
  public final TextView puttBreakMapsText;

  /**
   * The same object as rootView: in bind it is the root cast to RelativeLayout, not a view found
   * by ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView shotTracking;

  @NonNull
  public final TextView shotTrackingText;

  @NonNull
  public final TextView termsOfUpgrade;

  @NonNull
  public final TextView thousandsOfCourses;

  @NonNull
  public final TextView thousandsOfCoursesText;

  @NonNull
  public final Button upgradeNowButton;

  @NonNull
  public final TextView upgradeToEnhancedGps;

  @NonNull
  public final ImageView usgaGhinLogoImage;

  /**
   * Stores what bind found. Many parameters share the TextView type, so a swapped argument in bind
   * would still compile; the argument order must match the field each value lands in.
   */
  private PageGhinGlxUpgradeToEnhancedGpsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView approachHeatMaps, @NonNull TextView approachHeatMapsText,
      @NonNull RelativeLayout backLayer, @NonNull TextView distanceToTheGreen,
      @NonNull TextView distanceToTheGreenText, @NonNull TextView enhancedGpsFeatures,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull LinearLayout linear,
      @NonNull ImageView mostPopularPricePlaceholder, @NonNull TextView puttBreakMaps,
      @NonNull TextView puttBreakMapsText, @NonNull RelativeLayout rootLayout,
      @NonNull TextView shotTracking, @NonNull TextView shotTrackingText,
      @NonNull TextView termsOfUpgrade, @NonNull TextView thousandsOfCourses,
      @NonNull TextView thousandsOfCoursesText, @NonNull Button upgradeNowButton,
      @NonNull TextView upgradeToEnhancedGps, @NonNull ImageView usgaGhinLogoImage) {
    this.rootView = rootView;
    this.approachHeatMaps = approachHeatMaps;
    this.approachHeatMapsText = approachHeatMapsText;
    this.backLayer = backLayer;
    this.distanceToTheGreen = distanceToTheGreen;
    this.distanceToTheGreenText = distanceToTheGreenText;
    this.enhancedGpsFeatures = enhancedGpsFeatures;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.linear = linear;
    this.mostPopularPricePlaceholder = mostPopularPricePlaceholder;
    this.puttBreakMaps = puttBreakMaps;
    this.puttBreakMapsText = puttBreakMapsText;
    this.rootLayout = rootLayout;
    this.shotTracking = shotTracking;
    this.shotTrackingText = shotTrackingText;
    this.termsOfUpgrade = termsOfUpgrade;
    this.thousandsOfCourses = thousandsOfCourses;
    this.thousandsOfCoursesText = thousandsOfCoursesText;
    this.upgradeNowButton = upgradeNowButton;
    this.upgradeToEnhancedGps = upgradeToEnhancedGps;
    this.usgaGhinLogoImage = usgaGhinLogoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static PageGhinGlxUpgradeToEnhancedGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxUpgradeToEnhancedGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while still using parent, if given, to create the root's layout params.
    View root = inflater.inflate(R.layout.page_ghin_glx_upgrade_to_enhanced_gps, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast for both rootLayout and the root field.
   * It must also hold all twenty IDs among the views below it; findChildViewById searches the
   * root's children and their subtrees, never the root itself.
   */
  @NonNull
  public static PageGhinGlxUpgradeToEnhancedGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, leaving id set to the
    // ID that could not be found.
    missingId: {
      id = R.id.approach_heat_maps;
      TextView approachHeatMaps = ViewBindings.findChildViewById(rootView, id);
      if (approachHeatMaps == null) {
        break missingId;
      }

      id = R.id.approach_heat_maps_text;
      TextView approachHeatMapsText = ViewBindings.findChildViewById(rootView, id);
      if (approachHeatMapsText == null) {
        break missingId;
      }

      id = R.id.back_layer;
      RelativeLayout backLayer = ViewBindings.findChildViewById(rootView, id);
      if (backLayer == null) {
        break missingId;
      }

      id = R.id.distance_to_the_green;
      TextView distanceToTheGreen = ViewBindings.findChildViewById(rootView, id);
      if (distanceToTheGreen == null) {
        break missingId;
      }

      id = R.id.distance_to_the_green_text;
      TextView distanceToTheGreenText = ViewBindings.findChildViewById(rootView, id);
      if (distanceToTheGreenText == null) {
        break missingId;
      }

      id = R.id.enhanced_gps_features;
      TextView enhancedGpsFeatures = ViewBindings.findChildViewById(rootView, id);
      if (enhancedGpsFeatures == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      // Found as a plain View because the holder stores a nested binding here. The null check
      // still runs first, so an absent footer is reported under footer_layout.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the footer section is bound before the header
      // and the remaining lookups run.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Same pattern as the footer: check for the view first, then wrap it in its own binding.
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.most_popular_price_placeholder;
      ImageView mostPopularPricePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularPricePlaceholder == null) {
        break missingId;
      }

      id = R.id.putt_break_maps;
      TextView puttBreakMaps = ViewBindings.findChildViewById(rootView, id);
      if (puttBreakMaps == null) {
        break missingId;
      }

      id = R.id.putt_break_maps_text;
      TextView puttBreakMapsText = ViewBindings.findChildViewById(rootView, id);
      if (puttBreakMapsText == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so id is left unchanged. If the root
      // is not a RelativeLayout, a ClassCastException is thrown at this point, before the
      // remaining lookups.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shot_tracking;
      TextView shotTracking = ViewBindings.findChildViewById(rootView, id);
      if (shotTracking == null) {
        break missingId;
      }

      id = R.id.shot_tracking_text;
      TextView shotTrackingText = ViewBindings.findChildViewById(rootView, id);
      if (shotTrackingText == null) {
        break missingId;
      }

      id = R.id.terms_of_upgrade;
      TextView termsOfUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUpgrade == null) {
        break missingId;
      }

      id = R.id.thousands_of_courses;
      TextView thousandsOfCourses = ViewBindings.findChildViewById(rootView, id);
      if (thousandsOfCourses == null) {
        break missingId;
      }

      id = R.id.thousands_of_courses_text;
      TextView thousandsOfCoursesText = ViewBindings.findChildViewById(rootView, id);
      if (thousandsOfCoursesText == null) {
        break missingId;
      }

      id = R.id.upgrade_now_button;
      Button upgradeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowButton == null) {
        break missingId;
      }

      id = R.id.upgrade_to_enhanced_gps;
      TextView upgradeToEnhancedGps = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToEnhancedGps == null) {
        break missingId;
      }

      id = R.id.usga_ghin_logo_image;
      ImageView usgaGhinLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (usgaGhinLogoImage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. rootView is cast again for the root field,
      // so getRoot and rootLayout return the same object.
      return new PageGhinGlxUpgradeToEnhancedGpsBinding((RelativeLayout) rootView, approachHeatMaps,
          approachHeatMapsText, backLayer, distanceToTheGreen, distanceToTheGreenText,
          enhancedGpsFeatures, binding_footerLayout, binding_headerLayout, linear,
          mostPopularPricePlaceholder, puttBreakMaps, puttBreakMapsText, rootLayout, shotTracking,
          shotTrackingText, termsOfUpgrade, thousandsOfCourses, thousandsOfCoursesText,
          upgradeNowButton, upgradeToEnhancedGps, usgaGhinLogoImage);
    }
    // Example: if back_layer is absent, the first two lookups succeed and the third breaks out
    // with id equal to R.id.back_layer. getResourceName then supplies the package-qualified name
    // ending in id/back_layer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
