/*
 * Binds the page_select_scorecard layout, a RelativeLayout root with eight required children, to
 * final typed fields. The two inflate overloads end in bind, which can also be called directly on
 * an existing root. Lookups run in declaration order, and the first missing id stops the process
 * with a NullPointerException. So a binding either exists with every field non-null or is not
 * created at all.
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

public final class PageSelectScorecardBinding implements ViewBinding {
  /**
   * The view bind was called with; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backImage;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final TextView title;

  /**
   * Private constructor; every view reaches it through the checks in bind.
   */
  private PageSelectScorecardBinding(@NonNull RelativeLayout rootView, @NonNull TextView backImage,
      @NonNull TextView empty, @NonNull RelativeLayout header, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ListView list, @NonNull TextView menuImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.empty = empty;
    this.header = header;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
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
  public static PageSelectScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no LayoutParams are derived for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSelectScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because a true value would make inflate return parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.page_select_scorecard, parent, false);
    // Caller must pass a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSelectScorecardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block; falling out of it is the only path to the
    // exception.
    missingId: {
      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Platform id from android.R, unlike the app ids around it; the layout must use
      // @android:id/empty for this to match.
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

      // linearLayout2 is a distinct id from linearLayout, and both are required.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Also a platform id, so the layout must tag the list with @android:id/list.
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

      // All eight lookups succeeded, so every constructor argument is non-null.
      return new PageSelectScorecardBinding((RelativeLayout) rootView, backImage, empty, header,
          linearLayout, linearLayout2, list, menuImg, title);
    }
    // id still holds the first lookup that returned null; for example, a missing menu_img yields a
    // message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
