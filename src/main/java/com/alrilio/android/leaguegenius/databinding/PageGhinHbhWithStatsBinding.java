/*
 * Binds the page_ghin_hbh_with_stats layout, a RelativeLayout root, to sixteen public typed
 * fields. These include plain views such as the prev and next buttons, the GPS layouts and texts
 * and the scroll area, plus nested bindings for the footer and hbh_header sub-layouts. inflate
 * only creates the tree; bind does the work, checking every required id beneath the root in
 * alphabetical order and throwing NullPointerException with the first missing id's resource name.
 * The resulting object holds final references and has no behavior beyond getRoot.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class PageGhinHbhWithStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in the public root field, so both names refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout enhancedOverlay;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final LinearLayout gpsLayout2;

  @NonNull
  public final TextView gpsTxt;

  @NonNull
  public final TextView gpsTxt2;

  /**
   * Nested binding for the view under hbh_header. It is separate from header, which is a plain
   * RelativeLayout found by its own id.
   */
  @NonNull
  public final ItemGhinHbhWithStatsHeaderBinding hbhHeader;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Button prev;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView saveRound;

  @NonNull
  public final ScrollView scroll;

  /**
   * Only assigns references and adds no listeners or text, so all view setup is left to whoever
   * holds the binding.
   */
  private PageGhinHbhWithStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout content,
      @NonNull FrameLayout enhancedOverlay, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull LinearLayout gpsLayout, @NonNull LinearLayout gpsLayout2,
      @NonNull TextView gpsTxt, @NonNull TextView gpsTxt2,
      @NonNull ItemGhinHbhWithStatsHeaderBinding hbhHeader, @NonNull RelativeLayout header,
      @NonNull Button next, @NonNull TextView pageTitle, @NonNull Button prev,
      @NonNull RelativeLayout root, @NonNull TextView saveRound, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.enhancedOverlay = enhancedOverlay;
    this.footerLayout = footerLayout;
    this.gpsLayout = gpsLayout;
    this.gpsLayout2 = gpsLayout2;
    this.gpsTxt = gpsTxt;
    this.gpsTxt2 = gpsTxt2;
    this.hbhHeader = hbhHeader;
    this.header = header;
    this.next = next;
    this.pageTitle = pageTitle;
    this.prev = prev;
    this.root = root;
    this.saveRound = saveRound;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinHbhWithStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachment off always yields the layout root, which bind needs. With
   * attachToParent true, that root is then added to parent, so parent cannot be null in that case.
   */
  @NonNull
  public static PageGhinHbhWithStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_hbh_with_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: on a tree missing both gps_txt2 and save_round, lookups stop at gps_txt2. The block
   * is left with id equal to R.id.gps_txt2, only that name appears in the exception, and
   * save_round is never checked.
   */
  @NonNull
  public static PageGhinHbhWithStatsBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that was not found.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enhanced_overlay;
      FrameLayout enhancedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (enhancedOverlay == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.gps_layout;
      LinearLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

      // gps_layout2 and gps_txt2 are required just like gps_layout and gps_txt; a tree that has
      // only the first pair still fails.
      id = R.id.gps_layout2;
      LinearLayout gpsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout2 == null) {
        break missingId;
      }

      id = R.id.gps_txt;
      TextView gpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsTxt == null) {
        break missingId;
      }

      id = R.id.gps_txt2;
      TextView gpsTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (gpsTxt2 == null) {
        break missingId;
      }

      id = R.id.hbh_header;
      View hbhHeader = ViewBindings.findChildViewById(rootView, id);
      if (hbhHeader == null) {
        break missingId;
      }
      // Built right after hbh_header is found, before header and the later ids are checked.
      ItemGhinHbhWithStatsHeaderBinding binding_hbhHeader = ItemGhinHbhWithStatsHeaderBinding.bind(hbhHeader);

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.prev;
      Button prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // The root serves as the root field without a lookup, so getRoot and root return the same
      // view. The same cast is repeated when the instance is constructed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save_round;
      TextView saveRound = ViewBindings.findChildViewById(rootView, id);
      if (saveRound == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinHbhWithStatsBinding((RelativeLayout) rootView, closeBtn, content,
          enhancedOverlay, binding_footerLayout, gpsLayout, gpsLayout2, gpsTxt, gpsTxt2,
          binding_hbhHeader, header, next, pageTitle, prev, root, saveRound, scroll);
    }
    // Resolves the failing id to its package:type/entry name, so the message names the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
