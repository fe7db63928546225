/*
 * Binds the views of the page_ghin_about_t layout to typed fields, including three nested bindings
 * for included sub-layouts. inflate inflates R.layout.page_ghin_about_t, optionally adds it to a
 * parent, and then calls bind, which searches for fourteen IDs in a fixed order. footer_layout,
 * footer_layout_inactive_golfers and header_layout are found as plain views and passed on to
 * ItemGhinFooterBinding, ItemGhinFooterInactiveGolfersBinding and ItemGhinSentryHeaderTBinding.
 * bind either returns an instance with every reference filled or throws, naming the first ID it
 * could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Created only by bind, so callers never see a partly filled instance.
 */
public final class PageGhinAboutTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutUsContent;

  @NonNull
  public final CircleImageView associationImage;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final RelativeLayout ghin;

  /**
   * The header binding here is ItemGhinSentryHeaderTBinding, and the header's views are reached
   * through it.
   */
  @NonNull
  public final ItemGhinSentryHeaderTBinding headerLayout;

  @NonNull
  public final RelativeLayout segment0;

  @NonNull
  public final TextView segment0Txt;

  @NonNull
  public final RelativeLayout segment1;

  @NonNull
  public final TextView segment1Txt;

  @NonNull
  public final LinearLayout segments;

  @NonNull
  public final RelativeLayout wpga;

  /**
   * Assigns references without checking them. bind is responsible for passing non-null views in
   * parameter order.
   */
  private PageGhinAboutTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutUsContent, @NonNull CircleImageView associationImage,
      @NonNull TextView associationName, @NonNull LinearLayout content,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull RelativeLayout ghin, @NonNull ItemGhinSentryHeaderTBinding headerLayout,
      @NonNull RelativeLayout segment0, @NonNull TextView segment0Txt,
      @NonNull RelativeLayout segment1, @NonNull TextView segment1Txt,
      @NonNull LinearLayout segments, @NonNull RelativeLayout wpga) {
    this.rootView = rootView;
    this.aboutUsContent = aboutUsContent;
    this.associationImage = associationImage;
    this.associationName = associationName;
    this.content = content;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.ghin = ghin;
    this.headerLayout = headerLayout;
    this.segment0 = segment0;
    this.segment0Txt = segment0Txt;
    this.segment1 = segment1;
    this.segment1Txt = segment1Txt;
    this.segments = segments;
    this.wpga = wpga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinAboutTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced when attaching.
   */
  @NonNull
  public static PageGhinAboutTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only shapes the root's layout params, and attaching
    // happens on the next lines if requested.
    View root = inflater.inflate(R.layout.page_ghin_about_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a failed lookup throws with the view already in the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every ID below. Nothing is inflated here.
   */
  @NonNull
  public static PageGhinAboutTBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so on a break id names the view that was
    // absent.
    missingId: {
      id = R.id.about_us_content;
      TextView aboutUsContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsContent == null) {
        break missingId;
      }

      id = R.id.association_image;
      CircleImageView associationImage = ViewBindings.findChildViewById(rootView, id);
      if (associationImage == null) {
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

      id = R.id.footer_layout;
      // Kept as a plain View, since only the nested bind on the next line knows the footer's inner
      // structure.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Runs at once. Any exception it throws escapes this method directly and skips the remaining
      // lookups and the message below.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.ghin;
      RelativeLayout ghin = ViewBindings.findChildViewById(rootView, id);
      if (ghin == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound through ItemGhinSentryHeaderTBinding, so the headerLayout field holds
      // that binding type.
      ItemGhinSentryHeaderTBinding binding_headerLayout = ItemGhinSentryHeaderTBinding.bind(headerLayout);

      id = R.id.segment0;
      RelativeLayout segment0 = ViewBindings.findChildViewById(rootView, id);
      if (segment0 == null) {
        break missingId;
      }

      id = R.id.segment0_txt;
      TextView segment0Txt = ViewBindings.findChildViewById(rootView, id);
      if (segment0Txt == null) {
        break missingId;
      }

      id = R.id.segment1;
      RelativeLayout segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.segment1_txt;
      TextView segment1Txt = ViewBindings.findChildViewById(rootView, id);
      if (segment1Txt == null) {
        break missingId;
      }

      id = R.id.segments;
      LinearLayout segments = ViewBindings.findChildViewById(rootView, id);
      if (segments == null) {
        break missingId;
      }

      id = R.id.wpga;
      RelativeLayout wpga = ViewBindings.findChildViewById(rootView, id);
      if (wpga == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the three nested binds succeeded. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new PageGhinAboutTBinding((RelativeLayout) rootView, aboutUsContent, associationImage,
          associationName, content, binding_footerLayout, binding_footerLayoutInactiveGolfers, ghin,
          binding_headerLayout, segment0, segment0Txt, segment1, segment1Txt, segments, wpga);
    }
    // Resolves the missing numeric ID to its resource name. For example, if the first lookup
    // failed, the name for R.id.about_us_content would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Later missing IDs are not reported, only the first one found absent in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
