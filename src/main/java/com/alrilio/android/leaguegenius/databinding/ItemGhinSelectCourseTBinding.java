/*
 * Binds the item_ghin_select_course_t layout, which uses the same child IDs as the course item:
 * club_name, course_name, course_txt and exit, each a required TextView, under a RelativeLayout
 * root. Either inflate path ends in bind, which checks those IDs in order and returns a holder
 * whose fields are all set, or throws a NullPointerException naming the first absent ID.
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

public final class ItemGhinSelectCourseTBinding implements ViewBinding {
  /**
   * The layout root behind getRoot; bind stores the same cast view here and in root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTxt;

  @NonNull
  public final TextView exit;

  @NonNull
  public final RelativeLayout root;

  private ItemGhinSelectCourseTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clubName, @NonNull TextView courseName, @NonNull TextView courseTxt,
      @NonNull TextView exit, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.clubName = clubName;
    this.courseName = courseName;
    this.courseTxt = courseTxt;
    this.exit = exit;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinSelectCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinSelectCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_select_course_t, parent, false);
    // Attaching after inflation keeps root the inflated layout rather than the parent; parent must
    // be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSelectCourseTBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Control leaves this block by return with a full binding or by break to the error path after
    // it.
    missingId: {
      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_txt;
      TextView courseTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseTxt == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // Reached only with all four children present; requires the root to be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinSelectCourseTBinding((RelativeLayout) rootView, clubName, courseName,
          courseTxt, exit, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
