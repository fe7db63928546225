/*
 * Binds the item_ghin_address_dp layout, a RelativeLayout that combines plain widgets with
 * included sub-layouts. The plain widgets are an add/delete area with its button and icon, a
 * label, five line layouts and a margin layout. The includes cover two address lines, city and
 * state, country, postal code and a start/end date. bind looks up each child by id; for an include
 * it finds the included root view and passes it to that sub-layout's own bind, so the include
 * fields hold nested binding objects rather than views. A missing id, checked in a fixed order,
 * ends binding with a NullPointerException naming it.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinAddressDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDeleteArea;

  @NonNull
  public final TextView addDeleteBtn;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ItemGhinAddressInputBinding address1Area;

  @NonNull
  public final ItemGhinAddressInputBinding address2Area;

  /**
   * A nested binding over the included city/state block. Both its getRoot and its cityStateArea
   * field give that included RelativeLayout.
   */
  @NonNull
  public final ItemGhinAddressCityStateBinding cityStateArea;

  @NonNull
  public final ItemGhinAddressCountryBinding countryArea;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final LinearLayout margin;

  @NonNull
  public final ItemGhinAddressInputBinding postalCodeArea;

  @NonNull
  public final ItemGhinAddressStartEndDateBinding startEndDateArea;

  private ItemGhinAddressDpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDeleteArea, @NonNull TextView addDeleteBtn,
      @NonNull ImageView addIcon, @NonNull ItemGhinAddressInputBinding address1Area,
      @NonNull ItemGhinAddressInputBinding address2Area,
      @NonNull ItemGhinAddressCityStateBinding cityStateArea,
      @NonNull ItemGhinAddressCountryBinding countryArea, @NonNull TextView lbl,
      @NonNull LinearLayout line, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull LinearLayout line5, @NonNull LinearLayout margin,
      @NonNull ItemGhinAddressInputBinding postalCodeArea,
      @NonNull ItemGhinAddressStartEndDateBinding startEndDateArea) {
    this.rootView = rootView;
    this.addDeleteArea = addDeleteArea;
    this.addDeleteBtn = addDeleteBtn;
    this.addIcon = addIcon;
    this.address1Area = address1Area;
    this.address2Area = address2Area;
    this.cityStateArea = cityStateArea;
    this.countryArea = countryArea;
    this.lbl = lbl;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.margin = margin;
    this.postalCodeArea = postalCodeArea;
    this.startEndDateArea = startEndDateArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinAddressDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddressDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters. The view is added below only
    // on request, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_address_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinAddressDpBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, including each include's own id, so a break out of missingId
    // leaves id naming the view this method could not find.
    int id;
    missingId: {
      id = R.id.add_delete_area;
      RelativeLayout addDeleteArea = ViewBindings.findChildViewById(rootView, id);
      if (addDeleteArea == null) {
        break missingId;
      }

      id = R.id.add_delete_btn;
      TextView addDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDeleteBtn == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.address_1_area;
      View address1Area = ViewBindings.findChildViewById(rootView, id);
      if (address1Area == null) {
        break missingId;
      }
      ItemGhinAddressInputBinding binding_address1Area = ItemGhinAddressInputBinding.bind(address1Area);

      id = R.id.address_2_area;
      View address2Area = ViewBindings.findChildViewById(rootView, id);
      if (address2Area == null) {
        break missingId;
      }
      ItemGhinAddressInputBinding binding_address2Area = ItemGhinAddressInputBinding.bind(address2Area);

      id = R.id.city_state_area;
      // Fetched as a plain View and passed to ItemGhinAddressCityStateBinding.bind, which casts it
      // to RelativeLayout and checks its own children. A child missing inside the include, such as
      // city_value, throws from that nested call with the inner id rather than from this method's
      // message below.
      View cityStateArea = ViewBindings.findChildViewById(rootView, id);
      if (cityStateArea == null) {
        break missingId;
      }
      // The nested bind searches only below this included view, so its arrow lookup cannot pick up
      // the arrow inside the country include.
      ItemGhinAddressCityStateBinding binding_cityStateArea = ItemGhinAddressCityStateBinding.bind(cityStateArea);

      id = R.id.country_area;
      View countryArea = ViewBindings.findChildViewById(rootView, id);
      if (countryArea == null) {
        break missingId;
      }
      ItemGhinAddressCountryBinding binding_countryArea = ItemGhinAddressCountryBinding.bind(countryArea);

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      // The five line layouts and the margin layout are required like every other child, so a
      // layout without any one of them fails to bind.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.margin;
      LinearLayout margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.postal_code_area;
      View postalCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeArea == null) {
        break missingId;
      }
      ItemGhinAddressInputBinding binding_postalCodeArea = ItemGhinAddressInputBinding.bind(postalCodeArea);

      id = R.id.start_end_date_area;
      View startEndDateArea = ViewBindings.findChildViewById(rootView, id);
      if (startEndDateArea == null) {
        break missingId;
      }
      ItemGhinAddressStartEndDateBinding binding_startEndDateArea = ItemGhinAddressStartEndDateBinding.bind(startEndDateArea);

      // The root is cast only after every lookup succeeded, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemGhinAddressDpBinding((RelativeLayout) rootView, addDeleteArea, addDeleteBtn,
          addIcon, binding_address1Area, binding_address2Area, binding_cityStateArea,
          binding_countryArea, lbl, line, line2, line3, line4, line5, margin,
          binding_postalCodeArea, binding_startEndDateArea);
    }
    // For example, a layout without the lbl view yields "Missing required view with ID:
    // <package>:id/lbl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
