/*
 * Binds the item_ghin_score_t layout to typed view references: inflate builds the view tree and
 * hands it straight to bind, which looks up each required child by ID and returns a binding
 * holding them, or throws if one is absent. The root must be a RelativeLayout, and back, border1,
 * border2 and value are all required, checked in that order. Callers use the public final fields
 * for the widgets and getRoot for the whole tree.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinScoreTBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; always the same object as the public root
   * field, since bind passes one view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout border1;

  @NonNull
  public final LinearLayout border2;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView value;

  private ItemGhinScoreTBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout border1, @NonNull LinearLayout border2,
      @NonNull RelativeLayout root, @NonNull TextView value) {
    this.rootView = rootView;
    this.back = back;
    this.border1 = border1;
    this.border2 = border2;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinScoreTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_ghin_score_t, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinScoreTBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.border1;
      LinearLayout border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      LinearLayout border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinScoreTBinding((RelativeLayout) rootView, back, border1, border2, root,
          value);
    }
    // id still holds the first ID that failed; with border1 and value both missing, the message
    // names border1 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
