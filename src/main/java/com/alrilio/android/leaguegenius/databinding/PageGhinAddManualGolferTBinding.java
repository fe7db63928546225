/*
 * Binds the page_ghin_add_manual_golfer_t layout with the same field names and lookup order as
 * PageGhinAddManualGolferBinding. The one difference is that the header is wrapped by
 * ItemGhinHeaderTBinding. inflate builds the tree and passes its root to bind, which finds each
 * required child once and returns a filled instance or throws naming the first missing ID. The
 * root RelativeLayout is kept both as rootView and as rootLayout.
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

public final class PageGhinAddManualGolferTBinding implements ViewBinding {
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

  /**
   * Typed as ItemGhinHeaderTBinding, the one field whose type differs from
   * PageGhinAddManualGolferBinding; the header's children are reached through that nested binding.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  private PageGhinAddManualGolferTBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addGolferBtn, @NonNull RelativeLayout addGolferBtnLayout,
      @NonNull LinearLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderTBinding headerLayout, @NonNull RelativeLayout rootLayout,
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
  public static PageGhinAddManualGolferTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinAddManualGolferTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the layout root comes back rather than the parent, and that
    // root is what bind receives. Attaching happens below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.page_ghin_add_manual_golfer_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinAddManualGolferTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw after the block, with id still set to the failing ID.
    // For example, a missing header_layout stops the method before scroll is checked, and the
    // error names header_layout.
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
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header subtree is handed to ItemGhinHeaderTBinding.bind, the only step that differs
      // from the lookups in PageGhinAddManualGolferBinding.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      // Cast, not looked up, so rootLayout and getRoot() return the same RelativeLayout. A root of
      // another type fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinAddManualGolferTBinding((RelativeLayout) rootView, addGolferBtn,
          addGolferBtnLayout, content, binding_footerLayout, binding_headerLayout, rootLayout,
          scroll);
    }
    // Converts the numeric ID into its resource name, so the exception names the missing view as
    // written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
