/*
 * Binds the page_ghin_golfer_lookup_t layout, whose root is a RelativeLayout, to typed final
 * fields so callers can reach its views without casting. Every factory path ends in bind: the two
 * inflate methods only create the view tree and hand its root over. bind looks up each required
 * child id beneath the root, wraps the three included sub-layouts in their own binding objects,
 * and throws if any id is absent. Once an instance exists, every field is set and none is ever
 * reassigned.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinGolferLookupTBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as rootLayout, because
   * bind fills both from its single rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView followingTxt;

  /**
   * Holds the binding built by ItemGhinFooterBinding.bind from the view under footer_layout rather
   * than a plain View, so that sub-layout's own children are reached through it.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinSentryHeaderTBinding headerLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout messageArea;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ItemSelectStateTBinding selectState;

  @NonNull
  public final TextView textHelper;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PageGhinGolferLookupTBinding(@NonNull RelativeLayout rootView, @NonNull TextView filter,
      @NonNull EditText firstName, @NonNull TextView followingTxt,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinSentryHeaderTBinding headerLayout, @NonNull TextView hint,
      @NonNull ListView list, @NonNull RelativeLayout messageArea,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout search,
      @NonNull SearchView searchFoursome, @NonNull LinearLayout searchLayout,
      @NonNull ItemSelectStateTBinding selectState, @NonNull TextView textHelper) {
    this.rootView = rootView;
    this.filter = filter;
    this.firstName = firstName;
    this.followingTxt = followingTxt;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.hint = hint;
    this.list = list;
    this.messageArea = messageArea;
    this.rootLayout = rootLayout;
    this.search = search;
    this.searchFoursome = searchFoursome;
    this.searchLayout = searchLayout;
    this.selectState = selectState;
    this.textHelper = textHelper;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root is detached and gets no
   * parent-derived layout params; the caller must add it to a container.
   */
  @NonNull
  public static PageGhinGolferLookupTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating into parent with attachment off lets the parent supply layout params for the root
   * and always returns the layout root itself, which bind needs. The root is added to parent only
   * when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static PageGhinGolferLookupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_golfer_lookup_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in alphabetical id order and returns a binding only when all
   * are present. Example: if filter exists but first_name does not, id is left at R.id.first_name,
   * the labelled block is exited and the exception names first_name. Later ids are never checked,
   * so only the first missing view is reported.
   */
  @NonNull
  public static PageGhinGolferLookupTBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that was not found.
    int id;
    missingId: {
      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.following_txt;
      TextView followingTxt = ViewBindings.findChildViewById(rootView, id);
      if (followingTxt == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups, so
      // any failure it raises surfaces ahead of them.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderTBinding binding_headerLayout = ItemGhinSentryHeaderTBinding.bind(headerLayout);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message_area;
      RelativeLayout messageArea = ViewBindings.findChildViewById(rootView, id);
      if (messageArea == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it is cast rather than searched for. A root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchFoursome;
      SearchView searchFoursome = ViewBindings.findChildViewById(rootView, id);
      if (searchFoursome == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_state;
      View selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }
      ItemSelectStateTBinding binding_selectState = ItemSelectStateTBinding.bind(selectState);

      id = R.id.text_helper;
      TextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new PageGhinGolferLookupTBinding((RelativeLayout) rootView, filter, firstName,
          followingTxt, binding_footerLayout, binding_headerLayout, hint, list, messageArea,
          rootLayout, search, searchFoursome, searchLayout, binding_selectState, textHelper);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
