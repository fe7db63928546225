/*
 * Gives typed access to the views of the page_ghin_contact_us_type_t layout. It holds the top
 * RelativeLayout, the content LinearLayout, a footer binding and a header binding of type
 * ItemGhinHeaderTBinding. Callers use inflate, which inflates the layout and passes its top view
 * to bind, or they call bind on an existing view. bind throws NullPointerException naming the
 * first required child it fails to find, so no field of a returned instance is null.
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

public final class PageGhinContactUsTypeTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  private PageGhinContactUsTypeTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderTBinding headerLayout) {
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
  public static PageGhinContactUsTypeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinContactUsTypeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view the layout's own root, which bind
    // requires. addView then attaches it when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.page_ghin_contact_us_type_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinContactUsTypeTBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id, and the remaining lookups are
    // skipped.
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
      // The header view under header_layout becomes its own binding, exposed as headerLayout.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      return new PageGhinContactUsTypeTBinding((RelativeLayout) rootView, content,
          binding_footerLayout, binding_headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
