/*
 * Gives typed access to the views of the page_ghin_course_handicap_t layout, whose top view is a
 * RelativeLayout. It holds three buttons, a ListView, a LinearLayout and nested bindings for the
 * included delete, footer and header views, using the T binding types for delete and header.
 * inflate builds the layout and passes its root to bind. bind looks up every required child by id
 * and throws on the first it cannot find, so a returned instance has no null fields.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinCourseHandicapTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteAll;

  @NonNull
  public final ItemGhinDeleteTBinding deleteLayout;

  @NonNull
  public final LinearLayout findLayout;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Built in bind from the view under header_layout, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button playWithGpsBtn;

  @NonNull
  public final Button selectGolfers;

  private PageGhinCourseHandicapTBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteAll, @NonNull ItemGhinDeleteTBinding deleteLayout,
      @NonNull LinearLayout findLayout, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderTBinding headerLayout, @NonNull ListView list,
      @NonNull Button playWithGpsBtn, @NonNull Button selectGolfers) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
    this.deleteLayout = deleteLayout;
    this.findLayout = findLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.list = list;
    this.playWithGpsBtn = playWithGpsBtn;
    this.selectGolfers = selectGolfers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinCourseHandicapTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinCourseHandicapTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's root instead of parent, and
    // bind needs that root. Attaching is then done by addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.page_ghin_course_handicap_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinCourseHandicapTBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips the remaining lookups and the return, landing at the throw with id still
    // set to the view that was not found. For example, with play_with_gps_btn absent, the
    // exception names play_with_gps_btn.
    missingId: {
      id = R.id.delete_all;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      View deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }
      ItemGhinDeleteTBinding binding_deleteLayout = ItemGhinDeleteTBinding.bind(deleteLayout);

      id = R.id.find_layout;
      LinearLayout findLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.play_with_gps_btn;
      Button playWithGpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (playWithGpsBtn == null) {
        break missingId;
      }

      id = R.id.select_golfers;
      Button selectGolfers = ViewBindings.findChildViewById(rootView, id);
      if (selectGolfers == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed, so a root
      // that is not a RelativeLayout but has every child present fails here with
      // ClassCastException.
      return new PageGhinCourseHandicapTBinding((RelativeLayout) rootView, deleteAll,
          binding_deleteLayout, findLayout, binding_footerLayout, binding_headerLayout, list,
          playWithGpsBtn, selectGolfers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
