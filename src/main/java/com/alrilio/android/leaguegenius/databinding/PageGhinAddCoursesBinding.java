/*
 * Binds the views of the page_ghin_add_courses layout to typed final fields, so callers can reach
 * the course search controls, the result list, the added-courses strip and the shared header and
 * footer without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each view once, then either returns a fully populated instance or
 * throws, naming the first ID it could not find. The header and footer are kept as nested binding
 * objects rather than plain views. The root RelativeLayout is held twice, as rootView and as
 * rootLayout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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

public final class PageGhinAddCoursesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). bind stores the same object here and in
   * rootLayout, so the two always match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCoursesBtn;

  @NonNull
  public final LinearLayout addedCoursesLayout;

  @NonNull
  public final LinearLayout addedCoursesList;

  @NonNull
  public final TextView filter;

  /**
   * Held as a nested binding, not a View, so the footer's children are reached through
   * footerLayout's own fields; headerLayout below works the same way.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final HorizontalScrollView horizontalListScrollView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView recentlyPlayedCoursesTxt;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectedCoursesTxt;

  @NonNull
  public final TextView textHelper;

  private PageGhinAddCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCoursesBtn, @NonNull LinearLayout addedCoursesLayout,
      @NonNull LinearLayout addedCoursesList, @NonNull TextView filter,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull ItemGhinHeaderBinding headerLayout,
      @NonNull TextView hint, @NonNull HorizontalScrollView horizontalListScrollView,
      @NonNull ListView list, @NonNull TextView recentlyPlayedCoursesTxt,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout search,
      @NonNull SearchView searchFoursome, @NonNull LinearLayout searchLayout,
      @NonNull TextView selectedCoursesTxt, @NonNull TextView textHelper) {
    this.rootView = rootView;
    this.addCoursesBtn = addCoursesBtn;
    this.addedCoursesLayout = addedCoursesLayout;
    this.addedCoursesList = addedCoursesList;
    this.filter = filter;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.hint = hint;
    this.horizontalListScrollView = horizontalListScrollView;
    this.list = list;
    this.recentlyPlayedCoursesTxt = recentlyPlayedCoursesTxt;
    this.rootLayout = rootLayout;
    this.search = search;
    this.searchFoursome = searchFoursome;
    this.searchLayout = searchLayout;
    this.selectedCoursesTxt = selectedCoursesTxt;
    this.textHelper = textHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinAddCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree. With a null parent, the inflater does not turn the root element's
    // layout_ attributes into layout params, so whoever later adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinAddCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attach is
    // always false. With attach true the inflater would return the parent, and bind would receive
    // the wrong view.
    View root = inflater.inflate(R.layout.page_ghin_add_courses, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinAddCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. id still holds the last ID tried, so the error names the first missing view in
    // this order. For example, if filter and hint are both absent, the method stops at R.id.filter
    // and never checks hint.
    missingId: {
      id = R.id.add_courses_btn;
      Button addCoursesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCoursesBtn == null) {
        break missingId;
      }

      id = R.id.added_courses_layout;
      LinearLayout addedCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addedCoursesLayout == null) {
        break missingId;
      }

      id = R.id.added_courses_list;
      LinearLayout addedCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (addedCoursesList == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer is found as a plain View and handed to ItemGhinFooterBinding.bind, which builds
      // the nested binding from that subtree.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.horizontal_list_scroll_view;
      HorizontalScrollView horizontalListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListScrollView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.recently_played_courses_txt;
      TextView recentlyPlayedCoursesTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedCoursesTxt == null) {
        break missingId;
      }

      // Not looked up: rootLayout is the root itself, cast to RelativeLayout. A layout whose root
      // is another type fails here with ClassCastException, not with the missing-ID message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_foursome;
      SearchView searchFoursome = ViewBindings.findChildViewById(rootView, id);
      if (searchFoursome == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selected_courses_txt;
      TextView selectedCoursesTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedCoursesTxt == null) {
        break missingId;
      }

      id = R.id.text_helper;
      TextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so every public field of the result
      // is non-null, as the annotations promise.
      return new PageGhinAddCoursesBinding((RelativeLayout) rootView, addCoursesBtn,
          addedCoursesLayout, addedCoursesList, filter, binding_footerLayout, binding_headerLayout,
          hint, horizontalListScrollView, list, recentlyPlayedCoursesTxt, rootLayout, search,
          searchFoursome, searchLayout, selectedCoursesTxt, textHelper);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the XML name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
