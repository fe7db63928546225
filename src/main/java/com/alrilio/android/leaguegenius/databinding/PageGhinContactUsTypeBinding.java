/*
 * Gives typed access to the views of the page_ghin_contact_us_type layout: its top RelativeLayout,
 * a content LinearLayout, and nested bindings for the included footer and header. inflate inflates
 * the layout and hands its top view to bind. bind looks up the three children by id and throws on
 * the first one missing, so a returned instance never holds null.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinContactUsTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  private PageGhinContactUsTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout) {
    this.rootView = rootView;
    this.content = content;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinContactUsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinContactUsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens separately so that
    // bind gets the inflated root rather than parent, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_ghin_contact_us_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinContactUsTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is content, footer_layout, header_layout; a break leaves id on the first of
    // these that was not found, and the throw below names it.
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
      // The footer include is wrapped in its own binding so its children are reached through
      // footerLayout.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      return new PageGhinContactUsTypeBinding((RelativeLayout) rootView, content,
          binding_footerLayout, binding_headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
