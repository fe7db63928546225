/*
 * Binds the ghin_item_challenge_page_info layout, a ConstraintLayout holding a bubble view and two
 * text views for a number and a line of info copy. inflate builds the layout, attaches it when
 * asked, and passes the root to bind. bind looks up the three children by id and throws with the
 * missing id's resource name if any is absent, so a returned binding always has all fields set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinItemChallengePageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so whatever widget carries this id, only the View API is reachable here.
   */
  @NonNull
  public final View bubble;

  @NonNull
  public final TextView infoCopy;

  @NonNull
  public final TextView number;

  private GhinItemChallengePageInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bubble,
      @NonNull TextView infoCopy, @NonNull TextView number) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.infoCopy = infoCopy;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinItemChallengePageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinItemChallengePageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ghin_item_challenge_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinItemChallengePageInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path, with id holding the id that failed.
    missingId: {
      id = R.id.bubble;
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.info_copy;
      TextView infoCopy = ViewBindings.findChildViewById(rootView, id);
      if (infoCopy == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GhinItemChallengePageInfoBinding((ConstraintLayout) rootView, bubble, infoCopy,
          number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
