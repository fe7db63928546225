/*
 * Gives typed access to the page_ghin_guardian layout: its RelativeLayout root plus footer and
 * header bindings for two included sub-layouts. Every factory path ends in bind. bind finds
 * footer_layout and header_layout beneath the root and builds a nested binding for each. It then
 * either returns a fully populated instance or throws NullPointerException naming the first absent
 * id.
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

public final class PageGhinGuardianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Typed as ItemGhinHeaderBinding and built in bind from the view under header_layout.
   */
  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  private PageGhinGuardianBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the returned root is detached and carries no parent-derived
   * layout params.
   */
  @NonNull
  public static PageGhinGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each nested binding is built right after its view is found, so footer work is finished before
   * header_layout is even looked up.
   */
  @NonNull
  public static PageGhinGuardianBinding bind(@NonNull View rootView) {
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
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      return new PageGhinGuardianBinding((RelativeLayout) rootView, binding_footerLayout,
          binding_headerLayout);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing id in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
