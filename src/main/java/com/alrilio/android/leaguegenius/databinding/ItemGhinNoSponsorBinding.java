/*
 * Binds the item_ghin_no_sponsor layout, which needs just one child, posted_score_txt, besides its
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind either returns a
 * complete instance or throws with the name of the missing ID.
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

public final class ItemGhinNoSponsorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postedScoreTxt;

  /**
   * Same object as rootView, obtained by casting rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemGhinNoSponsorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postedScoreTxt, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.postedScoreTxt = postedScoreTxt;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinNoSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinNoSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens next and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_no_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinNoSponsorBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.posted_score_txt;
      TextView postedScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (postedScoreTxt == null) {
        break missingId;
      }

      // The cast runs only once the text view is found, so a missing posted_score_txt is reported
      // before a wrong root type.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinNoSponsorBinding((RelativeLayout) rootView, postedScoreTxt, root);
    }
    // The message can only end in ":id/posted_score_txt", since that is the one ID this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
