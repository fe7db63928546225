/*
 * Holds typed references to the views of the page_ghin_round_review layout, so callers read fields
 * instead of searching by id each time. Instances come from inflate, which builds the view tree
 * from that layout, or from bind, which takes a tree already built. Both paths end in bind: it
 * looks up each required id under the root, wraps the two included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. All fields are final and set
 * once, so a view tree inflated again needs a fresh binding.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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

public final class PageGhinRoundReviewBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which getRoot returns. It is the same object as the public
   * root field, because bind fills both from one cast of the view passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addStatsBtn;

  /**
   * Each field ending in H has a partner of the same name without it. bind looks the two up under
   * separate ids, so both must be present in the layout.
   */
  @NonNull
  public final Button addStatsBtnH;

  @NonNull
  public final LinearLayout buttonsAreaH;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView clearAllStats;

  @NonNull
  public final LinearLayout fixedH;

  @NonNull
  public final LinearLayout fixedItemLayout;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final LinearLayout fixedLayoutH;

  /**
   * A binding wrapped around the included view found under hbh_header, not a raw view. Its
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final ItemGhinHbhHeaderBinding hbhHeader;

  @NonNull
  public final RelativeLayout header;

  /**
   * Likewise a binding around the included view found under the keyboard id, not the view itself.
   */
  @NonNull
  public final ItemGhinKeyboardBinding keyboard;

  @NonNull
  public final LinearLayout otherGolferButtonsLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Button postScoreBtn;

  @NonNull
  public final Button postScoreBtnH;

  /**
   * Same object as rootView, exposed as a public field; bind passes the one cast view in both
   * argument positions.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView rotateHeader;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final ScrollView scrollButtons;

  @NonNull
  public final HorizontalScrollView scrollH;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button switchSide;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final LinearLayout tableArea;

  @NonNull
  public final TextView tapTxt;

  @NonNull
  public final RelativeLayout tapTxtArea;

  @NonNull
  public final Button updateStats;

  @NonNull
  public final LinearLayout updateStatsLayout;

  @NonNull
  public final Button viewMatchScorecardBtn;

  @NonNull
  public final Button viewMatchScorecardBtnH;

  @NonNull
  public final Button viewOtherPlayersScoresBtn;

  @NonNull
  public final Button viewOtherPlayersScoresBtnH;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling. The constructor only stores references and does no checking of its own.
   */
  private PageGhinRoundReviewBinding(@NonNull RelativeLayout rootView, @NonNull Button addStatsBtn,
      @NonNull Button addStatsBtnH, @NonNull LinearLayout buttonsAreaH, @NonNull Button cancel,
      @NonNull TextView clearAllStats, @NonNull LinearLayout fixedH,
      @NonNull LinearLayout fixedItemLayout, @NonNull LinearLayout fixedLayout,
      @NonNull LinearLayout fixedLayoutH, @NonNull ItemGhinHbhHeaderBinding hbhHeader,
      @NonNull RelativeLayout header, @NonNull ItemGhinKeyboardBinding keyboard,
      @NonNull LinearLayout otherGolferButtonsLayout, @NonNull TextView pageTitle,
      @NonNull Button postScoreBtn, @NonNull Button postScoreBtnH, @NonNull RelativeLayout root,
      @NonNull ImageView rotateHeader, @NonNull Button saveBtn,
      @NonNull HorizontalScrollView scroll, @NonNull ScrollView scrollButtons,
      @NonNull HorizontalScrollView scrollH, @NonNull ScrollView scrollview,
      @NonNull Button switchSide, @NonNull TableLayout table, @NonNull LinearLayout tableArea,
      @NonNull TextView tapTxt, @NonNull RelativeLayout tapTxtArea, @NonNull Button updateStats,
      @NonNull LinearLayout updateStatsLayout, @NonNull Button viewMatchScorecardBtn,
      @NonNull Button viewMatchScorecardBtnH, @NonNull Button viewOtherPlayersScoresBtn,
      @NonNull Button viewOtherPlayersScoresBtnH) {
    this.rootView = rootView;
    this.addStatsBtn = addStatsBtn;
    this.addStatsBtnH = addStatsBtnH;
    this.buttonsAreaH = buttonsAreaH;
    this.cancel = cancel;
    this.clearAllStats = clearAllStats;
    this.fixedH = fixedH;
    this.fixedItemLayout = fixedItemLayout;
    this.fixedLayout = fixedLayout;
    this.fixedLayoutH = fixedLayoutH;
    this.hbhHeader = hbhHeader;
    this.header = header;
    this.keyboard = keyboard;
    this.otherGolferButtonsLayout = otherGolferButtonsLayout;
    this.pageTitle = pageTitle;
    this.postScoreBtn = postScoreBtn;
    this.postScoreBtnH = postScoreBtnH;
    this.root = root;
    this.rotateHeader = rotateHeader;
    this.saveBtn = saveBtn;
    this.scroll = scroll;
    this.scrollButtons = scrollButtons;
    this.scrollH = scrollH;
    this.scrollview = scrollview;
    this.switchSide = switchSide;
    this.table = table;
    this.tableArea = tableArea;
    this.tapTxt = tapTxt;
    this.tapTxtArea = tapTxtArea;
    this.updateStats = updateStats;
    this.updateStatsLayout = updateStatsLayout;
    this.viewMatchScorecardBtn = viewMatchScorecardBtn;
    this.viewMatchScorecardBtnH = viewMatchScorecardBtnH;
    this.viewOtherPlayersScoresBtn = viewOtherPlayersScoresBtn;
    this.viewOtherPlayersScoresBtnH = viewOtherPlayersScoresBtnH;
  }

  /**
   * Typed as RelativeLayout, narrower than the View the ViewBinding interface declares, so callers
   * get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root element's layout params. Use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static PageGhinRoundReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinRoundReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent still supplies layout
    // params, but inflate returns the layout's own root instead of the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.page_ghin_round_review, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a required id is missing, the exception is thrown
    // while the view is already in parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout and inflates nothing. Each lookup searches below rootView by
   * id, and the result is assigned to a typed local. A view whose id matches but whose class
   * differs therefore throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static PageGhinRoundReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A labeled block: any break missingId skips the return and falls through to the throw, with
    // id still holding the id that failed. Lookups run in field-name order, so if both cancel and
    // table are absent, the message names cancel.
    missingId: {
      id = R.id.add_stats_btn;
      Button addStatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addStatsBtn == null) {
        break missingId;
      }

      id = R.id.add_stats_btn_h;
      Button addStatsBtnH = ViewBindings.findChildViewById(rootView, id);
      if (addStatsBtnH == null) {
        break missingId;
      }

      id = R.id.buttons_area_h;
      LinearLayout buttonsAreaH = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAreaH == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_all_stats;
      TextView clearAllStats = ViewBindings.findChildViewById(rootView, id);
      if (clearAllStats == null) {
        break missingId;
      }

      id = R.id.fixed_h;
      LinearLayout fixedH = ViewBindings.findChildViewById(rootView, id);
      if (fixedH == null) {
        break missingId;
      }

      id = R.id.fixed_item_layout;
      LinearLayout fixedItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedItemLayout == null) {
        break missingId;
      }

      id = R.id.fixed_layout;
      LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.fixed_layout_h;
      LinearLayout fixedLayoutH = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayoutH == null) {
        break missingId;
      }

      id = R.id.hbh_header;
      // The included header is found as a plain View and only then handed to its binding's bind.
      // Anything that call throws passes through unchanged and is not turned into the missing-id
      // message.
      View hbhHeader = ViewBindings.findChildViewById(rootView, id);
      if (hbhHeader == null) {
        break missingId;
      }
      ItemGhinHbhHeaderBinding binding_hbhHeader = ItemGhinHbhHeaderBinding.bind(hbhHeader);

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // Same two-step pattern as the header: find the include as a View, then bind it. A null here
      // reports the keyboard id.
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      ItemGhinKeyboardBinding binding_keyboard = ItemGhinKeyboardBinding.bind(keyboard);

      id = R.id.other_golfer_buttons_layout;
      LinearLayout otherGolferButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherGolferButtonsLayout == null) {
        break missingId;
      }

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

      id = R.id.post_score_btn_h;
      Button postScoreBtnH = ViewBindings.findChildViewById(rootView, id);
      if (postScoreBtnH == null) {
        break missingId;
      }

      // The root is not looked up: it is the passed-in view itself. If bind is given a view that
      // is not a RelativeLayout, this cast throws ClassCastException after the lookups above have
      // already run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rotate_header;
      ImageView rotateHeader = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeader == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_buttons;
      ScrollView scrollButtons = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtons == null) {
        break missingId;
      }

      id = R.id.scroll_h;
      HorizontalScrollView scrollH = ViewBindings.findChildViewById(rootView, id);
      if (scrollH == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.switch_side;
      Button switchSide = ViewBindings.findChildViewById(rootView, id);
      if (switchSide == null) {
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

      id = R.id.tap_txt;
      TextView tapTxt = ViewBindings.findChildViewById(rootView, id);
      if (tapTxt == null) {
        break missingId;
      }

      id = R.id.tap_txt_area;
      RelativeLayout tapTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (tapTxtArea == null) {
        break missingId;
      }

      id = R.id.update_stats;
      Button updateStats = ViewBindings.findChildViewById(rootView, id);
      if (updateStats == null) {
        break missingId;
      }

      id = R.id.update_stats_layout;
      LinearLayout updateStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateStatsLayout == null) {
        break missingId;
      }

      id = R.id.view_match_scorecard_btn;
      Button viewMatchScorecardBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchScorecardBtn == null) {
        break missingId;
      }

      id = R.id.view_match_scorecard_btn_h;
      Button viewMatchScorecardBtnH = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchScorecardBtnH == null) {
        break missingId;
      }

      id = R.id.view_other_players_scores_btn;
      Button viewOtherPlayersScoresBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherPlayersScoresBtn == null) {
        break missingId;
      }

      id = R.id.view_other_players_scores_btn_h;
      Button viewOtherPlayersScoresBtnH = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherPlayersScoresBtnH == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned a view. rootView is passed twice, once for the
      // private rootView field and once as root.
      return new PageGhinRoundReviewBinding((RelativeLayout) rootView, addStatsBtn, addStatsBtnH,
          buttonsAreaH, cancel, clearAllStats, fixedH, fixedItemLayout, fixedLayout, fixedLayoutH,
          binding_hbhHeader, header, binding_keyboard, otherGolferButtonsLayout, pageTitle,
          postScoreBtn, postScoreBtnH, root, rotateHeader, saveBtn, scroll, scrollButtons, scrollH,
          scrollview, switchSide, table, tableArea, tapTxt, tapTxtArea, updateStats,
          updateStatsLayout, viewMatchScorecardBtn, viewMatchScorecardBtnH, viewOtherPlayersScoresBtn,
          viewOtherPlayersScoresBtnH);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in :id/cancel, so the message names the view instead of a number. The local shares the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
