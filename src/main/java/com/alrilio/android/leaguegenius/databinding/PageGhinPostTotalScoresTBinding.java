/*
 * Binds the page_ghin_post_total_scores_t layout: a content container, a scroll view, a footer,
 * and header and keyboard sections bound through ItemGhinHeaderTBinding and
 * ItemGhinKeyboardTBinding. inflate creates the view tree and passes its root to bind. bind looks
 * up each id and stops at the first absent one with a NullPointerException naming it. Otherwise it
 * builds the instance through the private constructor. rootView and rootLayout end up as the same
 * RelativeLayout.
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

public final class PageGhinPostTotalScoresTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Bound with ItemGhinHeaderTBinding while the footer uses ItemGhinFooterBinding; each included
   * view must hold what its binding class looks for, or that bind call fails.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final ItemGhinKeyboardTBinding keyboardLayout;

  /**
   * Always the root view itself, never a separate child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinPostTotalScoresTBinding(@NonNull RelativeLayout rootView,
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
  public static PageGhinPostTotalScoresTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinPostTotalScoresTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflater use parent for layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.page_ghin_post_total_scores_t, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinPostTotalScoresTBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Each check sets id before its lookup, so a break leaves id on the view that was not found.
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
      // ItemGhinHeaderTBinding.bind checks the header's own views and may throw from inside this
      // block.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.keyboardLayout;
      View keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }
      ItemGhinKeyboardTBinding binding_keyboardLayout = ItemGhinKeyboardTBinding.bind(keyboardLayout);

      // Cast without a check: a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinPostTotalScoresTBinding((RelativeLayout) rootView, content,
          binding_footerLayout, binding_headerLayout, binding_keyboardLayout, rootLayout, scroll);
    }
    // Builds the message from the resource name of id; for example, it ends in id/content when the
    // content view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
