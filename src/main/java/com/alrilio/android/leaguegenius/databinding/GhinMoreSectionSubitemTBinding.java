/*
 * Binds the ghin_more_section_subitem_t layout using the same view ids as the subitem binding
 * without the suffix: a ConstraintLayout root, a title text and a badge icon. inflate creates the
 * view and calls bind. bind takes the root by cast, looks up the two children by id, and either
 * builds the binding or throws naming the first missing id.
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

public final class GhinMoreSectionSubitemTBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout root itself, held here under a public name; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout sectionSubitemRoot;

  @NonNull
  public final TextView sectionSubitemTitle;

  @NonNull
  public final ImageView titleBadgeIcon;

  private GhinMoreSectionSubitemTBinding(@NonNull ConstraintLayout rootView,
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
  public static GhinMoreSectionSubitemTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinMoreSectionSubitemTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.ghin_more_section_subitem_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinMoreSectionSubitemTBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, since the lookup helper scans only the root's
      // children. A non-ConstraintLayout root fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout sectionSubitemRoot = (ConstraintLayout) rootView;

      id = R.id.section_subitem_title;
      TextView sectionSubitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubitemTitle == null) {
        break missingId;
      }

      id = R.id.title_badge_icon;
      // Checked second, so when both ids are missing the exception names section_subitem_title,
      // not title_badge_icon.
      ImageView titleBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBadgeIcon == null) {
        break missingId;
      }

      return new GhinMoreSectionSubitemTBinding((ConstraintLayout) rootView, sectionSubitemRoot,
          sectionSubitemTitle, titleBadgeIcon);
    }
    // Reached only after a lookup returned null; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
