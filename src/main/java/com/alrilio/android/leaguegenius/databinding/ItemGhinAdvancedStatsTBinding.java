/*
 * Holds typed references to the views of the item_ghin_advanced_stats_t layout so callers can fill
 * in statistics without repeated lookups. Instances come only from inflate, which builds the view
 * tree from the layout resource, or from bind, which wraps a tree that already exists. Both paths
 * end in bind, which resolves every child by ID and passes them to the private constructor. Once
 * built, each field points at one view for the object's lifetime. The putts pie chart section is
 * exposed as its own nested binding rather than as a plain view.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Implements ViewBinding so generic code can reach the top-level view through getRoot. Every field
 * is final and set once, so pointing at a different view tree means calling bind again rather than
 * changing this object.
 */
public final class ItemGhinAdvancedStatsTBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advStatsPlaceHolder;

  @NonNull
  public final TextView advancedStatsTxt;

  @NonNull
  public final TextView arrowLeft;

  @NonNull
  public final TextView arrowRight;

  @NonNull
  public final RelativeLayout backLayer;

  @NonNull
  public final TextView drivingAccTxt;

  @NonNull
  public final TextView fairwayHitTxt;

  @NonNull
  public final TextView fairwayHitValue;

  @NonNull
  public final TextView gir;

  @NonNull
  public final RelativeLayout girLayout;

  @NonNull
  public final TextView girLeft;

  @NonNull
  public final TextView girLeftTxt;

  @NonNull
  public final TextView girLong;

  @NonNull
  public final TextView girLongTxt;

  @NonNull
  public final TextView girOther;

  @NonNull
  public final TextView girOtherInfo;

  @NonNull
  public final TextView girOtherTxt;

  @NonNull
  public final TextView girRight;

  @NonNull
  public final TextView girRightTxt;

  @NonNull
  public final TextView girShort;

  @NonNull
  public final TextView girShortTxt;

  @NonNull
  public final TextView girTxt;

  @NonNull
  public final TextView girValue;

  @NonNull
  public final TextView missedLeftTxt;

  @NonNull
  public final TextView missedLeftValue;

  @NonNull
  public final TextView missedLongTxt;

  @NonNull
  public final TextView missedLongValue;

  @NonNull
  public final RelativeLayout missedOtherArea;

  @NonNull
  public final TextView missedRightTxt;

  @NonNull
  public final TextView missedRightValue;

  @NonNull
  public final TextView missedShortTxt;

  @NonNull
  public final TextView missedShortValue;

  @NonNull
  public final TextView numberOfRoundsTxt;

  /**
   * Nested binding for the included pie chart section; that section's child views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemGhinStatsPuttsPieChartTBinding puttsPieChart;

  @NonNull
  public final TextView puttsTxt;

  @NonNull
  public final TextView puttsValue;

  /**
   * Same instance as rootView, exposed publicly; bind obtains it by casting rootView instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView upDownsTxt;

  @NonNull
  public final TextView upDownsValue;

  /**
   * Private so that instances come only from bind, which passes none of the forty arguments as
   * null. Parameter order must match the argument order of bind's final call exactly, because many
   * parameters share the TextView type and a swap would still compile but wire the wrong view.
   */
  private ItemGhinAdvancedStatsTBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advStatsPlaceHolder, @NonNull TextView advancedStatsTxt,
      @NonNull TextView arrowLeft, @NonNull TextView arrowRight, @NonNull RelativeLayout backLayer,
      @NonNull TextView drivingAccTxt, @NonNull TextView fairwayHitTxt,
      @NonNull TextView fairwayHitValue, @NonNull TextView gir, @NonNull RelativeLayout girLayout,
      @NonNull TextView girLeft, @NonNull TextView girLeftTxt, @NonNull TextView girLong,
      @NonNull TextView girLongTxt, @NonNull TextView girOther, @NonNull TextView girOtherInfo,
      @NonNull TextView girOtherTxt, @NonNull TextView girRight, @NonNull TextView girRightTxt,
      @NonNull TextView girShort, @NonNull TextView girShortTxt, @NonNull TextView girTxt,
      @NonNull TextView girValue, @NonNull TextView missedLeftTxt,
      @NonNull TextView missedLeftValue, @NonNull TextView missedLongTxt,
      @NonNull TextView missedLongValue, @NonNull RelativeLayout missedOtherArea,
      @NonNull TextView missedRightTxt, @NonNull TextView missedRightValue,
      @NonNull TextView missedShortTxt, @NonNull TextView missedShortValue,
      @NonNull TextView numberOfRoundsTxt, @NonNull ItemGhinStatsPuttsPieChartTBinding puttsPieChart,
      @NonNull TextView puttsTxt, @NonNull TextView puttsValue, @NonNull RelativeLayout root,
      @NonNull TextView upDownsTxt, @NonNull TextView upDownsValue) {
    this.rootView = rootView;
    this.advStatsPlaceHolder = advStatsPlaceHolder;
    this.advancedStatsTxt = advancedStatsTxt;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.backLayer = backLayer;
    this.drivingAccTxt = drivingAccTxt;
    this.fairwayHitTxt = fairwayHitTxt;
    this.fairwayHitValue = fairwayHitValue;
    this.gir = gir;
    this.girLayout = girLayout;
    this.girLeft = girLeft;
    this.girLeftTxt = girLeftTxt;
    this.girLong = girLong;
    this.girLongTxt = girLongTxt;
    this.girOther = girOther;
    this.girOtherInfo = girOtherInfo;
    this.girOtherTxt = girOtherTxt;
    this.girRight = girRight;
    this.girRightTxt = girRightTxt;
    this.girShort = girShort;
    this.girShortTxt = girShortTxt;
    this.girTxt = girTxt;
    this.girValue = girValue;
    this.missedLeftTxt = missedLeftTxt;
    this.missedLeftValue = missedLeftValue;
    this.missedLongTxt = missedLongTxt;
    this.missedLongValue = missedLongValue;
    this.missedOtherArea = missedOtherArea;
    this.missedRightTxt = missedRightTxt;
    this.missedRightValue = missedRightValue;
    this.missedShortTxt = missedShortTxt;
    this.missedShortValue = missedShortValue;
    this.numberOfRoundsTxt = numberOfRoundsTxt;
    this.puttsPieChart = puttsPieChart;
    this.puttsTxt = puttsTxt;
    this.puttsValue = puttsValue;
    this.root = root;
    this.upDownsTxt = upDownsTxt;
    this.upDownsValue = upDownsValue;
  }

  /**
   * Returns the RelativeLayout the binding was built from. After inflate with attachToParent
   * false, the caller adds this view to a parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * parameters from.
   */
  @NonNull
  public static ItemGhinAdvancedStatsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAdvancedStatsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately afterwards. Passing parent
    // still lets the inflater build layout parameters that suit it. Attaching separately keeps the
    // return value as the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_ghin_advanced_stats_t, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child lookup happens in bind, so an inflated layout that lacks a required ID fails
    // here with the exception bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemGhinAdvancedStatsTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding exactly the ID that
    // failed. A full successful pass returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.adv_stats_place_holder;
      // findChildViewById searches only beneath rootView. Its result is cast to the declared type
      // on assignment, so an element of a different class under this ID fails with
      // ClassCastException.
      RelativeLayout advStatsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (advStatsPlaceHolder == null) {
        break missingId;
      }

      id = R.id.advanced_stats_txt;
      TextView advancedStatsTxt = ViewBindings.findChildViewById(rootView, id);
      if (advancedStatsTxt == null) {
        break missingId;
      }

      id = R.id.arrow_left;
      TextView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      TextView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.back_layer;
      RelativeLayout backLayer = ViewBindings.findChildViewById(rootView, id);
      if (backLayer == null) {
        break missingId;
      }

      id = R.id.driving_acc_txt;
      TextView drivingAccTxt = ViewBindings.findChildViewById(rootView, id);
      if (drivingAccTxt == null) {
        break missingId;
      }

      id = R.id.fairway_hit_txt;
      TextView fairwayHitTxt = ViewBindings.findChildViewById(rootView, id);
      if (fairwayHitTxt == null) {
        break missingId;
      }

      id = R.id.fairway_hit_value;
      TextView fairwayHitValue = ViewBindings.findChildViewById(rootView, id);
      if (fairwayHitValue == null) {
        break missingId;
      }

      id = R.id.gir;
      TextView gir = ViewBindings.findChildViewById(rootView, id);
      if (gir == null) {
        break missingId;
      }

      id = R.id.gir_layout;
      RelativeLayout girLayout = ViewBindings.findChildViewById(rootView, id);
      if (girLayout == null) {
        break missingId;
      }

      id = R.id.gir_left;
      TextView girLeft = ViewBindings.findChildViewById(rootView, id);
      if (girLeft == null) {
        break missingId;
      }

      id = R.id.gir_left_txt;
      TextView girLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (girLeftTxt == null) {
        break missingId;
      }

      id = R.id.gir_long;
      TextView girLong = ViewBindings.findChildViewById(rootView, id);
      if (girLong == null) {
        break missingId;
      }

      id = R.id.gir_long_txt;
      TextView girLongTxt = ViewBindings.findChildViewById(rootView, id);
      if (girLongTxt == null) {
        break missingId;
      }

      id = R.id.gir_other;
      TextView girOther = ViewBindings.findChildViewById(rootView, id);
      if (girOther == null) {
        break missingId;
      }

      id = R.id.gir_other_info;
      TextView girOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (girOtherInfo == null) {
        break missingId;
      }

      id = R.id.gir_other_txt;
      TextView girOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (girOtherTxt == null) {
        break missingId;
      }

      id = R.id.gir_right;
      TextView girRight = ViewBindings.findChildViewById(rootView, id);
      if (girRight == null) {
        break missingId;
      }

      id = R.id.gir_right_txt;
      TextView girRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (girRightTxt == null) {
        break missingId;
      }

      id = R.id.gir_short;
      TextView girShort = ViewBindings.findChildViewById(rootView, id);
      if (girShort == null) {
        break missingId;
      }

      id = R.id.gir_short_txt;
      TextView girShortTxt = ViewBindings.findChildViewById(rootView, id);
      if (girShortTxt == null) {
        break missingId;
      }

      id = R.id.gir_txt;
      TextView girTxt = ViewBindings.findChildViewById(rootView, id);
      if (girTxt == null) {
        break missingId;
      }

      id = R.id.gir_value;
      TextView girValue = ViewBindings.findChildViewById(rootView, id);
      if (girValue == null) {
        break missingId;
      }

      id = R.id.missed_left_txt;
      TextView missedLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (missedLeftTxt == null) {
        break missingId;
      }

      id = R.id.missed_left_value;
      TextView missedLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (missedLeftValue == null) {
        break missingId;
      }

      id = R.id.missed_long_txt;
      TextView missedLongTxt = ViewBindings.findChildViewById(rootView, id);
      if (missedLongTxt == null) {
        break missingId;
      }

      id = R.id.missed_long_value;
      TextView missedLongValue = ViewBindings.findChildViewById(rootView, id);
      if (missedLongValue == null) {
        break missingId;
      }

      id = R.id.missed_other_area;
      RelativeLayout missedOtherArea = ViewBindings.findChildViewById(rootView, id);
      if (missedOtherArea == null) {
        break missingId;
      }

      id = R.id.missed_right_txt;
      TextView missedRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (missedRightTxt == null) {
        break missingId;
      }

      id = R.id.missed_right_value;
      TextView missedRightValue = ViewBindings.findChildViewById(rootView, id);
      if (missedRightValue == null) {
        break missingId;
      }

      id = R.id.missed_short_txt;
      TextView missedShortTxt = ViewBindings.findChildViewById(rootView, id);
      if (missedShortTxt == null) {
        break missingId;
      }

      id = R.id.missed_short_value;
      TextView missedShortValue = ViewBindings.findChildViewById(rootView, id);
      if (missedShortValue == null) {
        break missingId;
      }

      id = R.id.number_of_rounds_txt;
      TextView numberOfRoundsTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRoundsTxt == null) {
        break missingId;
      }

      id = R.id.putts_pie_chart;
      // Typed as a plain View because only the nested binding created below needs its contents.
      View puttsPieChart = ViewBindings.findChildViewById(rootView, id);
      if (puttsPieChart == null) {
        break missingId;
      }
      // Runs before the putts_txt and later lookups. Any exception the nested bind throws
      // propagates directly and skips this method's missing-ID reporting.
      ItemGhinStatsPuttsPieChartTBinding binding_puttsPieChart = ItemGhinStatsPuttsPieChartTBinding.bind(puttsPieChart);

      id = R.id.putts_txt;
      TextView puttsTxt = ViewBindings.findChildViewById(rootView, id);
      if (puttsTxt == null) {
        break missingId;
      }

      id = R.id.putts_value;
      TextView puttsValue = ViewBindings.findChildViewById(rootView, id);
      if (puttsValue == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself, so root and the private rootView
      // field end up as the same object. A root that is not a RelativeLayout throws
      // ClassCastException here, before the last two lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.up_downs_txt;
      TextView upDownsTxt = ViewBindings.findChildViewById(rootView, id);
      if (upDownsTxt == null) {
        break missingId;
      }

      id = R.id.up_downs_value;
      TextView upDownsValue = ViewBindings.findChildViewById(rootView, id);
      if (upDownsValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments go to the constructor by position,
      // with binding_puttsPieChart passed in place of the raw pie chart view.
      return new ItemGhinAdvancedStatsTBinding((RelativeLayout) rootView, advStatsPlaceHolder,
          advancedStatsTxt, arrowLeft, arrowRight, backLayer, drivingAccTxt, fairwayHitTxt,
          fairwayHitValue, gir, girLayout, girLeft, girLeftTxt, girLong, girLongTxt, girOther,
          girOtherInfo, girOtherTxt, girRight, girRightTxt, girShort, girShortTxt, girTxt, girValue,
          missedLeftTxt, missedLeftValue, missedLongTxt, missedLongValue, missedOtherArea,
          missedRightTxt, missedRightValue, missedShortTxt, missedShortValue, numberOfRoundsTxt,
          binding_puttsPieChart, puttsTxt, puttsValue, root, upDownsTxt, upDownsValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. A missing
    // gir_layout, for example, yields a message that ends in id/gir_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
