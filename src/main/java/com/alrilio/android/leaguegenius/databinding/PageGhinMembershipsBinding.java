/*
 * Gives typed access to the R.layout.page_ghin_memberships screen. inflate builds the view tree,
 * and bind resolves ten required children into final fields, three of them included sections
 * wrapped in their own bindings. The children include a ListView inside a LinearLayout container,
 * header and footer areas, a title and a save text view. Because bind checks every lookup before
 * constructing, an instance never holds a null field.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinMembershipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two footer bindings of different types are kept side by side, each wrapping its own included
   * view under its own id.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout headerLayoutMore;

  @NonNull
  public final TextView infoText;

  /**
   * This binding only locates the ListView; it sets no adapter or items on it.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView save;

  private PageGhinMembershipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull RelativeLayout headerBar, @NonNull ItemGhinSentryHeaderBinding headerLayout,
      @NonNull RelativeLayout headerLayoutMore, @NonNull TextView infoText,
      @NonNull ListView list, @NonNull LinearLayout listContainer, @NonNull TextView pageTitle,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerBar = headerBar;
    this.headerLayout = headerLayout;
    this.headerLayoutMore = headerLayoutMore;
    this.infoText = infoText;
    this.list = list;
    this.listContainer = listContainer;
    this.pageTitle = pageTitle;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinMembershipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. Attaching, when requested, is done
   * by addView, which needs a non-null parent.
   */
  @NonNull
  public static PageGhinMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_memberships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even if the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static PageGhinMembershipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it in the error.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. Falling through
    // to the return means all ten were found.
    missingId: {
      id = R.id.footer_layout;
      // Searches the descendants of rootView and yields null when none has the id, which sends
      // control to the error path.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      // Resolves that included section's children through its own binding class, scoped to the
      // section's view rather than the whole page.
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_bar;
      RelativeLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.header_layout_more;
      RelativeLayout headerLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMore == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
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

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new PageGhinMembershipsBinding((RelativeLayout) rootView, binding_footerLayout,
          binding_footerLayoutInactiveGolfers, headerBar, binding_headerLayout, headerLayoutMore,
          infoText, list, listContainer, pageTitle, save);
    }
    // Turns the numeric id into its resource name for the message. For example, if list_container
    // is absent, every lookup up to list has succeeded and the message names list_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
