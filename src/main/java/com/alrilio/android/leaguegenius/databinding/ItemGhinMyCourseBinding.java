/*
 * Binds the item_ghin_my_course layout to seven typed references: six child views found by ID plus
 * the RelativeLayout root, which is exposed both as root and through getRoot. inflate creates the
 * tree from that layout and passes it to bind. bind looks the children up in a fixed order, stops
 * at the first absent ID and throws with its resource name. Only a fully resolved set of views
 * reaches the private constructor, so no public field is ever null.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinMyCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView dragView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoChecked;

  /**
   * Same object as rootView, set by casting the bound view and not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemGhinMyCourseBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView dragView, @NonNull ImageView logo, @NonNull TextView logoChecked,
      @NonNull RelativeLayout root, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.dragView = dragView;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied; use the three-argument form
    // for rows inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is added separately below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinMyCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.drag_view;
      TextView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_checked;
      TextView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      // The cast comes after four lookups and before the last two. With a root that is not a
      // RelativeLayout, a ClassCastException here can come before a missing subtitle or title is
      // reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six looked-up views are non-null.
      return new ItemGhinMyCourseBinding((RelativeLayout) rootView, address, dragView, logo,
          logoChecked, root, subtitle, title);
    }
    // For example, an absent title view gives a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
