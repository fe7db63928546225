/*
 * Binds the page_ghin_eoy_campaign layout, which pairs a WebView with two ImageViews and the
 * shared footer and header bindings. Inflation always passes through bind. bind requires all five
 * children to exist under the root and reports the first one that is absent by its resource name.
 * Unlike the draft and filter pages, it keeps no separate public field for the root, so getRoot is
 * the only route to it.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinEoyCampaignBinding implements ViewBinding {
  /**
   * This is the only reference to the root layout, and it is exposed solely through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final ImageView overviewImage;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final WebView webview;

  /**
   * This constructor is private, so a binding exists only after every lookup in bind has
   * succeeded.
   */
  private PageGhinEoyCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull ItemGhinHeaderBinding headerLayout,
      @NonNull ImageView overviewImage, @NonNull ImageView shareButton, @NonNull WebView webview) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.overviewImage = overviewImage;
    this.shareButton = shareButton;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinEoyCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinEoyCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. A non-null parent still supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.page_ghin_eoy_campaign, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinEoyCampaignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Reaching the code after this block means a break fired, and id names the view that was not
    // found.
    missingId: {
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Any exception from the nested footer bind propagates immediately, so header_layout and
      // later IDs are never checked.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.overview_image;
      ImageView overviewImage = ViewBindings.findChildViewById(rootView, id);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only at construction. A root that is not a RelativeLayout therefore
      // throws ClassCastException only after all five lookups succeed.
      return new PageGhinEoyCampaignBinding((RelativeLayout) rootView, binding_footerLayout,
          binding_headerLayout, overviewImage, shareButton, webview);
    }
    // The resource name is in package:type/entry form. For example, a missing web view yields
    // com.alrilio.android.leaguegenius:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
