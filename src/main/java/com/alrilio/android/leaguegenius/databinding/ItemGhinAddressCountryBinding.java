/*
 * Binds the item_ghin_address_country layout: a RelativeLayout root holding an arrow image, a
 * country label and a country value text. inflate creates the tree and delegates to bind. bind
 * checks for each child by id in a fixed order and throws, naming the first one absent, before any
 * binding object exists.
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

public final class ItemGhinAddressCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Holds the root layout itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout countryArea;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final TextView countryValue;

  private ItemGhinAddressCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout countryArea, @NonNull TextView countryTxt,
      @NonNull TextView countryValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.countryArea = countryArea;
    this.countryTxt = countryTxt;
    this.countryValue = countryValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinAddressCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddressCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent used only for layout parameters. The view is added
    // afterwards only when requested, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_address_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinAddressCountryBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of missingId, it holds the id of the view
    // that was not found. For example, a layout lacking country_txt stops there, and country_value
    // is never searched.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // once arrow was found.
      RelativeLayout countryArea = (RelativeLayout) rootView;

      id = R.id.country_txt;
      TextView countryTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTxt == null) {
        break missingId;
      }

      id = R.id.country_value;
      TextView countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      return new ItemGhinAddressCountryBinding((RelativeLayout) rootView, arrow, countryArea,
          countryTxt, countryValue);
    }
    // Yields a name such as <package>:id/country_value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
