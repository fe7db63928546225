/*
 * Maps the page_web layout, a RelativeLayout root holding six required views including a WebView,
 * onto final typed fields. Both inflate overloads end in bind, which scans for each id in turn.
 * bind throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always has every field set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageWebBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  @NonNull
  public final LinearLayout headerSs;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webWebview;

  /**
   * Private; bind is the only caller, after checking each view.
   */
  private PageWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage,
      @NonNull LinearLayout headerSs, @NonNull TextView menuImg, @NonNull TextView title,
      @NonNull WebView webWebview) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backImage = backImage;
    this.headerSs = headerSs;
    this.menuImg = menuImg;
    this.title = title;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching through inflate would return parent instead of the root, so false is passed and
    // addView is used below.
    View root = inflater.inflate(R.layout.page_web, parent, false);
    // attachToParent true is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order; the first null one breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.header_ss;
      LinearLayout headerSs = ViewBindings.findChildViewById(rootView, id);
      if (headerSs == null) {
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

      id = R.id.web_webview;
      // The WebView is located like the others; a view of another class at this id would throw
      // ClassCastException on assignment.
      WebView webWebview = ViewBindings.findChildViewById(rootView, id);
      if (webWebview == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new PageWebBinding((RelativeLayout) rootView, actionBarLayout, backImage, headerSs,
          menuImg, title, webWebview);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
