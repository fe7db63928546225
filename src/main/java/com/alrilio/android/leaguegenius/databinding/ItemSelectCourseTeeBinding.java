/*
 * Binds the item_select_course_tee layout: a RelativeLayout root holding a club name text and a
 * tee name text. The root is also exposed a second time as the root field. Both inflate overloads
 * lead to bind, which checks club_name, casts the root, then checks tee_name, and throws on the
 * first missing child.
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

public final class ItemSelectCourseTeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clubName;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView teeName;

  private ItemSelectCourseTeeBinding(@NonNull RelativeLayout rootView, @NonNull TextView clubName,
      @NonNull RelativeLayout root, @NonNull TextView teeName) {
    this.rootView = rootView;
    this.clubName = clubName;
    this.root = root;
    this.teeName = teeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCourseTeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCourseTeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the RelativeLayout itself. The optional
    // addView below attaches it to a parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_select_course_tee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCourseTeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before tee_name is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tee_name;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field.
      return new ItemSelectCourseTeeBinding((RelativeLayout) rootView, clubName, root, teeName);
    }
    // id is still the value set before the failed lookup, so the message names club_name or
    // tee_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
