/*
 * Gives typed, non-null access to the eight child views of the page_foursomes layout. The inflate
 * overloads create the view tree and pass it to bind, which can also be called directly on a tree
 * inflated elsewhere. bind resolves each id in a fixed order, throws on the first one it cannot
 * find, and otherwise builds the binding through the private constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageFoursomesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backImage;

  /**
   * Bound under the platform id android.R.id.empty, the id ListActivity looks up to show when its
   * list has no items.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout header;

  /**
   * Uses the platform id android.R.id.list, the id expected by ListActivity and ListFragment.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores what bind has already found; it does no checking itself.
   */
  private PageFoursomesBinding(@NonNull RelativeLayout rootView, @NonNull TextView backImage,
      @NonNull TextView empty, @NonNull RelativeLayout header, @NonNull ListView list,
      @NonNull TextView menuImg, @NonNull SearchView searchFoursome,
      @NonNull LinearLayout searchLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.empty = empty;
    this.header = header;
    this.list = list;
    this.menuImg = menuImg;
    this.searchFoursome = searchFoursome;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFoursomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFoursomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View as the layout root; the parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.page_foursomes, parent, false);
    // If attachToParent is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFoursomesBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the message below names the view that was not
    // found.
    int id;
    // Any null lookup breaks to the code after this block, so only the first absent id in this
    // order is reported.
    missingId: {
      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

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

      id = R.id.searchFoursome;
      SearchView searchFoursome = ViewBindings.findChildViewById(rootView, id);
      if (searchFoursome == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the page_foursomes root is not a RelativeLayout.
      return new PageFoursomesBinding((RelativeLayout) rootView, backImage, empty, header, list,
          menuImg, searchFoursome, searchLayout, title);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
