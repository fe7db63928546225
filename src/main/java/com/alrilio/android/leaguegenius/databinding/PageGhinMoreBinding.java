/*
 * Holds typed references to the views of the page_ghin_more layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required id in a fixed order, then either returns a fully
 * populated instance or throws on the first id it cannot find. Three fields are nested binding
 * objects built around a child view, and their subviews are reached through those objects. The
 * root field and getRoot return the same RelativeLayout that bind received.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PageGhinMoreBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; it is the same object as the public root
   * field, because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout associationArea;

  @NonNull
  public final ImageView associationImage;

  @NonNull
  public final CircleImageView associationImageBackground;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RelativeLayout down;

  /**
   * Holds a binding wrapped around the view with id footer_layout, not that view itself; the
   * footer's own children are reached through this object.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout headerMore;

  @NonNull
  public final RelativeLayout imageArea;

  @NonNull
  public final ScrollView list;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout tutorial;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PageGhinMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout associationArea, @NonNull ImageView associationImage,
      @NonNull CircleImageView associationImageBackground, @NonNull TextView associationName,
      @NonNull LinearLayout content, @NonNull LinearLayout dotsLayout,
      @NonNull RelativeLayout down, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderBinding headerLayout, @NonNull RelativeLayout headerMore,
      @NonNull RelativeLayout imageArea, @NonNull ScrollView list, @NonNull RelativeLayout root,
      @NonNull RelativeLayout tutorial) {
    this.rootView = rootView;
    this.associationArea = associationArea;
    this.associationImage = associationImage;
    this.associationImageBackground = associationImageBackground;
    this.associationName = associationName;
    this.content = content;
    this.dotsLayout = dotsLayout;
    this.down = down;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.headerMore = headerMore;
    this.imageArea = imageArea;
    this.list = list;
    this.root = root;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still create layout
    // params that match the parent's type; attaching happens separately below. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.page_ghin_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for one id and stores that id before the null
   * check. A view that exists but has a different class fails the implicit cast at the assignment
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static PageGhinMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.association_area;
      RelativeLayout associationArea = ViewBindings.findChildViewById(rootView, id);
      if (associationArea == null) {
        break missingId;
      }

      id = R.id.association_image;
      ImageView associationImage = ViewBindings.findChildViewById(rootView, id);
      if (associationImage == null) {
        break missingId;
      }

      id = R.id.association_image_background;
      CircleImageView associationImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (associationImageBackground == null) {
        break missingId;
      }

      id = R.id.association_name;
      TextView associationName = ViewBindings.findChildViewById(rootView, id);
      if (associationName == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.down;
      RelativeLayout down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding; any exception thrown by that bind
      // propagates out of this one.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.header_more;
      RelativeLayout headerMore = ViewBindings.findChildViewById(rootView, id);
      if (headerMore == null) {
        break missingId;
      }

      id = R.id.image_area;
      RelativeLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.list;
      ScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup and no id change: root is rootView itself, so it cannot be reported missing, but
      // this cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tutorial;
      RelativeLayout tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      return new PageGhinMoreBinding((RelativeLayout) rootView, associationArea, associationImage,
          associationImageBackground, associationName, content, dotsLayout, down,
          binding_footerLayout, binding_footerLayoutInactiveGolfers, binding_headerLayout,
          headerMore, imageArea, list, root, tutorial);
    }
    // Example: if every view through dots_layout exists but down does not, id still holds
    // R.id.down here, and the message ends with its resource name in package:type/entry form,
    // ending in id/down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
