/*
 * Holds a typed reference to each view of the page_enter_scores_match_play_extra_holes layout, so
 * callers reach them without repeated id lookups. The inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each child by id in a fixed order and, only
 * when every lookup succeeds, hands all of them to the private constructor. The root must be a
 * RelativeLayout and is stored twice: as the private rootView returned by getRoot, and as the
 * public enterScoresSs field. Callers either call inflate, or call bind on a view already inflated
 * from the same layout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.alrilio.android.leaguegenius.utils.NDSpinner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Immutable holder: every field is final and set once by the constructor, which only bind calls.
 * No field is ever null afterwards, because bind refuses to construct an instance with any view
 * missing.
 */
public final class PageEnterScoresMatchPlayExtraHolesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * contract requires; it is the same object as enterScoresSs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  /**
   * Declared as a TextView, so only TextView members are reachable through this field without a
   * cast, whatever the view is used for on screen.
   */
  @NonNull
  public final TextView backImage;

  /**
   * btn0 through btn9 are ten separate Button fields, filled in that order from the ids btn_0 to
   * btn_9; there is no array, so code acting on all of them must name each field.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnCancelVerifyScores;

  @NonNull
  public final Button btnClearScores;

  @NonNull
  public final Button btnSendScores;

  @NonNull
  public final Button btnVerifyScores;

  @NonNull
  public final Button btnX;

  @NonNull
  public final TextView currentParYds;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final LinearLayout endOfMatchStatusLayout;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot always
   * return the same instance.
   */
  @NonNull
  public final RelativeLayout enterScoresSs;

  @NonNull
  public final LinearLayout headerSs;

  @NonNull
  public final GifImageView hiddenLoadingDotsGif;

  @NonNull
  public final LinearLayout hiddenLoadingDotsLayout;

  @NonNull
  public final TextView hiddenScore;

  @NonNull
  public final LinearLayout hiddenScorebox;

  @NonNull
  public final TextView hiddenThru;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final ScrollView listScrollViewMatchplay;

  @NonNull
  public final GifImageView loadingDotsGif;

  @NonNull
  public final LinearLayout loadingDotsLayout;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final LinearLayout rotatingLeaderboard;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scorebox;

  @NonNull
  public final RelativeLayout ssButtomRelativeLayout;

  @NonNull
  public final TextView ssCurrentHoleNumber;

  /**
   * Typed as the project's own NDSpinner rather than a platform spinner, so the layout must
   * declare that exact class (or a subclass) under ss_currentHoleNumber_spinner, or the typed
   * lookup in bind fails.
   */
  @NonNull
  public final NDSpinner ssCurrentHoleNumberSpinner;

  @NonNull
  public final TextView ssNext;

  @NonNull
  public final TextView ssNext2;

  @NonNull
  public final TextView ssPrev;

  @NonNull
  public final TextView ssPrev2;

  @NonNull
  public final TextView ssTextVerifyScores;

  @NonNull
  public final LinearLayout ssVerifyScoresView;

  @NonNull
  public final TextView thru;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewResultsBtn;

  private PageEnterScoresMatchPlayExtraHolesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnC, @NonNull Button btnCancelVerifyScores,
      @NonNull Button btnClearScores, @NonNull Button btnSendScores, @NonNull Button btnVerifyScores,
      @NonNull Button btnX, @NonNull TextView currentParYds, @NonNull ImageView dropdownArrow,
      @NonNull LinearLayout endOfMatchStatusLayout, @NonNull RelativeLayout enterScoresSs,
      @NonNull LinearLayout headerSs, @NonNull GifImageView hiddenLoadingDotsGif,
      @NonNull LinearLayout hiddenLoadingDotsLayout, @NonNull TextView hiddenScore,
      @NonNull LinearLayout hiddenScorebox, @NonNull TextView hiddenThru,
      @NonNull LinearLayout keyboardLayout, @NonNull TextView leftName,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutFocus,
      @NonNull LinearLayout listLinearLayout, @NonNull ScrollView listScrollViewMatchplay,
      @NonNull GifImageView loadingDotsGif, @NonNull LinearLayout loadingDotsLayout,
      @NonNull TextView rightName, @NonNull LinearLayout rotatingLeaderboard,
      @NonNull TextView score, @NonNull LinearLayout scorebox,
      @NonNull RelativeLayout ssButtomRelativeLayout, @NonNull TextView ssCurrentHoleNumber,
      @NonNull NDSpinner ssCurrentHoleNumberSpinner, @NonNull TextView ssNext,
      @NonNull TextView ssNext2, @NonNull TextView ssPrev, @NonNull TextView ssPrev2,
      @NonNull TextView ssTextVerifyScores, @NonNull LinearLayout ssVerifyScoresView,
      @NonNull TextView thru, @NonNull TextView title, @NonNull TextView viewResultsBtn) {
    // Plain field assignments with no copying or checks; the binding holds the same view objects
    // that live in the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backImage = backImage;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnC = btnC;
    this.btnCancelVerifyScores = btnCancelVerifyScores;
    this.btnClearScores = btnClearScores;
    this.btnSendScores = btnSendScores;
    this.btnVerifyScores = btnVerifyScores;
    this.btnX = btnX;
    this.currentParYds = currentParYds;
    this.dropdownArrow = dropdownArrow;
    this.endOfMatchStatusLayout = endOfMatchStatusLayout;
    this.enterScoresSs = enterScoresSs;
    this.headerSs = headerSs;
    this.hiddenLoadingDotsGif = hiddenLoadingDotsGif;
    this.hiddenLoadingDotsLayout = hiddenLoadingDotsLayout;
    this.hiddenScore = hiddenScore;
    this.hiddenScorebox = hiddenScorebox;
    this.hiddenThru = hiddenThru;
    this.keyboardLayout = keyboardLayout;
    this.leftName = leftName;
    this.linearLayout = linearLayout;
    this.linearLayoutFocus = linearLayoutFocus;
    this.listLinearLayout = listLinearLayout;
    this.listScrollViewMatchplay = listScrollViewMatchplay;
    this.loadingDotsGif = loadingDotsGif;
    this.loadingDotsLayout = loadingDotsLayout;
    this.rightName = rightName;
    this.rotatingLeaderboard = rotatingLeaderboard;
    this.score = score;
    this.scorebox = scorebox;
    this.ssButtomRelativeLayout = ssButtomRelativeLayout;
    this.ssCurrentHoleNumber = ssCurrentHoleNumber;
    this.ssCurrentHoleNumberSpinner = ssCurrentHoleNumberSpinner;
    this.ssNext = ssNext;
    this.ssNext2 = ssNext2;
    this.ssPrev = ssPrev;
    this.ssPrev2 = ssPrev2;
    this.ssTextVerifyScores = ssTextVerifyScores;
    this.ssVerifyScoresView = ssVerifyScoresView;
    this.thru = thru;
    this.title = title;
    this.viewResultsBtn = viewResultsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, typed narrower than View so callers can use
    // RelativeLayout members directly.
    return rootView;
  }

  @NonNull
  public static PageEnterScoresMatchPlayExtraHolesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned tree is attached to
    // nothing and the caller must add getRoot to a container, or set it as content, before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEnterScoresMatchPlayExtraHolesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; attaching is done by hand on the
    // next lines. Passing parent here still lets the inflater create layout parameters that suit
    // the parent's type. When attachToParent is true, parent must be non-null, or parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.page_enter_scores_match_play_extra_holes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but it searches from root downward, so the result is the same
    // whether or not the tree was added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a tree inflated from this layout. Every id is
   * searched among rootView's descendants, so passing a child or a view from another layout leads
   * to the missing-view exception or a ClassCastException.
   */
  @NonNull
  public static PageEnterScoresMatchPlayExtraHolesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception below; only a run in which all lookups succeed reaches the constructor. For
    // example, if btn_3 is absent, id still holds R.id.btn_3 when control leaves the block, and
    // the message names that id.
    missingId: {
      id = R.id.actionBarLayout;
      // findChildViewById returns null when no descendant has the id; its generic return type is
      // inferred from the assignment, so a view that exists but has an incompatible class raises
      // ClassCastException here instead of taking the missing-view path.
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The ten digit-named buttons are looked up in ascending order, so when several are missing
      // the error reports the lowest-numbered one.
      id = R.id.btn_0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_c;
      Button btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_cancel_verify_scores;
      Button btnCancelVerifyScores = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVerifyScores == null) {
        break missingId;
      }

      id = R.id.btn_clear_scores;
      Button btnClearScores = ViewBindings.findChildViewById(rootView, id);
      if (btnClearScores == null) {
        break missingId;
      }

      id = R.id.btn_send_scores;
      Button btnSendScores = ViewBindings.findChildViewById(rootView, id);
      if (btnSendScores == null) {
        break missingId;
      }

      id = R.id.btn_verify_scores;
      Button btnVerifyScores = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyScores == null) {
        break missingId;
      }

      id = R.id.btn_x;
      Button btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.current_par_yds;
      TextView currentParYds = ViewBindings.findChildViewById(rootView, id);
      if (currentParYds == null) {
        break missingId;
      }

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.end_of_match_status_layout;
      LinearLayout endOfMatchStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (endOfMatchStatusLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here, even though every earlier lookup passed.
      RelativeLayout enterScoresSs = (RelativeLayout) rootView;

      id = R.id.header_ss;
      LinearLayout headerSs = ViewBindings.findChildViewById(rootView, id);
      if (headerSs == null) {
        break missingId;
      }

      // Both GifImageView fields come from the pl.droidsonroids.gif library; the layout must use
      // that class (or a subclass) for these ids, or the assignment fails with a
      // ClassCastException.
      id = R.id.hidden_loading_dots_gif;
      GifImageView hiddenLoadingDotsGif = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLoadingDotsGif == null) {
        break missingId;
      }

      id = R.id.hidden_loading_dots_layout;
      LinearLayout hiddenLoadingDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLoadingDotsLayout == null) {
        break missingId;
      }

      id = R.id.hidden_score;
      TextView hiddenScore = ViewBindings.findChildViewById(rootView, id);
      if (hiddenScore == null) {
        break missingId;
      }

      id = R.id.hidden_scorebox;
      LinearLayout hiddenScorebox = ViewBindings.findChildViewById(rootView, id);
      if (hiddenScorebox == null) {
        break missingId;
      }

      id = R.id.hidden_thru;
      TextView hiddenThru = ViewBindings.findChildViewById(rootView, id);
      if (hiddenThru == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.leftName;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      // The id is literally linearLayout, a generic name; renaming it in the layout changes the
      // generated R.id constant and breaks this line at compile time.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_focus;
      LinearLayout linearLayoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFocus == null) {
        break missingId;
      }

      id = R.id.list_linear_layout;
      LinearLayout listLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLinearLayout == null) {
        break missingId;
      }

      id = R.id.list_scroll_view_matchplay;
      ScrollView listScrollViewMatchplay = ViewBindings.findChildViewById(rootView, id);
      if (listScrollViewMatchplay == null) {
        break missingId;
      }

      id = R.id.loading_dots_gif;
      GifImageView loadingDotsGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotsGif == null) {
        break missingId;
      }

      id = R.id.loading_dots_layout;
      LinearLayout loadingDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotsLayout == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rotating_leaderboard;
      LinearLayout rotatingLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rotatingLeaderboard == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scorebox;
      LinearLayout scorebox = ViewBindings.findChildViewById(rootView, id);
      if (scorebox == null) {
        break missingId;
      }

      id = R.id.ss_buttom_relative_layout;
      RelativeLayout ssButtomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssButtomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ss_currentHoleNumber;
      TextView ssCurrentHoleNumber = ViewBindings.findChildViewById(rootView, id);
      if (ssCurrentHoleNumber == null) {
        break missingId;
      }

      // Typed lookup of the NDSpinner; the view under this id must be an NDSpinner instance.
      id = R.id.ss_currentHoleNumber_spinner;
      NDSpinner ssCurrentHoleNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ssCurrentHoleNumberSpinner == null) {
        break missingId;
      }

      id = R.id.ss_next;
      TextView ssNext = ViewBindings.findChildViewById(rootView, id);
      if (ssNext == null) {
        break missingId;
      }

      id = R.id.ss_next2;
      TextView ssNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ssNext2 == null) {
        break missingId;
      }

      id = R.id.ss_prev;
      TextView ssPrev = ViewBindings.findChildViewById(rootView, id);
      if (ssPrev == null) {
        break missingId;
      }

      id = R.id.ss_prev2;
      TextView ssPrev2 = ViewBindings.findChildViewById(rootView, id);
      if (ssPrev2 == null) {
        break missingId;
      }

      // The verify-scores views are looked up like every other view, so a layout variant that
      // drops them cannot be bound by this class at all.
      id = R.id.ss_text_verify_scores;
      TextView ssTextVerifyScores = ViewBindings.findChildViewById(rootView, id);
      if (ssTextVerifyScores == null) {
        break missingId;
      }

      id = R.id.ss_verify_scores_view;
      LinearLayout ssVerifyScoresView = ViewBindings.findChildViewById(rootView, id);
      if (ssVerifyScoresView == null) {
        break missingId;
      }

      id = R.id.thru;
      TextView thru = ViewBindings.findChildViewById(rootView, id);
      if (thru == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; whichever view is missing first in this order is the one reported, so
      // reordering these blocks changes which id appears in the error when several are absent.
      id = R.id.view_results_btn;
      TextView viewResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsBtn == null) {
        break missingId;
      }

      // At this point every local is non-null. The root is cast again and passed both as rootView
      // and, through enterScoresSs, as a second reference to the same view.
      return new PageEnterScoresMatchPlayExtraHolesBinding((RelativeLayout) rootView,
          actionBarLayout, backImage, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
          btnC, btnCancelVerifyScores, btnClearScores, btnSendScores, btnVerifyScores, btnX,
          currentParYds, dropdownArrow, endOfMatchStatusLayout, enterScoresSs, headerSs,
          hiddenLoadingDotsGif, hiddenLoadingDotsLayout, hiddenScore, hiddenScorebox, hiddenThru,
          keyboardLayout, leftName, linearLayout, linearLayoutFocus, listLinearLayout,
          listScrollViewMatchplay, loadingDotsGif, loadingDotsLayout, rightName, rotatingLeaderboard,
          score, scorebox, ssButtomRelativeLayout, ssCurrentHoleNumber, ssCurrentHoleNumberSpinner,
          ssNext, ssNext2, ssPrev, ssPrev2, ssTextVerifyScores, ssVerifyScoresView, thru, title,
          viewResultsBtn);
    }
    // Reached only through a break, and id is assigned before the first break, so it always holds
    // a real lookup target. getResourceName turns the integer into the full package:type/name
    // string, which reads better in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a fully populated binding or an
    // exception, never a partial one; the message is the fixed prefix followed by the resource
    // name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
