/*
 * Binds the item_ghin_address_start_end_date_t layout to typed fields. It is the type the address
 * dp_t binding uses for its date section. There is a start set and an end set, each with an
 * ImageView, a RelativeLayout and two TextViews. bind resolves the eight children by id, reuses
 * the root as startEndDateArea, and builds the instance only when all are present. The first
 * absent id ends bind with a NullPointerException carrying its name.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinAddressStartEndDateTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowEnd;

  @NonNull
  public final ImageView arrowStart;

  @NonNull
  public final RelativeLayout endArea;

  @NonNull
  public final TextView endTxt;

  @NonNull
  public final TextView endValue;

  @NonNull
  public final RelativeLayout startArea;

  /**
   * Not looked up by id: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout startEndDateArea;

  @NonNull
  public final TextView startTxt;

  @NonNull
  public final TextView startValue;

  /**
   * Private; bind is the only path that creates an instance, and it does so only with every
   * reference present.
   */
  private ItemGhinAddressStartEndDateTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowEnd, @NonNull ImageView arrowStart, @NonNull RelativeLayout endArea,
      @NonNull TextView endTxt, @NonNull TextView endValue, @NonNull RelativeLayout startArea,
      @NonNull RelativeLayout startEndDateArea, @NonNull TextView startTxt,
      @NonNull TextView startValue) {
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.arrowStart = arrowStart;
    this.endArea = endArea;
    this.endTxt = endTxt;
    this.endValue = endValue;
    this.startArea = startArea;
    this.startEndDateArea = startEndDateArea;
    this.startTxt = startTxt;
    this.startValue = startValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinAddressStartEndDateTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddressStartEndDateTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.item_ghin_address_start_end_date_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null the value left in id names
   * that child. Example: if only arrow_start is missing, arrow_end passes, id becomes
   * R.id.arrow_start, and the break skips the remaining six lookups.
   */
  @NonNull
  public static ItemGhinAddressStartEndDateTBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_end;
      ImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.arrow_start;
      ImageView arrowStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowStart == null) {
        break missingId;
      }

      id = R.id.end_area;
      RelativeLayout endArea = ViewBindings.findChildViewById(rootView, id);
      if (endArea == null) {
        break missingId;
      }

      id = R.id.end_txt;
      TextView endTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTxt == null) {
        break missingId;
      }

      id = R.id.end_value;
      TextView endValue = ViewBindings.findChildViewById(rootView, id);
      if (endValue == null) {
        break missingId;
      }

      id = R.id.start_area;
      RelativeLayout startArea = ViewBindings.findChildViewById(rootView, id);
      if (startArea == null) {
        break missingId;
      }

      // This cast runs only after six lookups succeed, so for a non-RelativeLayout root any
      // earlier missing id is reported first; otherwise the cast throws ClassCastException.
      RelativeLayout startEndDateArea = (RelativeLayout) rootView;

      id = R.id.start_txt;
      TextView startTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTxt == null) {
        break missingId;
      }

      id = R.id.start_value;
      TextView startValue = ViewBindings.findChildViewById(rootView, id);
      if (startValue == null) {
        break missingId;
      }

      return new ItemGhinAddressStartEndDateTBinding((RelativeLayout) rootView, arrowEnd,
          arrowStart, endArea, endTxt, endValue, startArea, startEndDateArea, startTxt, startValue);
    }
    // id still holds the lookup that came back null, since every successful path returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
