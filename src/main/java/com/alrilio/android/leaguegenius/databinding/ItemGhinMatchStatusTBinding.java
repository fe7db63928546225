/*
 * Binds the item_ghin_match_status_t layout, whose root is a MaterialCardView holding one
 * TextView, players_status_text, which callers fill through the playersStatusText field. Every
 * inflate path passes through bind, so a layout without that id fails at once with a
 * NullPointerException naming it.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemGhinMatchStatusTBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView playersStatusText;

  private ItemGhinMatchStatusTBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView playersStatusText) {
    this.rootView = rootView;
    this.playersStatusText = playersStatusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinMatchStatusTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinMatchStatusTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is a separate step so that bind receives
    // the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_ghin_match_status_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinMatchStatusTBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.players_status_text;
      TextView playersStatusText = ViewBindings.findChildViewById(rootView, id);
      if (playersStatusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here, even though the text view was found.
      return new ItemGhinMatchStatusTBinding((MaterialCardView) rootView, playersStatusText);
    }
    // Only reached when players_status_text was not found, so the message always names that one
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
