/*
 * Binds the views of the page_edit_round_settings layout to typed fields: a header, a linear
 * layout, a list with its empty-state text, and two text views. The inflate methods build the tree
 * and pass it to bind, and bind can also be called on an existing tree. bind checks each required
 * id in order and throws, naming the first one missing; otherwise it returns an instance holding
 * final references.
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

public final class PageEditRoundSettingsBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to RelativeLayout; a root of another type fails with a
   * ClassCastException at that cast.
   */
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

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private PageEditRoundSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView empty, @NonNull RelativeLayout header,
      @NonNull LinearLayout linearLayout, @NonNull ListView list, @NonNull TextView menuImg,
      @NonNull TextView title) {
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
  public static PageEditRoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used for addView.
   */
  @NonNull
  public static PageEditRoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it only supplies layout params; attaching is done separately
    // by addView.
    View root = inflater.inflate(R.layout.page_edit_round_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEditRoundSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the platform's android.R.id.empty rather than an app id, so the layout must give this
      // TextView that framework id.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The list is likewise found by the framework id android.R.id.list.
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

      return new PageEditRoundSettingsBinding((RelativeLayout) rootView, empty, header,
          linearLayout, list, menuImg, title);
    }
    // id still holds the id that failed. For example, it is R.id.menu_img if every earlier view
    // was found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
