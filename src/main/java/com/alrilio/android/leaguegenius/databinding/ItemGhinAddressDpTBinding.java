/*
 * Binds the views of the item_ghin_address_dp_t layout to typed final fields, so callers reach
 * each part of the row without their own id lookups. The static inflate methods build the view
 * tree and hand its root to bind. bind finds every required child by id and wraps the five
 * included sections in their own binding classes. Only after all of that succeeds does it call the
 * private constructor. A missing child stops bind with a NullPointerException naming that id, so a
 * returned instance has every field filled, nested bindings included.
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

public final class ItemGhinAddressDpTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDeleteArea;

  @NonNull
  public final TextView addDeleteBtn;

  @NonNull
  public final ImageView addIcon;

  /**
   * Fields of this type hold bindings of included sections rather than plain views. Each wraps its
   * own subtree, and that binding's inputTxt and inputValue are looked up only under its own root.
   * This lets address1Area, address2Area and postalCodeArea reuse the same child ids without one
   * section picking up another's views.
   */
  @NonNull
  public final ItemGhinAddressInputTBinding address1Area;

  @NonNull
  public final ItemGhinAddressInputTBinding address2Area;

  @NonNull
  public final ItemGhinAddressCityStateTBinding cityStateArea;

  @NonNull
  public final ItemGhinAddressCountryTBinding countryArea;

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
  public final ItemGhinAddressInputTBinding postalCodeArea;

  /**
   * The date section's bind casts its own root to RelativeLayout, so that included view must be
   * one as well.
   */
  @NonNull
  public final ItemGhinAddressStartEndDateTBinding startEndDateArea;

  /**
   * Private, so instances come only from bind once every view has been found; it only stores the
   * references it is given.
   */
  private ItemGhinAddressDpTBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDeleteArea, @NonNull TextView addDeleteBtn,
      @NonNull ImageView addIcon, @NonNull ItemGhinAddressInputTBinding address1Area,
      @NonNull ItemGhinAddressInputTBinding address2Area,
      @NonNull ItemGhinAddressCityStateTBinding cityStateArea,
      @NonNull ItemGhinAddressCountryTBinding countryArea, @NonNull TextView lbl,
      @NonNull LinearLayout line, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull LinearLayout line5, @NonNull LinearLayout margin,
      @NonNull ItemGhinAddressInputTBinding postalCodeArea,
      @NonNull ItemGhinAddressStartEndDateTBinding startEndDateArea) {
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

  /**
   * Builds a detached row with no parent, so the root gets no layout params from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemGhinAddressDpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddressDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself, which
    // bind needs; with true it would return the parent. When attaching is wanted, parent is still
    // used to build the root's layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_ghin_address_dp_t, parent, false);
    // A caller passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, storing its id in id just before the lookup so
   * the code after the block can name it. Example: if lbl is absent, the seven lookups before it
   * succeed and the four nested binds among them run; id then holds R.id.lbl, the break fires, and
   * the message ends with that resource's full name.
   */
  @NonNull
  public static ItemGhinAddressDpTBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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
      // The nested bind runs as soon as its container is found, before any later id is checked. So
      // if this section lacks its input_value child and lbl is missing too, the exception comes
      // from the nested bind and names input_value, not lbl.
      ItemGhinAddressInputTBinding binding_address1Area = ItemGhinAddressInputTBinding.bind(address1Area);

      id = R.id.address_2_area;
      View address2Area = ViewBindings.findChildViewById(rootView, id);
      if (address2Area == null) {
        break missingId;
      }
      ItemGhinAddressInputTBinding binding_address2Area = ItemGhinAddressInputTBinding.bind(address2Area);

      id = R.id.city_state_area;
      View cityStateArea = ViewBindings.findChildViewById(rootView, id);
      if (cityStateArea == null) {
        break missingId;
      }
      ItemGhinAddressCityStateTBinding binding_cityStateArea = ItemGhinAddressCityStateTBinding.bind(cityStateArea);

      id = R.id.country_area;
      View countryArea = ViewBindings.findChildViewById(rootView, id);
      if (countryArea == null) {
        break missingId;
      }
      ItemGhinAddressCountryTBinding binding_countryArea = ItemGhinAddressCountryTBinding.bind(countryArea);

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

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
      ItemGhinAddressInputTBinding binding_postalCodeArea = ItemGhinAddressInputTBinding.bind(postalCodeArea);

      id = R.id.start_end_date_area;
      View startEndDateArea = ViewBindings.findChildViewById(rootView, id);
      if (startEndDateArea == null) {
        break missingId;
      }
      ItemGhinAddressStartEndDateTBinding binding_startEndDateArea = ItemGhinAddressStartEndDateTBinding.bind(startEndDateArea);

      // The root is cast to RelativeLayout only here, after every lookup has passed, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new ItemGhinAddressDpTBinding((RelativeLayout) rootView, addDeleteArea, addDeleteBtn,
          addIcon, binding_address1Area, binding_address2Area, binding_cityStateArea,
          binding_countryArea, lbl, line, line2, line3, line4, line5, margin, binding_postalCodeArea,
          binding_startEndDateArea);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
