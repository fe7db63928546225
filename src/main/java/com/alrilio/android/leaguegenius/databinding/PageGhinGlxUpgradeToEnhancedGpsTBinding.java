/*
 * Holds direct, typed references to the views of the page_ghin_glx_upgrade_to_enhanced_gps_t
 * layout, so callers do not have to look each one up by id. An instance comes from either inflate
 * overload, which inflates the layout and passes its root to bind, or from calling bind on a root
 * that is already inflated. bind finds every required child, wraps the footer and header subtrees
 * in their own binding objects, and passes the results to the private constructor. If any child is
 * missing, bind throws rather than returning a partial binding. All fields are final and set once,
 * so each instance stays tied to one view tree.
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

public final class PageGhinGlxUpgradeToEnhancedGpsTBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is private and exposed only through getRoot, and it is the same
   * object as rootLayout.
   */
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
   * This is a nested binding, not a View. bind wraps the view with id footer_layout in
   * ItemGhinFooterBinding, so the footer's children are reached through this object.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView mostPopularPricePlaceholder;

  @NonNull
  public final TextView puttBreakMaps;

  @NonNull
  public final TextView puttBreakMapsText;

  /**
   * This view is not looked up by id. bind casts the root itself, so this refers to the same
   * RelativeLayout that getRoot returns.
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
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned non-null. The constructor does no checks of its own and only stores each
   * reference.
   */
  private PageGhinGlxUpgradeToEnhancedGpsTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView approachHeatMaps, @NonNull TextView approachHeatMapsText,
      @NonNull RelativeLayout backLayer, @NonNull TextView distanceToTheGreen,
      @NonNull TextView distanceToTheGreenText, @NonNull TextView enhancedGpsFeatures,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull ItemGhinHeaderTBinding headerLayout,
      @NonNull LinearLayout linear, @NonNull ImageView mostPopularPricePlaceholder,
      @NonNull TextView puttBreakMaps, @NonNull TextView puttBreakMapsText,
      @NonNull RelativeLayout rootLayout, @NonNull TextView shotTracking,
      @NonNull TextView shotTrackingText, @NonNull TextView termsOfUpgrade,
      @NonNull TextView thousandsOfCourses, @NonNull TextView thousandsOfCoursesText,
      @NonNull Button upgradeNowButton, @NonNull TextView upgradeToEnhancedGps,
      @NonNull ImageView usgaGhinLogoImage) {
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

  /**
   * The covariant RelativeLayout return type narrows the View declared by ViewBinding, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGlxUpgradeToEnhancedGpsTBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the result comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxUpgradeToEnhancedGpsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent. When a parent is given, it only supplies layout params. Attaching is done on the
    // next lines.
    View root = inflater.inflate(R.layout.page_ghin_glx_upgrade_to_enhanced_gps_t, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinGlxUpgradeToEnhancedGpsTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the view that
    // failed. For example, if approach_heat_maps is found but approach_heat_maps_text is not, id
    // stays R.id.approach_heat_maps_text and the exception names that resource. Lookups run in
    // this fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.approach_heat_maps;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // the id. Assigning the result to TextView means a view with this id but another type throws
      // ClassCastException instead.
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
      // The footer is fetched as a plain View and then handed to ItemGhinFooterBinding.bind. A
      // failure inside that call comes from the nested binding, not from this block's id.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header subtree gets its own binding in the same way as the footer, using the T variant
      // of the header binding.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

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

      // No lookup happens here because the root is itself the rootLayout view. A root that is not
      // a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rootLayout2 = (RelativeLayout) rootView;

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

      // This is reached only when every lookup succeeded, so each argument is non-null.
      return new PageGhinGlxUpgradeToEnhancedGpsTBinding((RelativeLayout) rootView,
          approachHeatMaps, approachHeatMapsText, backLayer, distanceToTheGreen,
          distanceToTheGreenText, enhancedGpsFeatures, binding_footerLayout, binding_headerLayout,
          linear, mostPopularPricePlaceholder, puttBreakMaps, puttBreakMapsText, rootLayout2,
          shotTracking, shotTrackingText, termsOfUpgrade, thousandsOfCourses,
          thousandsOfCoursesText, upgradeNowButton, upgradeToEnhancedGps, usgaGhinLogoImage);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message, and it throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
