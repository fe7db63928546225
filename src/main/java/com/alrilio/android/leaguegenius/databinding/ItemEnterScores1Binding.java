/*
 * Gives typed access to the child views of the item_enter_scores_1 layout, a RelativeLayout row
 * with a player name TextView, an EditText for the score, team name and colour views, and several
 * LinearLayouts. inflate creates the view and passes it to bind, and bind can also wrap an
 * existing view. bind checks the children by ID in a fixed order and throws at the first one
 * missing, naming it. holeContainer is not a child: it is the root itself, so it and getRoot
 * return the same view. Apart from the player field, this class matches ItemEnterScores2Binding,
 * which has two player TextViews instead of one.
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

public final class ItemEnterScores1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackUnderline;

  @NonNull
  public final TextView editScoreDots;

  @NonNull
  public final TextView editScoreItemPlayer;

  /**
   * The score field here is an EditText, so this row accepts typed score input.
   */
  @NonNull
  public final EditText editScorePlayerScore;

  @NonNull
  public final LinearLayout editScorePlayerScoreText;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout holeContainer;

  @NonNull
  public final LinearLayout itemMatchPlay;

  @NonNull
  public final LinearLayout teamColor;

  @NonNull
  public final TextView teamName;

  private ItemEnterScores1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackUnderline, @NonNull TextView editScoreDots,
      @NonNull TextView editScoreItemPlayer, @NonNull EditText editScorePlayerScore,
      @NonNull LinearLayout editScorePlayerScoreText, @NonNull RelativeLayout holeContainer,
      @NonNull LinearLayout itemMatchPlay, @NonNull LinearLayout teamColor,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.blackUnderline = blackUnderline;
    this.editScoreDots = editScoreDots;
    this.editScoreItemPlayer = editScoreItemPlayer;
    this.editScorePlayerScore = editScorePlayerScore;
    this.editScorePlayerScoreText = editScorePlayerScoreText;
    this.holeContainer = holeContainer;
    this.itemMatchPlay = itemMatchPlay;
    this.teamColor = teamColor;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterScores1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterScores1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when attachToParent is true; a null
    // parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.item_enter_scores_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterScores1Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is black_underline, edit_score_dots, edit_score_item_player,
    // edit_score_player_score, edit_score_player_score_text, item_match_play, team_color,
    // team_name. id is updated before each search, so if team_color is absent the block breaks
    // with id equal to R.id.team_color and team_name is never checked.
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

      id = R.id.edit_score_item_player;
      TextView editScoreItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (editScoreItemPlayer == null) {
        break missingId;
      }

      id = R.id.edit_score_player_score;
      EditText editScorePlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (editScorePlayerScore == null) {
        break missingId;
      }

      id = R.id.edit_score_player_score_text;
      LinearLayout editScorePlayerScoreText = ViewBindings.findChildViewById(rootView, id);
      if (editScorePlayerScoreText == null) {
        break missingId;
      }

      // The root is used as holeContainer with no lookup, so there is no break here: this field
      // cannot be reported missing, and the cast fails if the root is not a RelativeLayout.
      RelativeLayout holeContainer = (RelativeLayout) rootView;

      id = R.id.item_match_play;
      LinearLayout itemMatchPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchPlay == null) {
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

      // All eight searched children are non-null at this point; the same root object is passed
      // both as rootView and as holeContainer.
      return new ItemEnterScores1Binding((RelativeLayout) rootView, blackUnderline, editScoreDots,
          editScoreItemPlayer, editScorePlayerScore, editScorePlayerScoreText, holeContainer,
          itemMatchPlay, teamColor, teamName);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
