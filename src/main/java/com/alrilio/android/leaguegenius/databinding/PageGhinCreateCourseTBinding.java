/*
 * Gives typed access to the views of the page_ghin_create_course_t layout. It has the same shape
 * as the plain create-course binding, but the header and keyboard includes use the T variants of
 * their bindings while the footer uses the plain one. The inflate overloads funnel into bind. bind
 * resolves content, footer, header, keyboard and scroll in that order and stops at the first one
 * it cannot find. The finished object holds only final references, and its root doubles as
 * rootLayout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinCreateCourseTBinding implements ViewBinding {
  /**
   * Same instance as rootLayout; reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Header wrapper typed as ItemGhinHeaderTBinding, built from the header_layout view.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final ItemGhinKeyboardTBinding keyboardLayout;

  /**
   * Holds the root itself cast to RelativeLayout, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinCreateCourseTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderTBinding headerLayout,
      @NonNull ItemGhinKeyboardTBinding keyboardLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.keyboardLayout = keyboardLayout;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinCreateCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinCreateCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with addView
    // instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.page_ghin_create_course_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinCreateCourseTBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Assigning id before each lookup lets the code after this block report exactly which view was
    // absent. Example: if content, footer_layout and header_layout are found but keyboardLayout is
    // not, the break leaves id equal to R.id.keyboardLayout, and that name appears in the message.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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
      // Runs only after headerLayout passed its null check.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.keyboardLayout;
      View keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }
      // The keyboard include is bound with the T binding, matching the keyboardLayout field type.
      ItemGhinKeyboardTBinding binding_keyboardLayout = ItemGhinKeyboardTBinding.bind(keyboardLayout);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinCreateCourseTBinding((RelativeLayout) rootView, content,
          binding_footerLayout, binding_headerLayout, binding_keyboardLayout, rootLayout, scroll);
    }
    // Reached only by a break, so id always holds the id of the missing view; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
