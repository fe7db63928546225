/*
 * Gives typed access to the page_ghin_policy_privacy layout: a WebView plus three included
 * sections, a footer, an inactive-golfers footer and a header, each wrapped in its own nested
 * binding. inflate produces the root and passes it to bind, which resolves each id in turn, builds
 * the nested bindings and hands them to the private constructor. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinPolicyPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final WebView webview;

  private PageGhinPolicyPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinPolicyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinPolicyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from the parent even when not attaching, and addView below
    // does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_ghin_policy_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinPolicyPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so a break leaves it naming the first
    // absent view. With footer_layout present but footer_layout_inactive_golfers absent, only the
    // first nested binding has been built when the exception is thrown.
    missingId: {
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new PageGhinPolicyPrivacyBinding((RelativeLayout) rootView, binding_footerLayout,
          binding_footerLayoutInactiveGolfers, binding_headerLayout, webview);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
