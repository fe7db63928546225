/*
 * Gives typed access to the views of the page_ghin_create_course layout. Both inflate overloads
 * end in bind. bind looks up each required child by id and wraps the header, footer and keyboard
 * includes in their own binding classes. It then passes everything to the private constructor. All
 * fields are final and set once, so the object keeps the views found at bind time, and a missing
 * required view makes bind throw instead of returning a partly filled binding.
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

public final class PageGhinCreateCourseBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Built from the view with id footer_layout through ItemGhinFooterBinding.bind.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final ItemGhinKeyboardBinding keyboardLayout;

  /**
   * Holds the same RelativeLayout as rootView, because bind casts the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinCreateCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull ItemGhinKeyboardBinding keyboardLayout,
      @NonNull RelativeLayout rootLayout, @NonNull ScrollView scroll) {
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
  public static PageGhinCreateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root that gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only shapes layout params;
    // attaching is done separately with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.page_ghin_create_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinCreateCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // view that was absent. Example: if content is found but footer_layout is not, id still holds
    // R.id.footer_layout at the break, and the message names that id. Only the first missing view
    // in this order is reported.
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
      // Reached only after the null check, so the nested bind always gets a real view.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.keyboardLayout;
      View keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }
      ItemGhinKeyboardBinding binding_keyboardLayout = ItemGhinKeyboardBinding.bind(keyboardLayout);

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinCreateCourseBinding((RelativeLayout) rootView, content, binding_footerLayout,
          binding_headerLayout, binding_keyboardLayout, rootLayout, scroll);
    }
    // getResourceName turns the saved numeric id into its full resource name, which ends in id/
    // and the entry name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
