/*
 * Binds the page_gallery layout to typed fields for the header, the horizontal scroll area, the
 * image box, the title and several containers. inflate builds the view tree and hands it to bind.
 * bind looks up the child ids in order and throws on the first one that is absent. rootLayout is
 * not found by id: it is the root view itself, so it and getRoot refer to the same object.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGalleryBinding implements ViewBinding {
  /**
   * Layout root, also stored in rootLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final ImageView pictureBox;

  /**
   * Same object as rootView, cast from it in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding is only built by bind after every child lookup has passed.
   */
  private PageGalleryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayout3, @NonNull TextView menuImg,
      @NonNull ImageView pictureBox, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout swipeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.horizontalScroll = horizontalScroll;
    this.linear = linear;
    this.linearLayout3 = linearLayout3;
    this.menuImg = menuImg;
    this.pictureBox = pictureBox;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the gallery root itself, which bind needs to cast,
    // instead of the parent.
    View root = inflater.inflate(R.layout.page_gallery, parent, false);
    // With attachToParent true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGalleryBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the throw can name it.
    int id;
    // Breaking out of this block on a null lookup skips the return and goes to the throw; only the
    // first absent id is reported.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.picture_box;
      ImageView pictureBox = ViewBindings.findChildViewById(rootView, id);
      if (pictureBox == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup and no null check, and id is left unchanged. A
      // ClassCastException here means the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipe_layout;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both fields end up holding the same
      // view.
      return new PageGalleryBinding((RelativeLayout) rootView, header, horizontalScroll, linear,
          linearLayout3, menuImg, pictureBox, rootLayout, swipeLayout, title);
    }
    // Converts the failing int id into its full resource name, for example
    // com.alrilio.android.leaguegenius:id/title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
