/*
 * Binds the page_ghin_add_manual_golfer layout: a scrolling content area, an add-golfer button
 * inside its own RelativeLayout, and the shared header and footer held as nested bindings. The
 * inflate overloads build the tree and hand its root to bind. bind looks up each required child
 * once, then either returns a fully filled instance or throws, naming the first missing ID.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinAddManualGolferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addGolferBtn;

  @NonNull
  public final RelativeLayout addGolferBtnLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinAddManualGolferBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addGolferBtn, @NonNull RelativeLayout addGolferBtnLayout,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.addGolferBtn = addGolferBtn;
    this.addGolferBtnLayout = addGolferBtnLayout;
    this.content = content;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinAddManualGolferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinAddManualGolferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the returned view is the layout root, not
    // the parent. The parent still supplies layout params. The optional attach is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_ghin_add_manual_golfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinAddManualGolferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block, with id left at the ID that failed. If
    // content and scroll are both absent, the error names content, the earlier of the two.
    missingId: {
      id = R.id.add_golfer_btn;
      Button addGolferBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGolferBtn == null) {
        break missingId;
      }

      id = R.id.add_golfer_btn_layout;
      RelativeLayout addGolferBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGolferBtnLayout == null) {
        break missingId;
      }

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
      // Footer and header are found as plain Views and wrapped by their own binding's bind, giving
      // typed access to their children through footerLayout and headerLayout.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      // rootLayout is the root view itself, cast rather than looked up, so it is the same object
      // getRoot returns.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinAddManualGolferBinding((RelativeLayout) rootView, addGolferBtn,
          addGolferBtnLayout, content, binding_footerLayout, binding_headerLayout, rootLayout,
          scroll);
    }
    // Resolves the numeric ID to its resource name for a readable message. The
    // NullPointerException reports a layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
