/*
 * Binds the item_ghin_select_option layout: a RelativeLayout root, exposed through getRoot and the
 * root field, holding one required TextView, option_txt. bind looks up option_txt before casting
 * the root and throws a NullPointerException with the resource name if it is missing.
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

public final class ItemGhinSelectOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView optionTxt;

  /**
   * The same view as rootView, stored twice from one cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemGhinSelectOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView optionTxt, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.optionTxt = optionTxt;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; when attachToParent is true
    // the next line adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSelectOptionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.option_txt;
      TextView optionTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionTxt == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinSelectOptionBinding((RelativeLayout) rootView, optionTxt, root);
    }
    // Only a missing option_txt reaches here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
