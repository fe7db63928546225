/*
 * Holds typed references to the views of the page_league_list_ghin_t layout: a RelativeLayout root
 * with an empty-state TextView, an included header wrapped in its own binding, a ListView, a
 * SearchView and a LinearLayout. Callers either inflate the layout through inflate, which ends in
 * bind, or pass a view tree they already have straight to bind. bind looks up each child by ID and
 * returns a binding whose fields are all set; when a child is absent it throws instead, naming the
 * first missing ID.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PageLeagueListGhinTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Holds the included header as its own binding object rather than as a plain View, so the
   * header's children are reached through that binding's fields.
   */
  @NonNull
  public final ItemGhinHeaderMoreTBinding headerLayout;

  /**
   * Same object as rootView; bind sets both from the one cast.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ListView list;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLayout;

  private PageLeagueListGhinTBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull ItemGhinHeaderMoreTBinding headerLayout, @NonNull RelativeLayout root,
      @NonNull ListView list, @NonNull SearchView searchFoursome,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.headerLayout = headerLayout;
    this.root = root;
    this.list = list;
    this.searchFoursome = searchFoursome;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLeagueListGhinTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attach set to false, so the root's layout attributes are read
   * against parent while the inflated root, not parent, is what reaches bind; attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static PageLeagueListGhinTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_league_list_ghin_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLeagueListGhinTBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The empty and list IDs are platform IDs, so a failure on them reports a name of the form
      // android:id/empty.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderMoreTBinding binding_headerLayout = ItemGhinHeaderMoreTBinding.bind(headerLayout);

      // The root is not looked up but cast from rootView, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      return new PageLeagueListGhinTBinding((RelativeLayout) rootView, empty,
          binding_headerLayout, root, list, searchFoursome, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
