/*
 * Binds the item_ghin_settings_row layout, a RelativeLayout root that holds two TextViews (arrow
 * and label) and a plain View divider, to typed public fields. The inflate methods create the row
 * and hand it to bind, which checks arrow, divider and label in that order. The first absent view
 * stops the lookup with a NullPointerException naming its id, and otherwise getRoot and the fields
 * expose the row.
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

public final class ItemGhinSettingsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  /**
   * Typed only as View, so the layout may use any view class for the divider, and only View
   * methods are available here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  /**
   * Private; the instance exists only after bind has found all three children.
   */
  private ItemGhinSettingsRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
      @NonNull View divider, @NonNull TextView label) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; addView runs afterwards only when attachToParent
   * is true, and it throws if parent is null.
   */
  @NonNull
  public static ItemGhinSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSettingsRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id first; for example, when arrow and divider are found but label is
    // not, id is left at R.id.label and the exception reports it.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException instead of the
      // missing-view exception.
      return new ItemGhinSettingsRowBinding((RelativeLayout) rootView, arrow, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
