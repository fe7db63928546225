/*
 * Typed access to the page_league_list_ghin layout: a ListView with its empty-state text, a search
 * field and an included header bound through ItemGhinHeaderMoreBinding. The inflate overloads
 * build the tree and hand it to bind, which also serves trees inflated elsewhere. bind checks each
 * required id in order, throws a NullPointerException naming the first one it cannot find, and
 * constructs the binding only when all are present.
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

public final class PageLeagueListGhinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Nested binding for the header include; its own children are reached through it.
   */
  @NonNull
  public final ItemGhinHeaderMoreBinding headerLayout;

  /**
   * The root RelativeLayout itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ListView list;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Only bind calls this, after every lookup succeeds.
   */
  private PageLeagueListGhinBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull ItemGhinHeaderMoreBinding headerLayout, @NonNull RelativeLayout layout_2,
      @NonNull ListView list, @NonNull SearchView searchFoursome,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.headerLayout = headerLayout;
    this.layout_2 = layout_2;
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
  public static PageLeagueListGhinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. The view is attached afterwards only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PageLeagueListGhinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_league_list_ghin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing page_league_list_ghin tree, finding each required view among rootView's
   * descendants.
   */
  @NonNull
  public static PageLeagueListGhinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report with its id.
    int id;
    missingId: {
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
      // A child missing inside the header include throws from ItemGhinHeaderMoreBinding.bind,
      // before the list and search views are checked.
      ItemGhinHeaderMoreBinding binding_headerLayout = ItemGhinHeaderMoreBinding.bind(headerLayout);

      // The root is cast before the list and search lookups, so a root of another type throws
      // ClassCastException before those ids are checked.
      RelativeLayout layout2 = (RelativeLayout) rootView;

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

      return new PageLeagueListGhinBinding((RelativeLayout) rootView, empty, binding_headerLayout,
          layout2, list, searchFoursome, searchLayout);
    }
    // Reports the last id attempted. A missing search_layout, for example, ends the message with a
    // name of the form package:id/search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
