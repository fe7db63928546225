/*
 * Binds the item_edit_score layout, a RelativeLayout with two Buttons and three TextViews, to
 * typed public fields. Callers get an instance from inflate, which creates the view and passes it
 * to bind, or from bind directly on a view they already have. bind resolves every child by ID in a
 * fixed order before calling the private constructor, so a returned object never holds a null
 * field. The binding keeps no state beyond these references; any listeners or text are set by the
 * caller on the exposed views.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemEditScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both score buttons are plain Buttons, found under R.id.edit_score_btn_minus and
   * R.id.edit_score_btn_plus.
   */
  @NonNull
  public final Button editScoreBtnMinus;

  @NonNull
  public final Button editScoreBtnPlus;

  @NonNull
  public final TextView editScoreDots;

  @NonNull
  public final TextView editScoreItemPlayer;

  /**
   * A TextView in this layout, unlike the EditText of the same ID in the enter-scores bindings, so
   * this row shows the score without taking typed input.
   */
  @NonNull
  public final TextView editScorePlayerScore;

  private ItemEditScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull Button editScoreBtnMinus, @NonNull Button editScoreBtnPlus,
      @NonNull TextView editScoreDots, @NonNull TextView editScoreItemPlayer,
      @NonNull TextView editScorePlayerScore) {
    this.rootView = rootView;
    this.editScoreBtnMinus = editScoreBtnMinus;
    this.editScoreBtnPlus = editScoreBtnPlus;
    this.editScoreDots = editScoreDots;
    this.editScoreItemPlayer = editScoreItemPlayer;
    this.editScorePlayerScore = editScorePlayerScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditScoreBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run minus, plus, dots, player, score. Each one sets id first, so if the
    // plus button is absent the block breaks with id equal to R.id.edit_score_btn_plus, and the
    // later views are never searched.
    missingId: {
      id = R.id.edit_score_btn_minus;
      Button editScoreBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnMinus == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_plus;
      Button editScoreBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnPlus == null) {
        break missingId;
      }

      id = R.id.edit_score_dots;
      TextView editScoreDots = ViewBindings.findChildViewById(rootView, id);
      if (editScoreDots == null) {
        break missingId;
      }

      id = R.id.edit_score_item_player;
      TextView editScoreItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (editScoreItemPlayer == null) {
        break missingId;
      }

      id = R.id.edit_score_player_score;
      TextView editScorePlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (editScorePlayerScore == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; the root must also be a
      // RelativeLayout, or the cast throws.
      return new ItemEditScoreBinding((RelativeLayout) rootView, editScoreBtnMinus,
          editScoreBtnPlus, editScoreDots, editScoreItemPlayer, editScorePlayerScore);
    }
    // getResourceName turns the ID into its full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
