/*
 * Typed access to the page_league_list layout, including a search field, a ListView with an
 * empty-state text, a header and an alert area. Callers either inflate through the overloads,
 * which delegate to bind, or call bind on an existing tree. bind resolves the required ids in
 * order and throws a NullPointerException naming the first absent one. Only after all of them are
 * found does it call the private constructor.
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

public final class PageLeagueListBinding implements ViewBinding {
  /**
   * Returned by getRoot; layout_2 refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alert;

  /**
   * Found under the framework id android.R.id.empty, unlike most of this page's views, which use
   * app ids.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout header;

  /**
   * Refers to the root view itself, not a child, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  /**
   * Invoked only by bind after every lookup passes, so no field is null.
   */
  private PageLeagueListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout alert,
      @NonNull TextView empty, @NonNull RelativeLayout header,
      @NonNull RelativeLayout layout_2, @NonNull ListView list, @NonNull TextView menuImg,
      @NonNull SearchView searchFoursome, @NonNull LinearLayout searchLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.empty = empty;
    this.header = header;
    this.layout_2 = layout_2;
    this.list = list;
    this.menuImg = menuImg;
    this.searchFoursome = searchFoursome;
    this.searchLayout = searchLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static PageLeagueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params, then adds the view itself when
   * attachToParent is true; that path requires parent to be non-null.
   */
  @NonNull
  public static PageLeagueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_league_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated page_league_list tree, searching the descendants of rootView for
   * each id.
   */
  @NonNull
  public static PageLeagueListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report with its id.
    int id;
    missingId: {
      id = R.id.alert;
      RelativeLayout alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      // Taken from android.R, so the layout must declare this view with the framework id rather
      // than an app id of the same name.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root that is not a
      // RelativeLayout throws ClassCastException before list, menu_img and the later ids are
      // checked.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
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

      // text1 and text2 resolve through the app's R, unlike list and empty, which use android.R.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PageLeagueListBinding((RelativeLayout) rootView, alert, empty, header, layout2,
          list, menuImg, searchFoursome, searchLayout, text1, text2, title);
    }
    // id still holds the failing id. A missing searchFoursome, for example, gives a message ending
    // in a name of the form package:id/searchFoursome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
