/*
 * Inflates page_ghin_post_total_scores and binds its content container, its scroll view and the
 * included footer, header and keyboard layouts to final fields. Either inflate overload ends in
 * bind. bind resolves the ids in order, builds a nested binding for each included layout, and
 * hands everything to the private constructor. The root must be a RelativeLayout and serves as
 * both rootView and rootLayout.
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

public final class PageGhinPostTotalScoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * A nested binding for the included footer_layout view; headerLayout and keyboardLayout are held
   * the same way.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final ItemGhinKeyboardBinding keyboardLayout;

  /**
   * The same object as rootView; bind takes it from the root instead of an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinPostTotalScoresBinding(@NonNull RelativeLayout rootView,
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
  public static PageGhinPostTotalScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinPostTotalScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asks, so the layout's root, not parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.page_ghin_post_total_scores, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinPostTotalScoresBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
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
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      // This id is keyboardLayout in camel case, unlike the snake-case ids around it, so the
      // layout must keep that exact name.
      id = R.id.keyboardLayout;
      View keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }
      ItemGhinKeyboardBinding binding_keyboardLayout = ItemGhinKeyboardBinding.bind(keyboardLayout);

      // An unguarded cast: a root of another type throws ClassCastException, not the missing-view
      // exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinPostTotalScoresBinding((RelativeLayout) rootView, content,
          binding_footerLayout, binding_headerLayout, binding_keyboardLayout, rootLayout, scroll);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; for example,
    // scroll if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
