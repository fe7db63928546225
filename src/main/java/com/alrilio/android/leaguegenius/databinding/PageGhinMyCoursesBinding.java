/*
 * Binds the courses page: a RelativeLayout root with an add button, a background text, a
 * RecyclerView, and two included sections, a footer and a header. Each included section is wrapped
 * in its own nested binding. Both inflate methods end in bind, which finds each required child by
 * id, wraps the included sections, and passes everything to the private constructor. The resulting
 * object only holds these references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinMyCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCourseBtn;

  @NonNull
  public final TextView backgroundText;

  /**
   * A nested binding built over the footer view found under this root. The footer's own children
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Stores arguments without checks. The order must match the call in bind, since the two
   * RelativeLayout parameters share a type and a swap would compile.
   */
  private PageGhinMyCoursesBinding(@NonNull RelativeLayout rootView, @NonNull Button addCourseBtn,
      @NonNull TextView backgroundText, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.addCourseBtn = addCourseBtn;
    this.backgroundText = backgroundText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, addView throws before any binding happens.
    View root = inflater.inflate(R.layout.page_ghin_my_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinMyCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id keeps that lookup's id for the error message after
    // this block.
    missingId: {
      id = R.id.add_course_btn;
      Button addCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCourseBtn == null) {
        break missingId;
      }

      id = R.id.background_text;
      TextView backgroundText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      // Looked up as a plain View because only the nested binding needs it.
      // ItemGhinFooterBinding.bind is called only after the null check passes, so it never
      // receives null.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast here and again in the constructor call. A root of another ViewGroup type
      // fails with ClassCastException even though every lookup succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      return new PageGhinMyCoursesBinding((RelativeLayout) rootView, addCourseBtn, backgroundText,
          binding_footerLayout, binding_headerLayout, recyclerView, root);
    }
    // Runs only after a break. It reports the resource name of the id that was not found, for
    // example one ending in id/recycler_view when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
