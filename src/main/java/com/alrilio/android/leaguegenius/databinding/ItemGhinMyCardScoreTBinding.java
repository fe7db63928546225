/*
 * Binds the item_ghin_my_card_score_t layout to the same five child views as the card-score
 * binding: date, line, noPlayedHoles, score and scoreType under a RelativeLayout root. inflate
 * creates the tree from this layout and passes it to bind. bind resolves each ID in a fixed order
 * and builds the instance only when none is missing. Otherwise it throws with the resource name of
 * the first gap.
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

public final class ItemGhinMyCardScoreTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView noPlayedHoles;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreType;

  private ItemGhinMyCardScoreTBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout line, @NonNull TextView noPlayedHoles, @NonNull TextView score,
      @NonNull TextView scoreType) {
    this.rootView = rootView;
    this.date = date;
    this.line = line;
    this.noPlayedHoles = noPlayedHoles;
    this.score = score;
    this.scoreType = scoreType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinMyCardScoreTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored; prefer the three-argument
    // overload for views added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinMyCardScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the item root is what gets returned; a true
    // attachToParent then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_my_card_score_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinMyCardScoreTBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.date;
      // A view with this ID but of a different class fails with ClassCastException here instead of
      // taking the missing-view path.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_played_holes;
      TextView noPlayedHoles = ViewBindings.findChildViewById(rootView, id);
      if (noPlayedHoles == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_type;
      TextView scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      return new ItemGhinMyCardScoreTBinding((RelativeLayout) rootView, date, line, noPlayedHoles,
          score, scoreType);
    }
    // For example, an absent score_type view gives a message ending in ":id/score_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
