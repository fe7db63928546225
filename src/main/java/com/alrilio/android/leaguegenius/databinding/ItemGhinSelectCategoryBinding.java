/*
 * Binds the item_ghin_select_category layout, exposing its RelativeLayout root as both getRoot and
 * the root field, and its required TextView title_name as titleName. bind casts the root first,
 * then looks up title_name, returning the holder or throwing a NullPointerException that names the
 * missing ID.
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

public final class ItemGhinSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, reachable as a public field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleName;

  private ItemGhinSelectCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.root = root;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; any attaching is done by addView
    // just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSelectCategoryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its ID.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root of another type throws
      // ClassCastException rather than reaching the missing-ID report.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ItemGhinSelectCategoryBinding((RelativeLayout) rootView, root, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
