/*
 * Holds typed references to the three child views of the item_edit_round_settings layout: one
 * CheckedTextView and two TextViews under a RelativeLayout root. inflate builds the view and
 * passes it to bind, and bind can also wrap a view that was inflated elsewhere. bind searches for
 * the children in a fixed order and gives up at the first one it cannot find. The returned object
 * keeps those references for the life of the view, so code that reuses the view can reuse the
 * binding too.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemEditRoundSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a CheckedTextView, not a plain TextView, so it carries a checked state as well as
   * text.
   */
  @NonNull
  public final CheckedTextView roundSettingsItemCheck;

  @NonNull
  public final TextView roundSettingsItemName;

  @NonNull
  public final TextView roundSettingsItemPrettyDate;

  private ItemEditRoundSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView roundSettingsItemCheck,
      @NonNull TextView roundSettingsItemName, @NonNull TextView roundSettingsItemPrettyDate) {
    this.rootView = rootView;
    this.roundSettingsItemCheck = roundSettingsItemCheck;
    this.roundSettingsItemName = roundSettingsItemName;
    this.roundSettingsItemPrettyDate = roundSettingsItemPrettyDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditRoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditRoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and is added to parent only if attachToParent is true;
    // parent still provides layout parameters, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_edit_round_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditRoundSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order check, name, pretty date. If the check view exists but the name
    // view does not, id is round_settings_item_name when the block breaks, so the later children
    // are never searched and the error names the name view.
    missingId: {
      id = R.id.round_settings_item_check;
      CheckedTextView roundSettingsItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (roundSettingsItemCheck == null) {
        break missingId;
      }

      id = R.id.round_settings_item_name;
      TextView roundSettingsItemName = ViewBindings.findChildViewById(rootView, id);
      if (roundSettingsItemName == null) {
        break missingId;
      }

      id = R.id.round_settings_item_pretty_date;
      TextView roundSettingsItemPrettyDate = ViewBindings.findChildViewById(rootView, id);
      if (roundSettingsItemPrettyDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout must keep a RelativeLayout root for bind
      // to succeed.
      return new ItemEditRoundSettingsBinding((RelativeLayout) rootView, roundSettingsItemCheck,
          roundSettingsItemName, roundSettingsItemPrettyDate);
    }
    // Only reached after a break; id is the first child ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
