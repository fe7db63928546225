/*
 * Holds typed references to the views of the item_round_settings layout: a RelativeLayout root
 * with two text views, two image views and a nested RelativeLayout. A caller can inflate the
 * layout through either inflate overload, or pass an already inflated view to bind. Both routes
 * end in bind, which looks up each child by id and stops with an exception at the first one it
 * cannot find. All fields are final and set once by the private constructor, so the only way to
 * get an instance is through bind.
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

public final class ItemRoundSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dashboardItemSubtitle;

  @NonNull
  public final TextView dashboardItemTitle;

  @NonNull
  public final ImageView imageView2;

  /**
   * Filled from the child whose id is R.id.layout, so the field name does not match that id.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ImageView logo;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemRoundSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dashboardItemSubtitle, @NonNull TextView dashboardItemTitle,
      @NonNull ImageView imageView2, @NonNull RelativeLayout layout, @NonNull ImageView logo,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.dashboardItemSubtitle = dashboardItemSubtitle;
    this.dashboardItemTitle = dashboardItemTitle;
    this.imageView2 = imageView2;
    this.layout_2 = layout;
    this.logo = logo;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root view is created without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. The parent is still passed so the root gets layout params from it. Attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.item_round_settings, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break out of this labelled block
    // therefore leaves id naming the first missing view. For example, if dashboard_item_title is
    // absent, id holds R.id.dashboard_item_title when control reaches the throw.
    missingId: {
      id = R.id.dashboard_item_subtitle;
      TextView dashboardItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardItemSubtitle == null) {
        break missingId;
      }

      id = R.id.dashboard_item_title;
      TextView dashboardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardItemTitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup happens here. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ItemRoundSettingsBinding((RelativeLayout) rootView, dashboardItemSubtitle,
          dashboardItemTitle, imageView2, layout, logo, relativeLayout);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
