/*
 * Gives typed, direct access to the child views of the page_ghin_post_score_games layout, so
 * callers skip repeated id lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree, and bind looks up each required child by id under the root and
 * wraps three included sub-layouts in their own binding objects. The constructor then stores every
 * reference in a final field. After construction the object only holds those references, and
 * reading a field does no lookup; bind fails fast with a NullPointerException that names the first
 * id it could not find.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once and never changed afterward.
 */
public final class PageGhinPostScoreGamesBinding implements ViewBinding {
  /**
   * Refers to the same object as the public root field, since bind passes the cast rootView for
   * both, so getRoot() and root return one layout.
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
   * Holds a nested binding, not a view; the footer's own children are reached through its fields,
   * which ItemGhinFooterBinding.bind resolved from the included layout's top view.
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

  @NonNull
  public final RelativeLayout headerArea;

  /**
   * A nested binding, like footerLayout, whose views were resolved by ItemGhinHeaderBinding.bind.
   */
  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout holeDetails;

  @NonNull
  public final RelativeLayout holeDetailsArea;

  @NonNull
  public final TextView holeNumber;

  /**
   * A nested binding, like footerLayout, whose views were resolved by
   * ItemGhinKeyboardBinding.bind.
   */
  @NonNull
  public final ItemGhinKeyboardBinding keyboard;

  /**
   * Separate from nextBtn: the two fields map to the distinct ids next and next_btn, and bind
   * requires both to be present.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout parArea;

  @NonNull
  public final TextView parNumber;

  @NonNull
  public final TextView parTxt;

  @NonNull
  public final Button prev;

  @NonNull
  public final Button prevBtn;

  /**
   * Not found by id; bind fills it with the page's top-level view itself, the same object as
   * rootView.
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
   * Arguments are positional and many share a type, so swapping two TextView or Button arguments
   * here or in bind's call still compiles but wires the wrong view to a field.
   */
  private PageGhinPostScoreGamesBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrowLeft,
      @NonNull TextView arrowRight, @NonNull LinearLayout buttonsArea, @NonNull LinearLayout content,
      @NonNull FrameLayout enhancedOverlay, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull LinearLayout gpsLayout, @NonNull LinearLayout gpsLayout2, @NonNull TextView gpsTxt,
      @NonNull TextView gpsTxt2, @NonNull RelativeLayout headerArea,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull RelativeLayout holeDetails,
      @NonNull RelativeLayout holeDetailsArea, @NonNull TextView holeNumber,
      @NonNull ItemGhinKeyboardBinding keyboard, @NonNull Button next, @NonNull Button nextBtn,
      @NonNull LinearLayout parArea, @NonNull TextView parNumber, @NonNull TextView parTxt,
      @NonNull Button prev, @NonNull Button prevBtn, @NonNull RelativeLayout root,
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
    this.gpsLayout2 = gpsLayout2;
    this.gpsTxt = gpsTxt;
    this.gpsTxt2 = gpsTxt2;
    this.headerArea = headerArea;
    this.headerLayout = headerLayout;
    this.holeDetails = holeDetails;
    this.holeDetailsArea = holeDetailsArea;
    this.holeNumber = holeNumber;
    this.keyboard = keyboard;
    this.next = next;
    this.nextBtn = nextBtn;
    this.parArea = parArea;
    this.parNumber = parNumber;
    this.parTxt = parTxt;
    this.prev = prev;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout of the inflated page, the view a caller attaches or
    // displays.
    return rootView;
  }

  @NonNull
  public static PageGhinPostScoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout parameters are not
    // resolved against any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinPostScoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false because inflate with true would return the parent
    // instead of the layout root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_ghin_post_score_games, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the view was added, so a missing id throws here even though root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static PageGhinPostScoreGamesBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Every successful path returns from inside this labeled block, so a break skips the return
    // and lands on the throw after the block.
    missingId: {
      id = R.id.arrow_left;
      // findChildViewById searches the views below rootView; the result is cast to the declared
      // type, so a view with this id but a different class raises ClassCastException instead of
      // the missing-view error.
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
      // The included layout is fetched as a plain View because only its binding class knows its
      // children.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw with an id from inside the
      // footer, even when this page's ids all exist.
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
      // As with the footer, this can fail on an id inside the header layout.
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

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
      // As with the footer, this can fail on an id inside the keyboard layout.
      ItemGhinKeyboardBinding binding_keyboard = ItemGhinKeyboardBinding.bind(keyboard);

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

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

      id = R.id.prev;
      Button prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      // Cast directly with no lookup, so bind must receive the layout's top-level RelativeLayout;
      // any other view type fails here with ClassCastException, after the earlier lookups have
      // succeeded.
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

      // Reached only when all 33 id lookups found a view; rootView goes in twice, once as the
      // private rootView and once as the public root.
      return new PageGhinPostScoreGamesBinding((RelativeLayout) rootView, arrowLeft, arrowRight,
          buttonsArea, content, enhancedOverlay, binding_footerLayout, gpsLayout, gpsLayout2,
          gpsTxt, gpsTxt2, headerArea, binding_headerLayout, holeDetails, holeDetailsArea,
          holeNumber, binding_keyboard, next, nextBtn, parArea, parNumber, parTxt, prev, prevBtn,
          root, rotate, saveRound, scrollView, statsBtn, strokeIndexArea, strokeIndexTxt,
          strokeIndexValue, ydsArea, ydsTxt, ydsValue);
    }
    // Turns the int id into its full resource name (package:type/entry form). For example, a
    // missing save_round view yields a name ending in id/save_round, which is much easier to trace
    // than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding and need
    // no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
