/*
 * Binds the item_ghin_address_country_t layout, which must provide the same arrow, country label
 * and country value children as the layout used by ItemGhinAddressCountryBinding. inflate builds
 * the tree and passes it to bind. bind verifies the children by id in order and either returns a
 * binding with final references or throws, naming the first missing one.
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

public final class ItemGhinAddressCountryTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The root itself, not a child, so this and getRoot are the same object.
   */
  @NonNull
  public final RelativeLayout countryArea;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final TextView countryValue;

  private ItemGhinAddressCountryTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout countryArea, @NonNull TextView countryTxt,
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
  public static ItemGhinAddressCountryTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddressCountryTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here. The view is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_address_country_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinAddressCountryTBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id first, so a break out of missingId leaves id naming the absent
    // view. For example, a missing arrow is reported before either text view is searched.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root serves as the country area and is cast. A root that is not a RelativeLayout
      // throws ClassCastException here.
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

      return new ItemGhinAddressCountryTBinding((RelativeLayout) rootView, arrow, countryArea,
          countryTxt, countryValue);
    }
    // Converts the id to a readable resource name, such as <package>:id/country_txt, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
