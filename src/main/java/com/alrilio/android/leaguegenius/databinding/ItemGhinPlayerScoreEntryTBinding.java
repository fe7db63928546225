/*
 * Binds the views of the item_ghin_player_score_entry_t layout into final typed fields for callers
 * that need that variant of the score-entry row. An inflate overload inflates the layout and hands
 * the root to bind. bind casts the root, checks nine children by id in order, and either builds
 * the binding or throws naming the first id it could not find. The fields and lookup order match
 * ItemGhinPlayerScoreEntryBinding.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ItemGhinPlayerScoreEntryTBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot. content points at the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the bound view itself in bind, with no id lookup, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerScoreOrSo;

  @NonNull
  public final TextInputLayout scoreEntry;

  @NonNull
  public final LinearLayout soArea;

  @NonNull
  public final TextView soInfo;

  @NonNull
  public final TextView soTxt;

  /**
   * Private, so instances come only from bind, after each view has been found and type-checked.
   */
  private ItemGhinPlayerScoreEntryTBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView dot3, @NonNull TextView playerName, @NonNull TextView playerScoreOrSo,
      @NonNull TextInputLayout scoreEntry, @NonNull LinearLayout soArea, @NonNull TextView soInfo,
      @NonNull TextView soTxt) {
    this.rootView = rootView;
    this.content = content;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.playerName = playerName;
    this.playerScoreOrSo = playerScoreOrSo;
    this.scoreEntry = scoreEntry;
    this.soArea = soArea;
    this.soInfo = soInfo;
    this.soTxt = soTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinPlayerScoreEntryTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so adding getRoot to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinPlayerScoreEntryTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row itself. parent, when
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_ghin_player_score_entry_t, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinPlayerScoreEntryTBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, which the error path turns into a resource name.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any lookup.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_score_or_so;
      TextView playerScoreOrSo = ViewBindings.findChildViewById(rootView, id);
      if (playerScoreOrSo == null) {
        break missingId;
      }

      id = R.id.score_entry;
      // A view with id score_entry that is not a TextInputLayout makes this assignment throw
      // ClassCastException.
      TextInputLayout scoreEntry = ViewBindings.findChildViewById(rootView, id);
      if (scoreEntry == null) {
        break missingId;
      }

      id = R.id.so_area;
      LinearLayout soArea = ViewBindings.findChildViewById(rootView, id);
      if (soArea == null) {
        break missingId;
      }

      id = R.id.so_info;
      TextView soInfo = ViewBindings.findChildViewById(rootView, id);
      if (soInfo == null) {
        break missingId;
      }

      id = R.id.so_txt;
      TextView soTxt = ViewBindings.findChildViewById(rootView, id);
      if (soTxt == null) {
        break missingId;
      }

      return new ItemGhinPlayerScoreEntryTBinding((RelativeLayout) rootView, content, dot1, dot2,
          dot3, playerName, playerScoreOrSo, scoreEntry, soArea, soInfo, soTxt);
    }
    // Example: if only so_txt is absent, every earlier lookup succeeds, id is left at R.id.so_txt,
    // and the message names so_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
