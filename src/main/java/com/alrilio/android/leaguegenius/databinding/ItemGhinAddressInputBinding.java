/*
 * Binds the item_ghin_address_input layout, a RelativeLayout root holding a TextView and an
 * EditText, to typed fields. inflate builds the tree and passes it to bind, which checks both
 * children in turn. It throws a NullPointerException naming the first id it cannot find, and only
 * otherwise calls the private constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinAddressInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of by id, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout inputArea;

  @NonNull
  public final TextView inputTxt;

  @NonNull
  public final EditText inputValue;

  private ItemGhinAddressInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout inputArea, @NonNull TextView inputTxt, @NonNull EditText inputValue) {
    this.rootView = rootView;
    this.inputArea = inputArea;
    this.inputTxt = inputTxt;
    this.inputValue = inputValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs, rather
    // than the parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_ghin_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinAddressInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any id is checked.
      RelativeLayout inputArea = (RelativeLayout) rootView;

      id = R.id.input_txt;
      TextView inputTxt = ViewBindings.findChildViewById(rootView, id);
      if (inputTxt == null) {
        break missingId;
      }

      id = R.id.input_value;
      EditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      return new ItemGhinAddressInputBinding((RelativeLayout) rootView, inputArea, inputTxt,
          inputValue);
    }
    // id holds whichever of input_txt or input_value was checked last, and that is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
