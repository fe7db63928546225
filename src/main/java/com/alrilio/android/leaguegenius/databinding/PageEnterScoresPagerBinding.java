/*
 * Holds typed references to the views of the page_enter_scores_pager layout, whose root is a
 * LinearLayout containing an action bar, a header, two segment rows and an ExtendedViewPager.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required child by ID and
 * either builds the object or throws. Once built, all fields are final and point into that one
 * view tree.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.ExtendedViewPager;

public final class PageEnterScoresPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds the child whose ID is R.id.layout; the constructor parameter named layout is stored
   * here.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final ExtendedViewPager pager;

  @NonNull
  public final LinearLayout segment0;

  @NonNull
  public final LinearLayout segment1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewResultsBtn;

  private PageEnterScoresPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage,
      @NonNull ImageView circle, @NonNull LinearLayout header, @NonNull LinearLayout layout,
      @NonNull TextView menuImg, @NonNull ExtendedViewPager pager, @NonNull LinearLayout segment0,
      @NonNull LinearLayout segment1, @NonNull TextView title, @NonNull TextView viewResultsBtn) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backImage = backImage;
    this.circle = circle;
    this.header = header;
    this.layout_2 = layout;
    this.menuImg = menuImg;
    this.pager = pager;
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.title = title;
    this.viewResultsBtn = viewResultsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEnterScoresPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEnterScoresPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view afterward, so the parent can still shape
    // the root's layout parameters while bind receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.page_enter_scores_pager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEnterScoresPagerBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it holds the ID of the first view that
    // was not found.
    int id;
    // Lookups run in a fixed order, and the first miss leaves the block. Reaching the return means
    // all eleven children were present.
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

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.pager;
      ExtendedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.segment0;
      LinearLayout segment0 = ViewBindings.findChildViewById(rootView, id);
      if (segment0 == null) {
        break missingId;
      }

      id = R.id.segment1;
      LinearLayout segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_results_btn;
      TextView viewResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsBtn == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type throws ClassCastException
      // here, even when every child was found.
      return new PageEnterScoresPagerBinding((LinearLayout) rootView, actionBarLayout, backImage,
          circle, header, layout, menuImg, pager, segment0, segment1, title, viewResultsBtn);
    }
    // Converts the numeric ID into its resource name, in the package:type/entry form, so the error
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
