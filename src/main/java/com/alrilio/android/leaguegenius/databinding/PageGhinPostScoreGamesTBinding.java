/*
 * Holds typed, non-null references to the views of the page_ghin_post_score_games_t layout, so
 * callers can reach them without doing their own ID lookups. Either inflate method builds the view
 * tree and passes its root to bind. bind resolves 29 child IDs in a fixed order and calls the
 * private constructor only when all of them are found. The first missing ID stops the lookups and
 * is reported in a NullPointerException. The footer, header and keyboard entries are included
 * sub-layouts, each wrapped in its own binding class, while root is rootView itself.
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

public final class PageGhinPostScoreGamesTBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as the public root
   * field because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrowLeft;

  @NonNull
  public final TextView arrowRight;

  @NonNull
  public final LinearLayout buttonsArea;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout enhancedOverlay;

  /**
   * Binding for the included footer sub-layout, built by passing the found view to
   * ItemGhinFooterBinding.bind, so callers get a typed wrapper rather than a bare View.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final TextView gpsTxt;

  @NonNull
  public final RelativeLayout headerArea;

  /**
   * Included header sub-layout, wrapped the same way as footerLayout.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final RelativeLayout holeDetails;

  @NonNull
  public final RelativeLayout holeDetailsArea;

  @NonNull
  public final TextView holeNumber;

  /**
   * Included keyboard sub-layout, wrapped the same way as footerLayout.
   */
  @NonNull
  public final ItemGhinKeyboardTBinding keyboard;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout parArea;

  @NonNull
  public final TextView parNumber;

  @NonNull
  public final TextView parTxt;

  @NonNull
  public final Button prevBtn;

  /**
   * Not found by ID: bind sets it by casting rootView, so it always refers to the same view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView saveRound;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button statsBtn;

  @NonNull
  public final LinearLayout strokeIndexArea;

  @NonNull
  public final TextView strokeIndexTxt;

  @NonNull
  public final TextView strokeIndexValue;

  @NonNull
  public final LinearLayout ydsArea;

  @NonNull
  public final TextView ydsTxt;

  @NonNull
  public final TextView ydsValue;

  /**
   * Private, so bind is the only way to get an instance; it only stores its arguments, and bind
   * has already confirmed that each one is non-null.
   */
  private PageGhinPostScoreGamesTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrowLeft, @NonNull TextView arrowRight,
      @NonNull LinearLayout buttonsArea, @NonNull LinearLayout content,
      @NonNull FrameLayout enhancedOverlay, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull LinearLayout gpsLayout, @NonNull TextView gpsTxt,
      @NonNull RelativeLayout headerArea, @NonNull ItemGhinHeaderTBinding headerLayout,
      @NonNull RelativeLayout holeDetails, @NonNull RelativeLayout holeDetailsArea,
      @NonNull TextView holeNumber, @NonNull ItemGhinKeyboardTBinding keyboard,
      @NonNull Button nextBtn, @NonNull LinearLayout parArea, @NonNull TextView parNumber,
      @NonNull TextView parTxt, @NonNull Button prevBtn, @NonNull RelativeLayout root,
      @NonNull ImageView rotate, @NonNull TextView saveRound, @NonNull ScrollView scrollView,
      @NonNull Button statsBtn, @NonNull LinearLayout strokeIndexArea,
      @NonNull TextView strokeIndexTxt, @NonNull TextView strokeIndexValue,
      @NonNull LinearLayout ydsArea, @NonNull TextView ydsTxt, @NonNull TextView ydsValue) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.buttonsArea = buttonsArea;
    this.content = content;
    this.enhancedOverlay = enhancedOverlay;
    this.footerLayout = footerLayout;
    this.gpsLayout = gpsLayout;
    this.gpsTxt = gpsTxt;
    this.headerArea = headerArea;
    this.headerLayout = headerLayout;
    this.holeDetails = holeDetails;
    this.holeDetailsArea = holeDetailsArea;
    this.holeNumber = holeNumber;
    this.keyboard = keyboard;
    this.nextBtn = nextBtn;
    this.parArea = parArea;
    this.parNumber = parNumber;
    this.parTxt = parTxt;
    this.prevBtn = prevBtn;
    this.root = root;
    this.rotate = rotate;
    this.saveRound = saveRound;
    this.scrollView = scrollView;
    this.statsBtn = statsBtn;
    this.strokeIndexArea = strokeIndexArea;
    this.strokeIndexTxt = strokeIndexTxt;
    this.strokeIndexValue = strokeIndexValue;
    this.ydsArea = ydsArea;
    this.ydsTxt = ydsTxt;
    this.ydsValue = ydsValue;
  }

  /**
   * Returns the exact RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static PageGhinPostScoreGamesTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static PageGhinPostScoreGamesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply matching layout params, but keeps the inflated root,
    // not the parent, as the return value. That root is what bind needs, so the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.page_ghin_post_score_games_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; if all lookups before the cast succeed and it is not, a
   * ClassCastException is thrown instead of a NullPointerException.
   */
  @NonNull
  public static PageGhinPostScoreGamesTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block jumps straight to the error path below, so only a complete
    // set of views reaches the return inside it. id is updated before each lookup, so after a
    // break it still holds the ID that was missing.
    missingId: {
      id = R.id.arrow_left;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null
      // instead of throwing when nothing has this ID.
      TextView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      TextView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.buttons_area;
      LinearLayout buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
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
      // Included layouts are found as plain Views and then handed to their own bind; the null
      // check must come first so that bind is never given a missing view.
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

      id = R.id.gps_txt;
      TextView gpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsTxt == null) {
        break missingId;
      }

      id = R.id.header_area;
      RelativeLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.hole_details;
      RelativeLayout holeDetails = ViewBindings.findChildViewById(rootView, id);
      if (holeDetails == null) {
        break missingId;
      }

      id = R.id.hole_details_area;
      RelativeLayout holeDetailsArea = ViewBindings.findChildViewById(rootView, id);
      if (holeDetailsArea == null) {
        break missingId;
      }

      id = R.id.hole_number;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      ItemGhinKeyboardTBinding binding_keyboard = ItemGhinKeyboardTBinding.bind(keyboard);

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.par_area;
      LinearLayout parArea = ViewBindings.findChildViewById(rootView, id);
      if (parArea == null) {
        break missingId;
      }

      id = R.id.par_number;
      TextView parNumber = ViewBindings.findChildViewById(rootView, id);
      if (parNumber == null) {
        break missingId;
      }

      id = R.id.par_txt;
      TextView parTxt = ViewBindings.findChildViewById(rootView, id);
      if (parTxt == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value; this is harmless because id is set
      // again before the next possible break.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.save_round;
      TextView saveRound = ViewBindings.findChildViewById(rootView, id);
      if (saveRound == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stats_btn;
      Button statsBtn = ViewBindings.findChildViewById(rootView, id);
      if (statsBtn == null) {
        break missingId;
      }

      id = R.id.stroke_index_area;
      LinearLayout strokeIndexArea = ViewBindings.findChildViewById(rootView, id);
      if (strokeIndexArea == null) {
        break missingId;
      }

      id = R.id.stroke_index_txt;
      TextView strokeIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (strokeIndexTxt == null) {
        break missingId;
      }

      id = R.id.stroke_index_value;
      TextView strokeIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (strokeIndexValue == null) {
        break missingId;
      }

      id = R.id.yds_area;
      LinearLayout ydsArea = ViewBindings.findChildViewById(rootView, id);
      if (ydsArea == null) {
        break missingId;
      }

      id = R.id.yds_txt;
      TextView ydsTxt = ViewBindings.findChildViewById(rootView, id);
      if (ydsTxt == null) {
        break missingId;
      }

      id = R.id.yds_value;
      TextView ydsValue = ViewBindings.findChildViewById(rootView, id);
      if (ydsValue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each constructor argument is non-null.
      return new PageGhinPostScoreGamesTBinding((RelativeLayout) rootView, arrowLeft, arrowRight,
          buttonsArea, content, enhancedOverlay, binding_footerLayout, gpsLayout, gpsTxt,
          headerArea, binding_headerLayout, holeDetails, holeDetailsArea, holeNumber,
          binding_keyboard, nextBtn, parArea, parNumber, parTxt, prevBtn, root, rotate, saveRound,
          scrollView, statsBtn, strokeIndexArea, strokeIndexTxt, strokeIndexValue, ydsArea, ydsTxt,
          ydsValue);
    }
    // Example: if arrow_left is found but arrow_right is not, id is R.id.arrow_right at the break,
    // and the message ends with its full resource name in the form package:id/arrow_right.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a layout that lacks a required view at bind time, instead of at the
    // first use of the empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
