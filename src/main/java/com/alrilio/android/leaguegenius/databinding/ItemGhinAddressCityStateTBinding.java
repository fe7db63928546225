/*
 * Binds the item_ghin_address_city_state_t layout, which has the same children, ids and types that
 * ItemGhinAddressCityStateBinding expects: an arrow, a city area with a label and an EditText
 * value, and a state area with a label and a text value. inflate creates the tree from this layout
 * resource and delegates to bind. bind checks each child by id in order and throws a
 * NullPointerException naming the first absent one. Otherwise it stores every widget in a final
 * field.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinAddressCityStateTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout cityArea;

  /**
   * Refers to the root RelativeLayout itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout cityStateArea;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final EditText cityValue;

  @NonNull
  public final RelativeLayout stateArea;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final TextView stateValue;

  private ItemGhinAddressCityStateTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout cityArea,
      @NonNull RelativeLayout cityStateArea, @NonNull TextView cityTxt,
      @NonNull EditText cityValue, @NonNull RelativeLayout stateArea, @NonNull TextView stateTxt,
      @NonNull TextView stateValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cityArea = cityArea;
    this.cityStateArea = cityStateArea;
    this.cityTxt = cityTxt;
    this.cityValue = cityValue;
    this.stateArea = stateArea;
    this.stateTxt = stateTxt;
    this.stateValue = stateValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinAddressCityStateTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddressCityStateTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout parameters. It is added
    // afterwards just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_address_city_state_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinAddressCityStateTBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break out of missingId it holds the id that was not
    // found. For example, a layout lacking city_value stops there, and state_area is never
    // searched.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.city_area;
      RelativeLayout cityArea = ViewBindings.findChildViewById(rootView, id);
      if (cityArea == null) {
        break missingId;
      }

      // The root doubles as the city/state area and is cast instead of searched. A root of another
      // type throws ClassCastException at this point.
      RelativeLayout cityStateArea = (RelativeLayout) rootView;

      id = R.id.city_txt;
      TextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.city_value;
      EditText cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.state_area;
      RelativeLayout stateArea = ViewBindings.findChildViewById(rootView, id);
      if (stateArea == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.state_value;
      TextView stateValue = ViewBindings.findChildViewById(rootView, id);
      if (stateValue == null) {
        break missingId;
      }

      return new ItemGhinAddressCityStateTBinding((RelativeLayout) rootView, arrow, cityArea,
          cityStateArea, cityTxt, cityValue, stateArea, stateTxt, stateValue);
    }
    // Converts the failing id to its resource name, such as <package>:id/arrow, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
