/*
 * Gives typed access to the views of the item_ghin_handicap_allowance_t layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required child view by
 * ID and throws at the first one it cannot find. bind can also be called directly on a view that
 * was inflated elsewhere. The object only holds references fixed at construction, and the root
 * RelativeLayout is reachable through both getRoot and the root field.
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

public final class ItemGhinHandicapAllowanceTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allowanceValue;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView handicapAllowanceTxt;

  @NonNull
  public final RelativeLayout handicapAllowanceValueArea;

  @NonNull
  public final TextView info;

  /**
   * Not looked up by ID: bind fills it with the bound view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemGhinHandicapAllowanceTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allowanceValue, @NonNull ImageView dropdownArrow,
      @NonNull TextView handicapAllowanceTxt, @NonNull RelativeLayout handicapAllowanceValueArea,
      @NonNull TextView info, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.allowanceValue = allowanceValue;
    this.dropdownArrow = dropdownArrow;
    this.handicapAllowanceTxt = handicapAllowanceTxt;
    this.handicapAllowanceValueArea = handicapAllowanceValueArea;
    this.info = info;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHandicapAllowanceTBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHandicapAllowanceTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // always receives the inflated layout; attaching is left to addView. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ghin_handicap_allowance_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHandicapAllowanceTBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in order and leave this block at the first null. For example, if allowance_value
    // and dropdown_arrow are found but handicap_allowance_txt is not, id still holds
    // R.id.handicap_allowance_txt at the exception below.
    missingId: {
      id = R.id.allowance_value;
      TextView allowanceValue = ViewBindings.findChildViewById(rootView, id);
      if (allowanceValue == null) {
        break missingId;
      }

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.handicap_allowance_txt;
      TextView handicapAllowanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (handicapAllowanceTxt == null) {
        break missingId;
      }

      id = R.id.handicap_allowance_value_area;
      RelativeLayout handicapAllowanceValueArea = ViewBindings.findChildViewById(rootView, id);
      if (handicapAllowanceValueArea == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; any other type throws ClassCastException
      // here, after every lookup has succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinHandicapAllowanceTBinding((RelativeLayout) rootView, allowanceValue,
          dropdownArrow, handicapAllowanceTxt, handicapAllowanceValueArea, info, root);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
