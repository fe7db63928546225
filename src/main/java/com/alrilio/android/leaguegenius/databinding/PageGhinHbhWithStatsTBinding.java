/*
 * Holds typed references to the views of the page_ghin_hbh_with_stats_t layout, so callers reach
 * them through fields instead of looking each one up. The inflate overloads build the view tree
 * from that layout and pass it to bind. bind is also the entry point for a tree that was inflated
 * elsewhere. bind looks up every required child by ID in a fixed order and wraps the footer and
 * header includes in their own binding objects. It then either returns a fully populated instance
 * or throws, naming the first ID it could not find.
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

public final class PageGhinHbhWithStatsTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout enhancedOverlay;

  /**
   * A nested binding for the included footer, not a View. Reach the footer's children through its
   * fields and the footer view itself through its getRoot.
   */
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
   * A nested binding for the included header, built the same way as footerLayout.
   */
  @NonNull
  public final ItemGhinHbhHeaderTBinding hbhHeader;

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
   * Private, so instances come only from bind, and bind reaches this constructor only after every
   * lookup has succeeded.
   */
  private PageGhinHbhWithStatsTBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout content, @NonNull FrameLayout enhancedOverlay,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull LinearLayout gpsLayout,
      @NonNull LinearLayout gpsLayout2, @NonNull TextView gpsTxt, @NonNull TextView gpsTxt2,
      @NonNull ItemGhinHbhHeaderTBinding hbhHeader, @NonNull RelativeLayout header,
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
  public static PageGhinHbhWithStatsTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinHbhWithStatsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater can build the
    // root's layout parameters from it while attaching is done separately below. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.page_ghin_hbh_with_stats_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinHbhWithStatsTBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up. When a lookup returns null and breaks out of the
    // labeled block, id therefore names the missing view for the exception message.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Lookups stop at the first missing view. For example, if close_btn is found but content is
      // not, the break happens with id set to R.id.content, and no later ID is checked.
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
      // Runs only after the null check, so ItemGhinFooterBinding.bind always gets the included
      // view. A view missing inside the footer is reported by that bind, not by this one.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.gps_layout;
      LinearLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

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
      ItemGhinHbhHeaderTBinding binding_hbhHeader = ItemGhinHbhHeaderTBinding.bind(hbhHeader);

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

      // Unchecked cast: a rootView that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view exception.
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

      return new PageGhinHbhWithStatsTBinding(root, closeBtn, content, enhancedOverlay,
          binding_footerLayout, gpsLayout, gpsLayout2, gpsTxt, gpsTxt2, binding_hbhHeader, header,
          next, pageTitle, prev, root, saveRound, scroll);
    }
    // getResourceName gives the package:id/entry form, so a missing content view yields a message
    // ending in ":id/content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
