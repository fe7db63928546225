/*
 * Binds the page_ghin_post_score_hbh layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which checks 17 child IDs in turn and constructs the binding only when
 * all of them are present. The first absent ID stops the lookups and is named in a
 * NullPointerException. hbhHeader, keyboard and numericalKeyboard are included sub-layouts wrapped
 * in their own binding classes, while root is rootView itself.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinPostScoreHbhBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the root field, since bind supplies rootView for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActions;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final FrameLayout enhancedOverlay;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final TextView gpsTxt;

  /**
   * Typed wrapper for the included header sub-layout, produced by ItemGhinHbhHeaderBinding.bind on
   * the view found under hbh_header.
   */
  @NonNull
  public final ItemGhinHbhHeaderBinding hbhHeader;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ItemGhinKeyboardBinding keyboard;

  /**
   * A second, separate keyboard sub-layout under numerical_keyboard; both it and keyboard must be
   * present for bind to succeed.
   */
  @NonNull
  public final ItemGhinNumericalKeyboardBinding numericalKeyboard;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Button postScoreBtn;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView saveRound;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final LinearLayout tableArea;

  /**
   * Reachable only through bind, which has already checked each view for null, so the constructor
   * simply stores them.
   */
  private PageGhinPostScoreHbhBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActions, @NonNull ScrollView contentScroll,
      @NonNull FrameLayout enhancedOverlay, @NonNull LinearLayout fixedLayout,
      @NonNull LinearLayout gpsLayout, @NonNull TextView gpsTxt,
      @NonNull ItemGhinHbhHeaderBinding hbhHeader, @NonNull RelativeLayout header,
      @NonNull ItemGhinKeyboardBinding keyboard,
      @NonNull ItemGhinNumericalKeyboardBinding numericalKeyboard, @NonNull TextView pageTitle,
      @NonNull Button postScoreBtn, @NonNull RelativeLayout root, @NonNull TextView saveRound,
      @NonNull HorizontalScrollView scroll, @NonNull LinearLayout scrollContainer,
      @NonNull TableLayout table, @NonNull LinearLayout tableArea) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.contentScroll = contentScroll;
    this.enhancedOverlay = enhancedOverlay;
    this.fixedLayout = fixedLayout;
    this.gpsLayout = gpsLayout;
    this.gpsTxt = gpsTxt;
    this.hbhHeader = hbhHeader;
    this.header = header;
    this.keyboard = keyboard;
    this.numericalKeyboard = numericalKeyboard;
    this.pageTitle = pageTitle;
    this.postScoreBtn = postScoreBtn;
    this.root = root;
    this.saveRound = saveRound;
    this.scroll = scroll;
    this.scrollContainer = scrollContainer;
    this.table = table;
    this.tableArea = tableArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes take effect only once the caller
   * places the view in a container.
   */
  @NonNull
  public static PageGhinPostScoreHbhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinPostScoreHbhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned for bind, while parent still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.page_ghin_post_score_hbh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a ClassCastException rather than a NullPointerException if rootView is not a
   * RelativeLayout and every lookup before the cast succeeded.
   */
  @NonNull
  public static PageGhinPostScoreHbhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the error code below. id is always assigned
    // before its lookup, so it names the view that was not found.
    missingId: {
      id = R.id.bottom_actions;
      LinearLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.enhanced_overlay;
      FrameLayout enhancedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (enhancedOverlay == null) {
        break missingId;
      }

      id = R.id.fixed_layout;
      LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.gps_layout;
      LinearLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.gps_txt;
      TextView gpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsTxt == null) {
        break missingId;
      }

      id = R.id.hbh_header;
      View hbhHeader = ViewBindings.findChildViewById(rootView, id);
      if (hbhHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      ItemGhinHbhHeaderBinding binding_hbhHeader = ItemGhinHbhHeaderBinding.bind(hbhHeader);

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      ItemGhinKeyboardBinding binding_keyboard = ItemGhinKeyboardBinding.bind(keyboard);

      id = R.id.numerical_keyboard;
      View numericalKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numericalKeyboard == null) {
        break missingId;
      }
      ItemGhinNumericalKeyboardBinding binding_numericalKeyboard = ItemGhinNumericalKeyboardBinding.bind(numericalKeyboard);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.post_score_btn;
      Button postScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (postScoreBtn == null) {
        break missingId;
      }

      // Taken from rootView without a lookup. id still holds the post_score_btn value here, but it
      // is overwritten before any further break.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save_round;
      TextView saveRound = ViewBindings.findChildViewById(rootView, id);
      if (saveRound == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // This resource ID is spelled tableArea rather than snake_case, so the layout must use
      // exactly that name for the lookup to succeed.
      id = R.id.tableArea;
      LinearLayout tableArea = ViewBindings.findChildViewById(rootView, id);
      if (tableArea == null) {
        break missingId;
      }

      // Only reached when all 17 lookups returned views.
      return new PageGhinPostScoreHbhBinding((RelativeLayout) rootView, bottomActions, contentScroll,
          enhancedOverlay, fixedLayout, gpsLayout, gpsTxt, binding_hbhHeader, header,
          binding_keyboard, binding_numericalKeyboard, pageTitle, postScoreBtn, root, saveRound,
          scroll, scrollContainer, table, tableArea);
    }
    // Example: if every view up to header is found but keyboard is absent, id holds R.id.keyboard,
    // the message names that resource, and ItemGhinKeyboardBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
