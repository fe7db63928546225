/*
 * Inflates the page_ghin_post_score_hbh_t layout and exposes its views as typed final fields, so
 * callers need no id lookups or casts. Both inflate overloads end in bind. bind finds each
 * required view by id, wraps the three included layouts in their own bindings, and only then calls
 * the private constructor, so an instance exists only when every view was found. The root must be
 * a RelativeLayout, and it backs both getRoot and the root field. No field changes after
 * construction.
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

public final class PageGhinPostScoreHbhTBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, so this is the view to place in a window or
   * parent.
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
   * Holds the binding built from the included view with id hbh_header, not that view itself;
   * keyboard and numericalKeyboard work the same way.
   */
  @NonNull
  public final ItemGhinHbhHeaderTBinding hbhHeader;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ItemGhinKeyboardTBinding keyboard;

  @NonNull
  public final ItemGhinNumericalKeyboardTBinding numericalKeyboard;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Button postScoreBtn;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * rootView.
   */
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
   * Private so that instances come only from bind, after every view has been checked.
   */
  private PageGhinPostScoreHbhTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActions, @NonNull ScrollView contentScroll,
      @NonNull FrameLayout enhancedOverlay, @NonNull LinearLayout fixedLayout,
      @NonNull LinearLayout gpsLayout, @NonNull TextView gpsTxt,
      @NonNull ItemGhinHbhHeaderTBinding hbhHeader, @NonNull RelativeLayout header,
      @NonNull ItemGhinKeyboardTBinding keyboard,
      @NonNull ItemGhinNumericalKeyboardTBinding numericalKeyboard, @NonNull TextView pageTitle,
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

  @NonNull
  public static PageGhinPostScoreHbhTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes wait until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinPostScoreHbhTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root rather than
    // the parent; a given parent still supplies layout params, and any attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.page_ghin_post_score_hbh_t, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static PageGhinPostScoreHbhTBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if gps_txt is
    // absent, hbh_header and every later view are never searched, and the message ends in
    // id/gps_txt.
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
      // The included view goes to its own binding's bind, which checks its inner views and may
      // throw its own exception from here.
      ItemGhinHbhHeaderTBinding binding_hbhHeader = ItemGhinHbhHeaderTBinding.bind(hbhHeader);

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
      ItemGhinKeyboardTBinding binding_keyboard = ItemGhinKeyboardTBinding.bind(keyboard);

      id = R.id.numerical_keyboard;
      View numericalKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numericalKeyboard == null) {
        break missingId;
      }
      ItemGhinNumericalKeyboardTBinding binding_numericalKeyboard = ItemGhinNumericalKeyboardTBinding.bind(numericalKeyboard);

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

      // This cast is not guarded by the label, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view message. id is not reassigned here, so
      // later lookups still report their own ids.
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

      id = R.id.tableArea;
      LinearLayout tableArea = ViewBindings.findChildViewById(rootView, id);
      if (tableArea == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root view is passed twice, as rootView and
      // as root.
      return new PageGhinPostScoreHbhTBinding((RelativeLayout) rootView, bottomActions,
          contentScroll, enhancedOverlay, fixedLayout, gpsLayout, gpsTxt, binding_hbhHeader, header,
          binding_keyboard, binding_numericalKeyboard, pageTitle, postScoreBtn, root, saveRound,
          scroll, scrollContainer, table, tableArea);
    }
    // getResourceName turns the numeric id into a package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
