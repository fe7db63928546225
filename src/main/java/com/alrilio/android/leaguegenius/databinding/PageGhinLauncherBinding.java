/*
 * Binds the views of the page_ghin_launcher layout to typed fields for a screen holding an image,
 * a view pager, a dots row and a skip label. The inflate overloads build the tree and pass it to
 * bind. bind looks up each required id in order and either returns an instance with all fields set
 * or throws for the first id it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RelativeLayout down;

  @NonNull
  public final ImageView launcherImage;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView skip;

  @NonNull
  public final RelativeLayout tutorial;

  @NonNull
  public final ViewPager viewPager;

  private PageGhinLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dotsLayout, @NonNull RelativeLayout down,
      @NonNull ImageView launcherImage, @NonNull RelativeLayout root, @NonNull TextView skip,
      @NonNull RelativeLayout tutorial, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.down = down;
    this.launcherImage = launcherImage;
    this.root = root;
    this.skip = skip;
    this.tutorial = tutorial;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the top view gets no parent-supplied layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinLauncherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field-name order and stop at the first null, so when several views are absent
    // only the first in that order is reported.
    missingId: {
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

      id = R.id.launcher_image;
      ImageView launcherImage = ViewBindings.findChildViewById(rootView, id);
      if (launcherImage == null) {
        break missingId;
      }

      // The top view itself is exposed as root, so it is cast rather than searched for. root and
      // getRoot() therefore return the same object, and a top view that is not a RelativeLayout
      // fails with ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tutorial;
      RelativeLayout tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup casts to the declared type on assignment, so a view with this id but
      // another class fails with ClassCastException instead of returning null.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PageGhinLauncherBinding((RelativeLayout) rootView, dotsLayout, down, launcherImage,
          root, skip, tutorial, viewPager);
    }
    // getResourceName turns the saved id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
