/*
 * Wraps a LinearLayout row inflated from item_ghin_post_score_type_t and exposes typed references
 * to its button and text view. Either inflate overload inflates that layout and hands the root to
 * bind. bind resolves each child by id in a fixed order and fails on the first id it cannot find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinPostScoreTypeTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Points to the same object as rootView, because bind passes the cast root view for both
   * arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txt;

  private ItemGhinPostScoreTypeTBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout root, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btn = btn;
    this.root = root;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinPostScoreTypeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinPostScoreTypeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root receives its layout parameters;
    // attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_post_score_type_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinPostScoreTypeTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the view that was
    // not found; if txt alone is missing, the message names the txt id.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemGhinPostScoreTypeTBinding((LinearLayout) rootView, btn, root, txt);
    }
    // getResourceName returns the qualified form package:type/entry, so the message reads as
    // ...:id/txt, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
