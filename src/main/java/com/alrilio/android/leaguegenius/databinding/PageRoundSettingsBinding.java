/*
 * Gives typed access to the views of the page_round_settings layout. It uses the same six fields,
 * the same types and the same lookup order as PageMemberPortalBinding, but inflates a different
 * layout resource. inflate builds the layout and passes its root to bind. bind fills each field or
 * throws a NullPointerException naming the first id it could not find. A returned binding has no
 * null fields.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageRoundSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final TextView title;

  private PageRoundSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull RelativeLayout header, @NonNull LinearLayout linearLayout, @NonNull ListView list,
      @NonNull TextView menuImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.empty = empty;
    this.header = header;
    this.linearLayout = linearLayout;
    this.list = list;
    this.menuImg = menuImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params, so the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_round_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRoundSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in written order. A break keeps the failed id for the throw below. For example,
    // with both list and menu_img missing, the message names list.
    missingId: {
      // empty and list use platform ids from android.R. A missing one is reported under the
      // android package in the error message.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The id linearLayout is looked up like any app id. Renaming it in the layout changes the
      // R.id field used here.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It runs only after every lookup has succeeded, so
      // a wrong root type shows up as ClassCastException rather than a missing-view error.
      return new PageRoundSettingsBinding((RelativeLayout) rootView, empty, header, linearLayout,
          list, menuImg, title);
    }
    // The block above either returns or breaks, so this line runs only when a lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
