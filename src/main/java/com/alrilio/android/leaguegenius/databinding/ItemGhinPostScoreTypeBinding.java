/*
 * Wraps a LinearLayout row inflated from item_ghin_post_score_type and exposes typed references to
 * its button and text view. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by id and builds the holder, or throws a NullPointerException that
 * names the first id it could not find.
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

public final class ItemGhinPostScoreTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txt;

  private ItemGhinPostScoreTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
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
  public static ItemGhinPostScoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinPostScoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater apply the parent's layout parameters to
    // the root without attaching it; attaching is done only by the next step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_post_score_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinPostScoreTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so a break out of this block leaves it on the missing
    // view; for example, if btn is found but txt is not, the exception names the txt id.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast runs after the btn lookup, so a root with no btn child throws the missing-id
      // exception, not a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemGhinPostScoreTypeBinding((LinearLayout) rootView, btn, root, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
