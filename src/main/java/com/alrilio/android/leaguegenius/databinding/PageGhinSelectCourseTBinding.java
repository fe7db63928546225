/*
 * Gives typed access to the views of the page_ghin_select_course_t layout. The inflate overloads
 * inflate that layout and pass the root to bind, which finds each required child by id in a fixed
 * order and stops at the first one missing. The three included layouts are wrapped in their own
 * binding classes, with the header using ItemGhinSentryHeaderTBinding. The private constructor
 * stores every reference in a final field, so an instance belongs to one view tree and none of its
 * fields is ever null.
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

/**
 * Instances come only from bind, since the constructor is private; getRoot satisfies ViewBinding
 * with a RelativeLayout return type.
 */
public final class PageGhinSelectCourseTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  /**
   * Typed as ItemGhinSentryHeaderTBinding, so code written for the other course page's header
   * binding does not compile against this field.
   */
  @NonNull
  public final ItemGhinSentryHeaderTBinding headerLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout manuallyRelativeLayout;

  @NonNull
  public final TextView manuallyTxt;

  @NonNull
  public final TextView recentlyPlayedCoursesTxt;

  /**
   * Refers to the root view itself, the same object getRoot returns, rather than to a child found
   * by id.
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
  public final TextView segment0;

  @NonNull
  public final TextView segment1;

  @NonNull
  public final TextView segment2;

  @NonNull
  public final LinearLayout segmentLayout;

  @NonNull
  public final TextView textHelper;

  /**
   * Stores arguments without checks; bind is its only caller and has already confirmed each view
   * exists.
   */
  private PageGhinSelectCourseTBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
      @NonNull TextView filter, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderTBinding headerLayout, @NonNull TextView hint,
      @NonNull ListView list, @NonNull RelativeLayout manuallyRelativeLayout,
      @NonNull TextView manuallyTxt, @NonNull TextView recentlyPlayedCoursesTxt,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout search,
      @NonNull SearchView searchFoursome, @NonNull LinearLayout searchLayout,
      @NonNull TextView segment0, @NonNull TextView segment1, @NonNull TextView segment2,
      @NonNull LinearLayout segmentLayout, @NonNull TextView textHelper) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.filter = filter;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.hint = hint;
    this.list = list;
    this.manuallyRelativeLayout = manuallyRelativeLayout;
    this.manuallyTxt = manuallyTxt;
    this.recentlyPlayedCoursesTxt = recentlyPlayedCoursesTxt;
    this.rootLayout = rootLayout;
    this.search = search;
    this.searchFoursome = searchFoursome;
    this.searchLayout = searchLayout;
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.segment2 = segment2;
    this.segmentLayout = segmentLayout;
    this.textHelper = textHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinSelectCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root whose XML layout_
    // attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinSelectCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build LayoutParams for it
    // while still returning the layout root that bind must search.
    View root = inflater.inflate(R.layout.page_ghin_select_course_t, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException;
    // the view is attached before bind, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinSelectCourseTBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is reassigned before every lookup, so when any check breaks out, the code after the block
    // sees the id that failed, for example R.id.hint if everything up to the header was found.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      // The header is looked up as a plain View and then bound through its own class, whose bind
      // can throw for views missing inside the header.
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

      id = R.id.manually_relative_layout;
      RelativeLayout manuallyRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (manuallyRelativeLayout == null) {
        break missingId;
      }

      id = R.id.manually_txt;
      TextView manuallyTxt = ViewBindings.findChildViewById(rootView, id);
      if (manuallyTxt == null) {
        break missingId;
      }

      id = R.id.recently_played_courses_txt;
      TextView recentlyPlayedCoursesTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedCoursesTxt == null) {
        break missingId;
      }

      // Casting the root rather than searching works because the search covers only views below
      // it; a non-RelativeLayout root throws ClassCastException at this point.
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

      id = R.id.segment0;
      TextView segment0 = ViewBindings.findChildViewById(rootView, id);
      if (segment0 == null) {
        break missingId;
      }

      id = R.id.segment1;
      TextView segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.segment2;
      TextView segment2 = ViewBindings.findChildViewById(rootView, id);
      if (segment2 == null) {
        break missingId;
      }

      id = R.id.segment_layout;
      LinearLayout segmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentLayout == null) {
        break missingId;
      }

      id = R.id.text_helper;
      TextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      return new PageGhinSelectCourseTBinding((RelativeLayout) rootView, arrow, filter,
          binding_footerLayout, binding_footerLayoutInactiveGolfers, binding_headerLayout, hint,
          list, manuallyRelativeLayout, manuallyTxt, recentlyPlayedCoursesTxt, rootLayout, search,
          searchFoursome, searchLayout, segment0, segment1, segment2, segmentLayout, textHelper);
    }
    // The resource name, as package:id/name, makes the exception message point at the XML id
    // instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
