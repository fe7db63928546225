/*
 * Gives typed access to the views of the page_ghin_course_handicap layout: three buttons, a list,
 * a LinearLayout found under find_layout, and nested bindings for the included delete, footer and
 * header views. inflate inflates the layout and passes its top view to bind, or bind is called on
 * a view that already holds that layout. bind resolves every required child in a fixed order and
 * throws on the first absent one, so a returned instance has all eight public view fields set,
 * each final and assigned once in the private constructor.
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

public final class PageGhinCourseHandicapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteAll;

  /**
   * Wraps the included view under delete_layout; that view's children are reached through this
   * binding.
   */
  @NonNull
  public final ItemGhinDeleteBinding deleteLayout;

  @NonNull
  public final LinearLayout findLayout;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button playWithGpsBtn;

  @NonNull
  public final Button selectGolfers;

  private PageGhinCourseHandicapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteAll, @NonNull ItemGhinDeleteBinding deleteLayout,
      @NonNull LinearLayout findLayout, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull ListView list,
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
  public static PageGhinCourseHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinCourseHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes inflate return the new root rather than parent, which is
    // what bind needs. The addView below attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_ghin_course_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinCourseHandicapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps to the throw below with id naming that view. Checks run in this
    // order, so a layout lacking both list and select_golfers reports only list.
    missingId: {
      id = R.id.delete_all;
      // The match is cast to the declared type on assignment, so a view with this id that is not a
      // Button causes a ClassCastException rather than the missing-view error.
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      View deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }
      ItemGhinDeleteBinding binding_deleteLayout = ItemGhinDeleteBinding.bind(deleteLayout);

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
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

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

      return new PageGhinCourseHandicapBinding((RelativeLayout) rootView, deleteAll,
          binding_deleteLayout, findLayout, binding_footerLayout, binding_headerLayout, list,
          playWithGpsBtn, selectGolfers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
