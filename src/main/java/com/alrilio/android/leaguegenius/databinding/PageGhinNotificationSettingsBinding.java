/*
 * Binds the notification settings page: a RelativeLayout root with an included footer wrapped in a
 * nested binding, two RelativeLayout header containers, a ListView, a page title and a save text
 * view. Both inflate methods end in bind, which finds every required child by id and builds the
 * instance through the private constructor. Unlike the other page bindings here, it keeps no
 * public root field, so only getRoot exposes the root.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * headerBar and headerLayoutMore are both RelativeLayouts, so the order of these two must match
   * bind's call by hand; the compiler would not catch a swap.
   */
  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final RelativeLayout headerLayoutMore;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView save;

  /**
   * Stores arguments without checks; the non-null guarantee comes from bind's lookups.
   */
  private PageGhinNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull RelativeLayout headerBar,
      @NonNull RelativeLayout headerLayoutMore, @NonNull ListView list,
      @NonNull TextView pageTitle, @NonNull TextView save) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerBar = headerBar;
    this.headerLayoutMore = headerLayoutMore;
    this.list = list;
    this.pageTitle = pageTitle;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller gets a detached root.
   */
  @NonNull
  public static PageGhinNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, and only on request. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.page_ghin_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The footer is the first lookup here, so a layout missing both the footer and the list
    // reports the footer.
    missingId: {
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested footer binding is built before the remaining lookups, so it exists even if a
      // later lookup fails and throws.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_bar;
      RelativeLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.header_layout_more;
      RelativeLayout headerLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMore == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeded. A root of another ViewGroup type
      // throws ClassCastException at this point.
      return new PageGhinNotificationSettingsBinding((RelativeLayout) rootView, binding_footerLayout,
          headerBar, headerLayoutMore, list, pageTitle, save);
    }
    // Reached only by a break. The message names the first absent view by its resource name, for
    // example one ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
