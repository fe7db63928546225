/*
 * Binds the ghin_more_section_subitem layout, whose ConstraintLayout root also serves as the
 * public sectionSubitemRoot field. inflate builds the view and delegates to bind. bind casts the
 * root, finds the title text and badge icon by id, and throws with the missing id's name if either
 * is absent. A returned binding therefore has every field set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinMoreSectionSubitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; it is the layout root, not a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout sectionSubitemRoot;

  @NonNull
  public final TextView sectionSubitemTitle;

  @NonNull
  public final ImageView titleBadgeIcon;

  private GhinMoreSectionSubitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionSubitemRoot, @NonNull TextView sectionSubitemTitle,
      @NonNull ImageView titleBadgeIcon) {
    this.rootView = rootView;
    this.sectionSubitemRoot = sectionSubitemRoot;
    this.sectionSubitemTitle = sectionSubitemTitle;
    this.titleBadgeIcon = titleBadgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinMoreSectionSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinMoreSectionSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment is a separate addView step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ghin_more_section_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinMoreSectionSubitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than lookup because the root's own id is not among its children. A
      // root of any other type throws ClassCastException here, before any id is looked up.
      ConstraintLayout sectionSubitemRoot = (ConstraintLayout) rootView;

      id = R.id.section_subitem_title;
      TextView sectionSubitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubitemTitle == null) {
        break missingId;
      }

      id = R.id.title_badge_icon;
      // Looked up only after the title succeeds, so a layout missing both views reports
      // section_subitem_title.
      ImageView titleBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBadgeIcon == null) {
        break missingId;
      }

      return new GhinMoreSectionSubitemBinding((ConstraintLayout) rootView, sectionSubitemRoot,
          sectionSubitemTitle, titleBadgeIcon);
    }
    // Only reachable through a break; id holds the failing lookup's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
