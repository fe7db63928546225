/*
 * Binds the page_ghin_guardain_t layout, a RelativeLayout root holding two included sub-layouts,
 * to a footer binding and a header binding. The inflate methods create the tree and pass its root
 * to bind. bind looks up footer_layout and then header_layout and wraps each in its own binding.
 * If either id is absent, it throws NullPointerException naming the first one it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinGuardainTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Typed as ItemGhinHeaderTBinding. PageGhinGuardianBinding declares its header field as
   * ItemGhinHeaderBinding instead.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  private PageGhinGuardainTBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderTBinding headerLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGuardainTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachment off lets the parent shape the root's layout params. The root is
   * added only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PageGhinGuardainTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_guardain_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * footer_layout is checked first, so when both ids are missing the message names footer_layout.
   */
  @NonNull
  public static PageGhinGuardainTBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that was not found.
    int id;
    missingId: {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PageGhinGuardainTBinding((RelativeLayout) rootView, binding_footerLayout,
          binding_headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
