/*
 * Wraps the page_ghin_round_summary layout, whose outer element is a CoordinatorLayout. inflate
 * creates the tree, and bind looks up nine required descendants by ID in a fixed order. bind also
 * builds a nested footer binding, and the private constructor stores the results in final fields.
 * If any ID is absent, bind throws, naming the first missing one.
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

public final class PageGhinRoundSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView done;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final RelativeLayout header;

  /**
   * A plain RelativeLayout here, not an included binding, so its children are not exposed through
   * this class.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView recentScoresTxt;

  /**
   * A descendant found under R.id.root. It is distinct from the outer CoordinatorLayout held in
   * rootView and rootLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinRoundSummaryBinding(@NonNull CoordinatorLayout rootView,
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
  public static PageGhinRoundSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinRoundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it provide layout params, while the inflated root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.page_ghin_round_summary, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinRoundSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the first view that was not found, and
    // the views after it are never searched.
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

      // The cast is not checked: an outer element of any other type throws ClassCastException. The
      // result is the same object as rootView.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinRoundSummaryBinding((CoordinatorLayout) rootView, content, done,
          binding_footerLayout, header, headerLayout, pageTitle, recentScoresTxt, root, rootLayout,
          scroll);
    }
    // The resource name gives a readable message. For example, when only the scroll view is
    // missing, id holds R.id.scroll and the message ends in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
