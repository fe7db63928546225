/*
 * Gives typed access to the children of the page_ghin_notifications_and_alerts layout, whose root
 * must be a RelativeLayout. Callers either inflate the layout, which passes the new root straight
 * to bind, or call bind on a root that is already inflated. bind looks up each required child by
 * id, wraps the footer include in its own ItemGhinFooterBinding and hands everything to the
 * private constructor. Every field is final and set once, so a child that is not found stops
 * construction with an exception rather than leaving a field null.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinNotificationsAndAlertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final RelativeLayout headerLayoutMore;

  @NonNull
  public final LinearLayout numberOfNotificationsArea;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalNotifications;

  @NonNull
  public final TextView totalNotificationsText;

  @NonNull
  public final TextView unreadNotifications;

  @NonNull
  public final TextView unreadNotificationsText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives here
   * as null.
   */
  private PageGhinNotificationsAndAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearAll, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull RelativeLayout headerBar, @NonNull RelativeLayout headerLayoutMore,
      @NonNull LinearLayout numberOfNotificationsArea, @NonNull TextView pageTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalNotifications,
      @NonNull TextView totalNotificationsText, @NonNull TextView unreadNotifications,
      @NonNull TextView unreadNotificationsText) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.footerLayout = footerLayout;
    this.headerBar = headerBar;
    this.headerLayoutMore = headerLayoutMore;
    this.numberOfNotificationsArea = numberOfNotificationsArea;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.totalNotifications = totalNotifications;
    this.totalNotificationsText = totalNotificationsText;
    this.unreadNotifications = unreadNotifications;
    this.unreadNotificationsText = unreadNotificationsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinNotificationsAndAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinNotificationsAndAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it, while attaching is left to the explicit addView below; attachToParent set to true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.page_ghin_notifications_and_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinNotificationsAndAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this labeled
    // block, id still names the first view that was not found. For example, if clear_all and
    // footer_layout are found but header_bar is not, the exception names header_bar and the later
    // ids are never searched.
    missingId: {
      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer's nested binding is created as soon as its view is found, before the remaining
      // ids are checked.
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

      id = R.id.number_of_notifications_area;
      LinearLayout numberOfNotificationsArea = ViewBindings.findChildViewById(rootView, id);
      if (numberOfNotificationsArea == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_notifications;
      TextView totalNotifications = ViewBindings.findChildViewById(rootView, id);
      if (totalNotifications == null) {
        break missingId;
      }

      id = R.id.total_notifications_text;
      TextView totalNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (totalNotificationsText == null) {
        break missingId;
      }

      id = R.id.unread_notifications;
      TextView unreadNotifications = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotifications == null) {
        break missingId;
      }

      id = R.id.unread_notifications_text;
      TextView unreadNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotificationsText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type fails
      // here with a ClassCastException.
      return new PageGhinNotificationsAndAlertsBinding((RelativeLayout) rootView, clearAll,
          binding_footerLayout, headerBar, headerLayoutMore, numberOfNotificationsArea, pageTitle,
          recyclerView, totalNotifications, totalNotificationsText, unreadNotifications,
          unreadNotificationsText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
