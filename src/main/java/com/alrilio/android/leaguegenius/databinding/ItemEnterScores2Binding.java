/*
 * Binds the item_enter_scores_2 layout, a RelativeLayout row with two player TextViews, an
 * EditText for the score, team name and colour views, and two LinearLayouts, to typed final
 * fields. inflate builds the view and passes it to bind; bind resolves each child by ID in a fixed
 * order and throws at the first one missing. holeContainer is the root view itself, not a searched
 * child, so it and getRoot refer to the same object. The fields otherwise match
 * ItemEnterScores1Binding, except that player1 and player2 take the place of a single player
 * TextView and there is no score text layout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemEnterScores2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackUnderline;

  @NonNull
  public final TextView editScoreDots;

  /**
   * An EditText, so the score is typed straight into this row.
   */
  @NonNull
  public final EditText editScorePlayerScore;

  /**
   * Holds the root RelativeLayout again under this name; it is not a separate view.
   */
  @NonNull
  public final RelativeLayout holeContainer;

  @NonNull
  public final LinearLayout itemMatchPlay;

  @NonNull
  public final TextView player1;

  @NonNull
  public final TextView player2;

  @NonNull
  public final LinearLayout teamColor;

  @NonNull
  public final TextView teamName;

  private ItemEnterScores2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackUnderline, @NonNull TextView editScoreDots,
      @NonNull EditText editScorePlayerScore, @NonNull RelativeLayout holeContainer,
      @NonNull LinearLayout itemMatchPlay, @NonNull TextView player1, @NonNull TextView player2,
      @NonNull LinearLayout teamColor, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.blackUnderline = blackUnderline;
    this.editScoreDots = editScoreDots;
    this.editScorePlayerScore = editScorePlayerScore;
    this.holeContainer = holeContainer;
    this.itemMatchPlay = itemMatchPlay;
    this.player1 = player1;
    this.player2 = player2;
    this.teamColor = teamColor;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterScores2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterScores2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added to parent only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_enter_scores_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterScores2Binding bind(@NonNull View rootView) {
    int id;
    // Searches run black_underline, edit_score_dots, edit_score_player_score, item_match_play,
    // player_1, player_2, team_color, team_name. If player_2 is missing, the block breaks with id
    // equal to R.id.player_2 and the remaining views are skipped.
    missingId: {
      id = R.id.black_underline;
      LinearLayout blackUnderline = ViewBindings.findChildViewById(rootView, id);
      if (blackUnderline == null) {
        break missingId;
      }

      id = R.id.edit_score_dots;
      TextView editScoreDots = ViewBindings.findChildViewById(rootView, id);
      if (editScoreDots == null) {
        break missingId;
      }

      id = R.id.edit_score_player_score;
      EditText editScorePlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (editScorePlayerScore == null) {
        break missingId;
      }

      // No lookup is done for holeContainer, so it can never cause a break; a root that is not a
      // RelativeLayout makes this cast throw instead.
      RelativeLayout holeContainer = (RelativeLayout) rootView;

      id = R.id.item_match_play;
      LinearLayout itemMatchPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchPlay == null) {
        break missingId;
      }

      id = R.id.player_1;
      TextView player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player_2;
      TextView player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.team_color;
      LinearLayout teamColor = ViewBindings.findChildViewById(rootView, id);
      if (teamColor == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Every one of the eight lookups has returned non-null by this point, and rootView and
      // holeContainer receive the same object.
      return new ItemEnterScores2Binding((RelativeLayout) rootView, blackUnderline, editScoreDots,
          editScorePlayerScore, holeContainer, itemMatchPlay, player1, player2, teamColor,
          teamName);
    }
    // The full resource name of the first ID not found becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
