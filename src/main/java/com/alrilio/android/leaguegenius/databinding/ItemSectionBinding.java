/*
 * Binds the item_section layout, a LinearLayout root with a single text view, to final fields. The
 * inflate overloads create the view and delegate to bind. bind requires the section_item_name
 * child and throws if it is absent.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionItemName;

  private ItemSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionItemName) {
    this.rootView = rootView;
    this.sectionItemName = sectionItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so root is the LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean section_item_name is missing.
    missingId: {
      id = R.id.section_item_name;
      TextView sectionItemName = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSectionBinding((LinearLayout) rootView, sectionItemName);
    }
    // Reports the missing child by resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
