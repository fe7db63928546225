/*
 * Binds the item_member_portal layout, exposing a title TextView, a logo ImageView, a second
 * ImageView and an inner RelativeLayout, all under a RelativeLayout root. The inflate overloads
 * inflate the layout and pass the result to bind. bind checks the four children in a fixed order
 * and throws at the first absent one. Every field of a returned binding is therefore non-null.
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

public final class ItemMemberPortalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sectionItemTitle;

  private ItemMemberPortalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView logo,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView sectionItemTitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.logo = logo;
    this.relativeLayout = relativeLayout;
    this.sectionItemTitle = sectionItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout parameters; attachment happens through addView below
    // when attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_member_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPortalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first, so the break carries the ID of the view that was not
    // found. For example, a layout missing logo fails after imageView2 succeeds, and
    // relative_layout and section_item_title are never searched.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This inner RelativeLayout is a separate child found by ID, distinct from the root
      // RelativeLayout that bind receives.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.section_item_title;
      TextView sectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, checked only after all
      // four children were found.
      return new ItemMemberPortalBinding((RelativeLayout) rootView, imageView2, logo,
          relativeLayout, sectionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
