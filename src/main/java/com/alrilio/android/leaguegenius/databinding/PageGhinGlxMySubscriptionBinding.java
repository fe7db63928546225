/*
 * Gives typed access to the views of the page_ghin_glx_my_subscription layout: a TextView named
 * information, a ListView, and three included sections, two footers and a header, held as their
 * own bindings. Inflate builds the tree and hands it to bind. Bind finds each child by id in a
 * fixed order, wraps the included ones and throws at the first missing view, so no field is left
 * null.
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

public final class PageGhinGlxMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  /**
   * Bound with ItemGhinHeaderBinding, not the sentry header class used by the enhanced GPS pages.
   */
  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final TextView information;

  @NonNull
  public final ListView listView;

  private PageGhinGlxMySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull TextView information,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.information = information;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGlxMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params. The layout's own root is
    // returned and attached by hand below if asked.
    View root = inflater.inflate(R.layout.page_ghin_glx_my_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinGlxMySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      View footerLayout;
      id = R.id.footer_layout;
      // findChildViewById searches below rootView, so the root's own id is never matched.
      footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      View footerLayoutInactiveGolfers;
      id = R.id.footer_layout_inactive_golfers;
      footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      View headerLayout;
      id = R.id.header_layout;
      headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view is wrapped only after its null check, so the nested bind never receives a
      // missing view.
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other type fails here
      // with ClassCastException.
      return new PageGhinGlxMySubscriptionBinding((RelativeLayout) rootView, binding_footerLayout,
          binding_footerLayoutInactiveGolfers, binding_headerLayout, information, listView);
    }
    // Example: with information absent, all three included sections pass and id holds
    // R.id.information, so the message names that id. list_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
