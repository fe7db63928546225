/*
 * Holds typed references to the views of the item_ghin_advanced_stats layout, so callers reach
 * each child without their own findViewById calls. Both inflate methods build the layout from
 * R.layout.item_ghin_advanced_stats and hand its root to bind. bind looks up every required child
 * by ID in a fixed order, and either builds the binding or throws on the first ID it cannot find.
 * The constructor is private, so bind is the only way to get an instance. Each view it looks up
 * has been null-checked by then, and puttsPieChart is a nested binding rather than a view.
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

public final class ItemGhinAdvancedStatsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to RelativeLayout,
   * so the layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advStatsPlaceHolder;

  /**
   * Each TextView and RelativeLayout field maps to the child whose snake_case ID matches its name
   * (advanced_stats_txt here, plain gir for gir). Each is non-null once bind returns.
   */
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
   * Unlike the other fields this is a binding, not a view. bind finds the putts_pie_chart child
   * and wraps it with ItemGhinStatsPuttsPieChartBinding.bind, so the chart's inner views are
   * reached through this object.
   */
  @NonNull
  public final ItemGhinStatsPuttsPieChartBinding puttsPieChart;

  @NonNull
  public final TextView puttsTxt;

  @NonNull
  public final TextView puttsValue;

  /**
   * Same object as rootView. bind casts the passed view once for this field and again for
   * rootView, so the root is reachable both as this field and through getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView upDownsTxt;

  @NonNull
  public final TextView upDownsValue;

  /**
   * Only called from bind, after every lookup has succeeded. Arguments are stored unchanged, so
   * the parameter order must match the argument order in bind exactly. Most parameters share the
   * type TextView, and a swapped pair would still compile.
   */
  private ItemGhinAdvancedStatsBinding(@NonNull RelativeLayout rootView,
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
      @NonNull TextView numberOfRoundsTxt, @NonNull ItemGhinStatsPuttsPieChartBinding puttsPieChart,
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
   * Satisfies ViewBinding by returning the view that was passed to bind, which is the layout's
   * RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater cannot build layout params
   * for the root, and the root is not attached anywhere.
   */
  @NonNull
  public static ItemGhinAdvancedStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAdvancedStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still uses parent to build layout params,
    // but it returns the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_ghin_advanced_stats, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs one at a time in the listed order. The first one not found ends the search, so only
   * one missing ID is reported even if several are absent.
   */
  @NonNull
  public static ItemGhinAdvancedStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return with break, leaving id set to
    // the ID that was not found. Falling out of the block therefore only happens on failure.
    missingId: {
      // id is reassigned before each lookup rather than held per view, because the code after the
      // block reads it to name the missing view.
      id = R.id.adv_stats_place_holder;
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
      // Looked up as a plain View, since only the nested binding built from it is stored, not the
      // view itself.
      View puttsPieChart = ViewBindings.findChildViewById(rootView, id);
      if (puttsPieChart == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before puttsTxt and the
      // later IDs are checked.
      ItemGhinStatsPuttsPieChartBinding binding_puttsPieChart = ItemGhinStatsPuttsPieChartBinding.bind(puttsPieChart);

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

      // No lookup is needed for root, since it is the view passed in. The cast throws
      // ClassCastException if that view is not a RelativeLayout. It sets no id, so it does not
      // change which ID a later failure reports.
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

      // Reached only when every lookup above found its view. The passed view is cast again for the
      // rootView parameter.
      return new ItemGhinAdvancedStatsBinding((RelativeLayout) rootView, advStatsPlaceHolder,
          advancedStatsTxt, arrowLeft, arrowRight, backLayer, drivingAccTxt, fairwayHitTxt,
          fairwayHitValue, gir, girLayout, girLeft, girLeftTxt, girLong, girLongTxt, girOther,
          girOtherInfo, girOtherTxt, girRight, girRightTxt, girShort, girShortTxt, girTxt, girValue,
          missedLeftTxt, missedLeftValue, missedLongTxt, missedLongValue, missedOtherArea,
          missedRightTxt, missedRightValue, missedShortTxt, missedShortValue, numberOfRoundsTxt,
          binding_puttsPieChart, puttsTxt, puttsValue, root, upDownsTxt, upDownsValue);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // gir_layout is reported as package:id/gir_layout, which is easier to trace back to the layout
    // file than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
