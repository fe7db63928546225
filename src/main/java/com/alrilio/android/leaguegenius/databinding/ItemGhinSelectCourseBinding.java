/*
 * Binds the item_ghin_select_course layout to four required TextViews, clubName, courseName,
 * courseTxt and exit, plus its RelativeLayout root. inflate builds the tree and always finishes in
 * bind, which checks the children in that order and casts the root last. The result holds every
 * view non-null; the first missing child aborts with a NullPointerException carrying its resource
 * name.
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

public final class ItemGhinSelectCourseBinding implements ViewBinding {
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

  /**
   * Refers to the same RelativeLayout as rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemGhinSelectCourseBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGhinSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view passed to bind is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_ghin_select_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSelectCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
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

      // Cast only after all four children are found; a root of another type throws
      // ClassCastException here instead of the missing-ID error.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinSelectCourseBinding((RelativeLayout) rootView, clubName, courseName,
          courseTxt, exit, root);
    }
    // If course_txt and exit are both absent, id still holds course_txt, the first failure, and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
