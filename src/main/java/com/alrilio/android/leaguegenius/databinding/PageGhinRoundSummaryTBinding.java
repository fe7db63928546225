/*
 * Binds the page_ghin_round_summary_t layout, which has a CoordinatorLayout as its outer element,
 * to typed final fields. inflate produces the tree and passes its root to bind. bind finds nine
 * required descendants by ID, builds a nested footer binding from the included footer view, and
 * hands all of them to the private constructor. A missing ID stops binding with an exception that
 * names it.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinRoundSummaryTBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView done;

  /**
   * Binding for the included footer, so its child views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView recentScoresTxt;

  /**
   * A child looked up under R.id.root, not the outer view; rootLayout and getRoot return the
   * CoordinatorLayout instead.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinRoundSummaryTBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView done,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull RelativeLayout header,
      @NonNull RelativeLayout headerLayout, @NonNull TextView pageTitle,
      @NonNull TextView recentScoresTxt, @NonNull RelativeLayout root,
      @NonNull CoordinatorLayout rootLayout, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.done = done;
    this.footerLayout = footerLayout;
    this.header = header;
    this.headerLayout = headerLayout;
    this.pageTitle = pageTitle;
    this.recentScoresTxt = recentScoresTxt;
    this.root = root;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinRoundSummaryTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinRoundSummaryTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's own root, which bind needs. The
    // parent still supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.page_ghin_round_summary_t, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinRoundSummaryTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each first records its ID. The first null breaks out with
    // id still naming that view, so only one missing ID is ever reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Built only after its container was found, so the footer's bind always gets a real view.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recent_scores_txt;
      TextView recentScoresTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentScoresTxt == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Casts the outer view without a check, so a different outer element type throws
      // ClassCastException before the remaining lookups.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinRoundSummaryTBinding((CoordinatorLayout) rootView, content, done,
          binding_footerLayout, header, headerLayout, pageTitle, recentScoresTxt, root, rootLayout,
          scroll);
    }
    // Converts the numeric ID to a package:type/entry name. For example, if content and done are
    // both missing, content is checked first, so the message ends in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
