/*
 * Binds the item_enter_scores_4 layout to fields: the RelativeLayout root, the
 * edit_score_player_score EditText, the edit_score_dots text, four player texts, the team name and
 * colour, and the underline and match-play rows. Instances come only from bind, which either
 * inflate overload reaches after building the view tree. bind looks up ten child ids one after
 * another, and the private constructor runs only once all ten are found. Otherwise bind throws
 * with the name of the first id that was not found.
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

public final class ItemEnterScores4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackUnderline;

  @NonNull
  public final TextView editScoreDots;

  @NonNull
  public final EditText editScorePlayerScore;

  /**
   * Holds the root itself, not a descendant, so it and getRoot() return the same view.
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
  public final TextView player3;

  @NonNull
  public final TextView player4;

  @NonNull
  public final LinearLayout teamColor;

  @NonNull
  public final TextView teamName;

  private ItemEnterScores4Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackUnderline, @NonNull TextView editScoreDots,
      @NonNull EditText editScorePlayerScore, @NonNull RelativeLayout holeContainer,
      @NonNull LinearLayout itemMatchPlay, @NonNull TextView player1, @NonNull TextView player2,
      @NonNull TextView player3, @NonNull TextView player4, @NonNull LinearLayout teamColor,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.blackUnderline = blackUnderline;
    this.editScoreDots = editScoreDots;
    this.editScorePlayerScore = editScorePlayerScore;
    this.holeContainer = holeContainer;
    this.itemMatchPlay = itemMatchPlay;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.teamColor = teamColor;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind was given, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemEnterScores4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterScores4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the result is the inflated root; passing attachToParent
    // here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.item_enter_scores_4, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterScores4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the failed
    // lookup, not at one that succeeded.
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

      // No search is made for this field: findChildViewById looks only among rootView's
      // descendants, so the root is cast. A non-RelativeLayout root throws ClassCastException, not
      // the missing-view error.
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

      id = R.id.player_3;
      TextView player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player_4;
      TextView player4 = ViewBindings.findChildViewById(rootView, id);
      if (player4 == null) {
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

      return new ItemEnterScores4Binding((RelativeLayout) rootView, blackUnderline, editScoreDots,
          editScorePlayerScore, holeContainer, itemMatchPlay, player1, player2, player3, player4,
          teamColor, teamName);
    }
    // Only a break reaches here. For example, if player_4 alone is absent, every earlier lookup
    // succeeded, and the message names player_4.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught in this class, so it ends bind and any inflate call that led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
