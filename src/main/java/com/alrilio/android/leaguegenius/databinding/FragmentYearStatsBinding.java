/*
 * Binds the year stats screen: a ConstraintLayout root with a title, a logo image and a
 * LinearLayout named content. inflate builds the tree, and bind resolves the three children by id.
 * It returns a binding whose fields are all non-null, or throws with the first missing id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class FragmentYearStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound; views placed inside it have no fields here and must be
   * reached through content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView smallUsgaLogo;

  @NonNull
  public final TextView title;

  private FragmentYearStatsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView smallUsgaLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.smallUsgaLogo = smallUsgaLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached solely through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_year_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearStatsBinding bind(@NonNull View rootView) {
    // id records the current lookup, so after a break it names the failed view; with content
    // present but small_usga_logo absent, the message carries the small_usga_logo resource name.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.small_usga_logo;
      ImageView smallUsgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallUsgaLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups passed at this point; the cast requires a ConstraintLayout root.
      return new FragmentYearStatsBinding((ConstraintLayout) rootView, content, smallUsgaLogo,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
