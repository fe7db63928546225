/*
 * Gives typed access to the views of the page_ghin_glx_enhanced_gps_t layout. Its fields match
 * PageGhinGlxEnhancedGpsBinding, except that the included header is bound with
 * ItemGhinSentryHeaderTBinding. Bind resolves each view by id in a fixed order and throws at the
 * first one missing, so inflate and bind either yield a fully filled binding or fail.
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

public final class PageGhinGlxEnhancedGpsTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  /**
   * Unlike the page without the T suffix, this header is bound through
   * ItemGhinSentryHeaderTBinding. Its members are therefore those of that class.
   */
  @NonNull
  public final ItemGhinSentryHeaderTBinding headerLayout;

  @NonNull
  public final ScrollView list;

  private PageGhinGlxEnhancedGpsTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderTBinding headerLayout, @NonNull ScrollView list) {
    this.rootView = rootView;
    this.content = content;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGlxEnhancedGpsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxEnhancedGpsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params. The returned view is the layout's
    // own root, attached by hand below if asked.
    View root = inflater.inflate(R.layout.page_ghin_glx_enhanced_gps_t, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinGlxEnhancedGpsTBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the descendants of rootView. An id set only on the root itself
      // would not match.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      View footerLayout;
      id = R.id.footer_layout;
      footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      View footerLayoutInactiveGolfers;
      id = R.id.footer_layout_inactive_golfers;
      footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      View headerLayout;
      id = R.id.header_layout;
      headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view is wrapped with the T header binding only after its null check, so that
      // bind never sees a missing view.
      ItemGhinSentryHeaderTBinding binding_headerLayout = ItemGhinSentryHeaderTBinding.bind(headerLayout);

      id = R.id.list;
      ScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout. Otherwise this
      // fails with ClassCastException.
      return new PageGhinGlxEnhancedGpsTBinding((RelativeLayout) rootView, content, binding_footerLayout,
          binding_footerLayoutInactiveGolfers, binding_headerLayout, list);
    }
    // Example: if header_layout is absent, the content and both footer lookups pass, id holds
    // R.id.header_layout and the message names it. List is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
