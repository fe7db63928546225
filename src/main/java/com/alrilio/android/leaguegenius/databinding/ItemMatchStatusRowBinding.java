/*
 * Binds the item_match_status_row layout, exposing a side text and one status TextView for each of
 * two teams under a RelativeLayout root. Both inflate overloads create the view tree and call
 * bind. bind looks up the three children by ID and returns the binding only when all are present;
 * otherwise it throws, naming the first missing ID.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemMatchStatusRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView statusSideText;

  @NonNull
  public final TextView team1Status;

  @NonNull
  public final TextView team2Status;

  private ItemMatchStatusRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView statusSideText, @NonNull TextView team1Status,
      @NonNull TextView team2Status) {
    this.rootView = rootView;
    this.statusSideText = statusSideText;
    this.team1Status = team1Status;
    this.team2Status = team2Status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root without attaching it.
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_match_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchStatusRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups is status_side_text, team_1_status, team_2_status, and id is set before
    // each one. For example, a row without team_2_status gets past the first two checks and breaks
    // with id equal to R.id.team_2_status.
    missingId: {
      id = R.id.status_side_text;
      TextView statusSideText = ViewBindings.findChildViewById(rootView, id);
      if (statusSideText == null) {
        break missingId;
      }

      id = R.id.team_1_status;
      TextView team1Status = ViewBindings.findChildViewById(rootView, id);
      if (team1Status == null) {
        break missingId;
      }

      id = R.id.team_2_status;
      TextView team2Status = ViewBindings.findChildViewById(rootView, id);
      if (team2Status == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must also be a RelativeLayout for
      // the cast.
      return new ItemMatchStatusRowBinding((RelativeLayout) rootView, statusSideText, team1Status,
          team2Status);
    }
    // Converts the numeric ID left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
