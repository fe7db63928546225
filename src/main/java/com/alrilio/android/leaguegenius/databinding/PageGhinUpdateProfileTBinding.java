/*
 * Wraps the view tree of the page_ghin_update_profile_t layout in one object whose final fields
 * point at its header, title, save, scroll, content and two footer views, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind. Bind looks up every required id
 * in a fixed order and either builds the object through the private constructor or throws, naming
 * the id that could not be found. The two footer fields are nested bindings built from their
 * included views, so a failure inside those nested binds also surfaces from bind here.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinUpdateProfileTBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public root field,
   * because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final RelativeLayout headerLayoutMore;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked every argument for null.
   */
  private PageGhinUpdateProfileTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull RelativeLayout headerBar, @NonNull RelativeLayout headerLayoutMore,
      @NonNull TextView pageTitle, @NonNull RelativeLayout root, @NonNull TextView save,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerBar = headerBar;
    this.headerLayoutMore = headerLayoutMore;
    this.pageTitle = pageTitle;
    this.root = root;
    this.save = save;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinUpdateProfileTBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinUpdateProfileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so a given parent only
    // supplies layout params and the returned view is the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_ghin_update_profile_t, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinUpdateProfileTBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      // Searched among rootView's descendants, not rootView itself; the result is typed by this
      // assignment, so a view with this id but of another class fails with ClassCastException
      // instead of the missing-id error.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The included footer is bound as its own layout, and that bind can throw for the footer's
      // missing views before this method continues.
      ItemGhinFooterBinding footerLayoutBinding = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfersBinding = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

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

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // If the earlier lookups succeed on a root that is not a RelativeLayout, this cast throws
      // ClassCastException before save and scroll are ever checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinUpdateProfileTBinding((RelativeLayout) rootView, content, footerLayoutBinding,
          footerLayoutInactiveGolfersBinding, headerBar, headerLayoutMore, pageTitle, root, save,
          scroll);
    }
    // Reached only through a break, since the success path returns inside the block; id still
    // holds the id whose lookup failed, so when only the save view is absent the resource name
    // ends in :id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
