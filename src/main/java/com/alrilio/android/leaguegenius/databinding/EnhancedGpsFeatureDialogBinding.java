/*
 * Binds the enhanced_gps_feature_dialog layout to 24 typed child-view fields plus its LinearLayout
 * root. inflate builds the view tree and hands the root to bind. bind resolves every id in a fixed
 * order and builds the instance only when all 24 lookups succeed. The fields are final, so each
 * inflate or bind call produces a new instance rather than updating an old one. A missing id stops
 * bind at the first gap and raises NullPointerException carrying that id's resource name.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class EnhancedGpsFeatureDialogBinding implements ViewBinding {
  /**
   * Private, and returned as a LinearLayout by getRoot, so callers get the concrete type without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * basicColumn, enhancedColumn and featureTextColumn must be LinearLayouts in the layout; another
   * view class with the same id fails at the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout basicColumn;

  @NonNull
  public final TextView basicLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView distanceToCenterTitle;

  @NonNull
  public final TextView distanceToGreenTitle;

  @NonNull
  public final LinearLayout enhancedColumn;

  @NonNull
  public final TextView enhancedLabel;

  @NonNull
  public final ImageView enhancedTopIcon;

  @NonNull
  public final LinearLayout featureTextColumn;

  @NonNull
  public final TextView greenMapInfo;

  @NonNull
  public final TextView greenMapTitle;

  /**
   * greenMapsTitle and greenMapTitle come from separate ids, green_maps_title and green_map_title,
   * and bind requires both to be present.
   */
  @NonNull
  public final TextView greenMapsTitle;

  @NonNull
  public final TextView greenMapsValue;

  @NonNull
  public final TextView holeOverviewTitle;

  @NonNull
  public final TextView holeOverviewValue;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final TextView perMonth;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricingInfo;

  @NonNull
  public final TextView titleEnd;

  @NonNull
  public final TextView titleStart;

  /**
   * The field spelling follows the id ugrade_button used in bind; changing the id in the layout
   * without changing that lookup makes bind throw.
   */
  @NonNull
  public final Button ugradeButton;

  @NonNull
  public final TextView yardagesInfo;

  @NonNull
  public final TextView yardagesTitle;

  /**
   * Private and called only from bind, after every lookup has succeeded, so each field is non-null
   * for the life of the object.
   */
  private EnhancedGpsFeatureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicColumn, @NonNull TextView basicLabel,
      @NonNull ImageView closeButton, @NonNull TextView distanceToCenterTitle,
      @NonNull TextView distanceToGreenTitle, @NonNull LinearLayout enhancedColumn,
      @NonNull TextView enhancedLabel, @NonNull ImageView enhancedTopIcon,
      @NonNull LinearLayout featureTextColumn, @NonNull TextView greenMapInfo,
      @NonNull TextView greenMapTitle, @NonNull TextView greenMapsTitle,
      @NonNull TextView greenMapsValue, @NonNull TextView holeOverviewTitle,
      @NonNull TextView holeOverviewValue, @NonNull Button noThanksButton,
      @NonNull TextView perMonth, @NonNull TextView price, @NonNull TextView pricingInfo,
      @NonNull TextView titleEnd, @NonNull TextView titleStart, @NonNull Button ugradeButton,
      @NonNull TextView yardagesInfo, @NonNull TextView yardagesTitle) {
    this.rootView = rootView;
    this.basicColumn = basicColumn;
    this.basicLabel = basicLabel;
    this.closeButton = closeButton;
    this.distanceToCenterTitle = distanceToCenterTitle;
    this.distanceToGreenTitle = distanceToGreenTitle;
    this.enhancedColumn = enhancedColumn;
    this.enhancedLabel = enhancedLabel;
    this.enhancedTopIcon = enhancedTopIcon;
    this.featureTextColumn = featureTextColumn;
    this.greenMapInfo = greenMapInfo;
    this.greenMapTitle = greenMapTitle;
    this.greenMapsTitle = greenMapsTitle;
    this.greenMapsValue = greenMapsValue;
    this.holeOverviewTitle = holeOverviewTitle;
    this.holeOverviewValue = holeOverviewValue;
    this.noThanksButton = noThanksButton;
    this.perMonth = perMonth;
    this.price = price;
    this.pricingInfo = pricingInfo;
    this.titleEnd = titleEnd;
    this.titleStart = titleStart;
    this.ugradeButton = ugradeButton;
    this.yardagesInfo = yardagesInfo;
    this.yardagesTitle = yardagesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhancedGpsFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancedGpsFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // is what bind needs; parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.enhanced_gps_feature_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancedGpsFeatureDialogBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.basic_column;
      // findChildViewById searches under rootView; its result is cast to the local's type, so a
      // view of another class with this id throws ClassCastException instead of reaching the
      // missing-id path.
      LinearLayout basicColumn = ViewBindings.findChildViewById(rootView, id);
      if (basicColumn == null) {
        break missingId;
      }

      id = R.id.basic_label;
      TextView basicLabel = ViewBindings.findChildViewById(rootView, id);
      if (basicLabel == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Ids are checked in this fixed order. For example, if distance_to_center_title and price
      // are both absent, the error names distance_to_center_title, and price is never looked up.
      id = R.id.distance_to_center_title;
      TextView distanceToCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceToCenterTitle == null) {
        break missingId;
      }

      id = R.id.distance_to_green_title;
      TextView distanceToGreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceToGreenTitle == null) {
        break missingId;
      }

      id = R.id.enhanced_column;
      LinearLayout enhancedColumn = ViewBindings.findChildViewById(rootView, id);
      if (enhancedColumn == null) {
        break missingId;
      }

      id = R.id.enhanced_label;
      TextView enhancedLabel = ViewBindings.findChildViewById(rootView, id);
      if (enhancedLabel == null) {
        break missingId;
      }

      id = R.id.enhanced_top_icon;
      ImageView enhancedTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (enhancedTopIcon == null) {
        break missingId;
      }

      id = R.id.feature_text_column;
      LinearLayout featureTextColumn = ViewBindings.findChildViewById(rootView, id);
      if (featureTextColumn == null) {
        break missingId;
      }

      id = R.id.green_map_info;
      TextView greenMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (greenMapInfo == null) {
        break missingId;
      }

      id = R.id.green_map_title;
      TextView greenMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (greenMapTitle == null) {
        break missingId;
      }

      id = R.id.green_maps_title;
      TextView greenMapsTitle = ViewBindings.findChildViewById(rootView, id);
      if (greenMapsTitle == null) {
        break missingId;
      }

      id = R.id.green_maps_value;
      TextView greenMapsValue = ViewBindings.findChildViewById(rootView, id);
      if (greenMapsValue == null) {
        break missingId;
      }

      id = R.id.hole_overview_title;
      TextView holeOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (holeOverviewTitle == null) {
        break missingId;
      }

      id = R.id.hole_overview_value;
      TextView holeOverviewValue = ViewBindings.findChildViewById(rootView, id);
      if (holeOverviewValue == null) {
        break missingId;
      }

      // no_thanks_button and ugrade_button must both be Buttons; any other view class with either
      // id fails the typed assignment.
      id = R.id.no_thanks_button;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.per_month;
      TextView perMonth = ViewBindings.findChildViewById(rootView, id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricing_info;
      TextView pricingInfo = ViewBindings.findChildViewById(rootView, id);
      if (pricingInfo == null) {
        break missingId;
      }

      id = R.id.title_end;
      TextView titleEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleEnd == null) {
        break missingId;
      }

      id = R.id.title_start;
      TextView titleStart = ViewBindings.findChildViewById(rootView, id);
      if (titleStart == null) {
        break missingId;
      }

      id = R.id.ugrade_button;
      Button ugradeButton = ViewBindings.findChildViewById(rootView, id);
      if (ugradeButton == null) {
        break missingId;
      }

      id = R.id.yardages_info;
      TextView yardagesInfo = ViewBindings.findChildViewById(rootView, id);
      if (yardagesInfo == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only when yardages_title is
      // also found, and any earlier break skips that call.
      id = R.id.yardages_title;
      TextView yardagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardagesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root class throws
      // ClassCastException here, even after all lookups pass.
      return new EnhancedGpsFeatureDialogBinding((LinearLayout) rootView, basicColumn, basicLabel,
          closeButton, distanceToCenterTitle, distanceToGreenTitle, enhancedColumn, enhancedLabel,
          enhancedTopIcon, featureTextColumn, greenMapInfo, greenMapTitle, greenMapsTitle,
          greenMapsValue, holeOverviewTitle, holeOverviewValue, noThanksButton, perMonth, price,
          pricingInfo, titleEnd, titleStart, ugradeButton, yardagesInfo, yardagesTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // name ending in id/yardages_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
