/*
 * Wraps the views of the page_enter_verification_scores layout in one object that keeps a typed,
 * final reference to each looked-up view. A caller gets an instance either by inflating the layout
 * through one of the two inflate methods or by passing an already inflated root to bind, and both
 * inflate paths end in bind. bind looks up every id under the root in a fixed order and calls the
 * private constructor only once all of them are found. The constructor stores them in fields that
 * are never reassigned. If any id is absent, no object is created and a NullPointerException names
 * the first missing id; the root itself must be a RelativeLayout, because bind casts it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageEnterVerificationScoresBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; the very same object is also exposed as
   * enterScoresSs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  /**
   * btn0 through btn9 hold the Buttons found under ids btn_0 to btn_9, one field per id; this
   * class only looks them up and attaches no listeners or behavior to any of them.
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

  /**
   * btnC and btnX are filled from ids btn_c and btn_x; like every field here, they are set once in
   * the constructor and cannot be swapped for other views later.
   */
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
  public final ImageView checkedPlayer;

  /**
   * Not a separate child view: bind fills it with the root itself, so enterScoresSs and getRoot()
   * return the same RelativeLayout, and a change made through one is visible through the other.
   */
  @NonNull
  public final RelativeLayout enterScoresSs;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final LinearLayout headerSs;

  @NonNull
  public final LinearLayout holeLinearLayout;

  /**
   * Each of the hole, par, score and verify rows has a matching Second field bound from its own
   * distinct id, so filling or clearing the first row leaves the second one untouched.
   */
  @NonNull
  public final LinearLayout holeLinearLayoutSecond;

  /**
   * horizontalListScrollView and listScrollView are two separate scroll containers, one
   * HorizontalScrollView and one ScrollView, each bound from its own id.
   */
  @NonNull
  public final HorizontalScrollView horizontalListScrollView;

  /**
   * keyboardLayout is bound independently of the buttons; the buttons are found by searching the
   * whole root, not by looking inside this layout.
   */
  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout legend;

  @NonNull
  public final LinearLayout legendT;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView listScrollView;

  @NonNull
  public final LinearLayout parLinearLayout;

  @NonNull
  public final LinearLayout parLinearLayoutSecond;

  @NonNull
  public final Button saveVerificationScore;

  @NonNull
  public final LinearLayout score;

  @NonNull
  public final LinearLayout scoreLinearLayout;

  @NonNull
  public final LinearLayout scoreLinearLayoutSecond;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * The field takes its spelling from the id ss_buttom_relative_layout; bind maps fields to ids
   * one by one, so renaming the id in the layout means changing the R.id reference in bind as
   * well.
   */
  @NonNull
  public final RelativeLayout ssButtomRelativeLayout;

  @NonNull
  public final TextView ssNext;

  @NonNull
  public final TextView ssPlayerName;

  @NonNull
  public final TextView ssPrev;

  @NonNull
  public final TextView ssTextVerifyScores;

  @NonNull
  public final LinearLayout ssVerifyScoresView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final LinearLayout verifyLinearLayout;

  @NonNull
  public final LinearLayout verifyLinearLayoutSecond;

  /**
   * viewResultsBtn is typed TextView, so a Button under that id would still bind, since Button is
   * a TextView subclass, while a view of an unrelated class would not.
   */
  @NonNull
  public final TextView viewResultsBtn;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor just stores the references and does not modify the view
   * hierarchy.
   */
  private PageEnterVerificationScoresBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnC, @NonNull Button btnCancelVerifyScores,
      @NonNull Button btnClearScores, @NonNull Button btnSendScores, @NonNull Button btnVerifyScores,
      @NonNull Button btnX, @NonNull ImageView checkedPlayer, @NonNull RelativeLayout enterScoresSs,
      @NonNull LinearLayout headerLinearLayout, @NonNull LinearLayout headerSs,
      @NonNull LinearLayout holeLinearLayout, @NonNull LinearLayout holeLinearLayoutSecond,
      @NonNull HorizontalScrollView horizontalListScrollView, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout legend, @NonNull LinearLayout legendT, @NonNull LinearLayout linearLayout,
      @NonNull ScrollView listScrollView, @NonNull LinearLayout parLinearLayout,
      @NonNull LinearLayout parLinearLayoutSecond, @NonNull Button saveVerificationScore,
      @NonNull LinearLayout score, @NonNull LinearLayout scoreLinearLayout,
      @NonNull LinearLayout scoreLinearLayoutSecond, @NonNull LinearLayout secondLinearLayout,
      @NonNull RelativeLayout ssButtomRelativeLayout, @NonNull TextView ssNext,
      @NonNull TextView ssPlayerName, @NonNull TextView ssPrev, @NonNull TextView ssTextVerifyScores,
      @NonNull LinearLayout ssVerifyScoresView, @NonNull TextView title,
      @NonNull TextView totalScore, @NonNull LinearLayout verifyLinearLayout,
      @NonNull LinearLayout verifyLinearLayoutSecond, @NonNull TextView viewResultsBtn) {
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
    this.checkedPlayer = checkedPlayer;
    this.enterScoresSs = enterScoresSs;
    this.headerLinearLayout = headerLinearLayout;
    this.headerSs = headerSs;
    this.holeLinearLayout = holeLinearLayout;
    this.holeLinearLayoutSecond = holeLinearLayoutSecond;
    this.horizontalListScrollView = horizontalListScrollView;
    this.keyboardLayout = keyboardLayout;
    this.legend = legend;
    this.legendT = legendT;
    this.linearLayout = linearLayout;
    this.listScrollView = listScrollView;
    this.parLinearLayout = parLinearLayout;
    this.parLinearLayoutSecond = parLinearLayoutSecond;
    this.saveVerificationScore = saveVerificationScore;
    this.score = score;
    this.scoreLinearLayout = scoreLinearLayout;
    this.scoreLinearLayoutSecond = scoreLinearLayoutSecond;
    this.secondLinearLayout = secondLinearLayout;
    this.ssButtomRelativeLayout = ssButtomRelativeLayout;
    this.ssNext = ssNext;
    this.ssPlayerName = ssPlayerName;
    this.ssPrev = ssPrev;
    this.ssTextVerifyScores = ssTextVerifyScores;
    this.ssVerifyScoresView = ssVerifyScoresView;
    this.title = title;
    this.totalScore = totalScore;
    this.verifyLinearLayout = verifyLinearLayout;
    this.verifyLinearLayoutSecond = verifyLinearLayoutSecond;
    this.viewResultsBtn = viewResultsBtn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached, and layout params
   * from the layout's root element are not applied until the caller adds it to a container.
   */
  @NonNull
  public static PageEnterVerificationScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static PageEnterVerificationScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with attachment requested, LayoutInflater returns the
    // parent instead of the inflated view, and bind needs the layout's own root. The parent still
    // serves to build the root's layout params.
    View root = inflater.inflate(R.layout.page_enter_verification_scores, parent, false);
    // Adding the view here yields the same tree as letting the inflater attach it, while root
    // keeps pointing at the newly inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller; when attachToParent was true, the inflated view
    // is already inside parent by the time it is thrown.
    return bind(root);
  }

  /**
   * Inflates nothing itself; the given view must already contain the whole hierarchy, with every
   * listed id somewhere among its descendants.
   */
  @NonNull
  public static PageEnterVerificationScoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path after it. id is
    // declared outside the block, so after a break it still holds the id whose lookup just failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If btn_5 and title were both
      // absent, btn_0 to btn_4 would be found, the btn_5 check would break out, and the message
      // would name only btn_5.
      id = R.id.actionBarLayout;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // carries it. Its result is cast to the local's declared type, so a view of the wrong class
      // throws ClassCastException here, not the missing-id error below.
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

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

      // The only ImageView in the binding; the same null check applies, so a missing
      // checked_player id stops binding just like a missing button.
      id = R.id.checked_player;
      ImageView checkedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (checkedPlayer == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, cast to RelativeLayout. A root of any other class
      // therefore fails at this step with ClassCastException, after all earlier lookups have
      // already succeeded.
      RelativeLayout enterScoresSs = (RelativeLayout) rootView;

      id = R.id.header_linear_layout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.header_ss;
      LinearLayout headerSs = ViewBindings.findChildViewById(rootView, id);
      if (headerSs == null) {
        break missingId;
      }

      id = R.id.hole_linear_layout;
      LinearLayout holeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (holeLinearLayout == null) {
        break missingId;
      }

      id = R.id.hole_linear_layout_second;
      LinearLayout holeLinearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (holeLinearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.horizontal_list_scroll_view;
      HorizontalScrollView horizontalListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListScrollView == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.legend_t;
      LinearLayout legendT = ViewBindings.findChildViewById(rootView, id);
      if (legendT == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_scroll_view;
      ScrollView listScrollView = ViewBindings.findChildViewById(rootView, id);
      if (listScrollView == null) {
        break missingId;
      }

      id = R.id.par_linear_layout;
      LinearLayout parLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parLinearLayout == null) {
        break missingId;
      }

      id = R.id.par_linear_layout_second;
      LinearLayout parLinearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (parLinearLayoutSecond == null) {
        break missingId;
      }

      // Unlike the other buttons, save_verification_score follows the layout id lookups for rows
      // and scroll views; the position only affects which missing id gets reported first.
      id = R.id.save_verification_score;
      Button saveVerificationScore = ViewBindings.findChildViewById(rootView, id);
      if (saveVerificationScore == null) {
        break missingId;
      }

      id = R.id.score;
      LinearLayout score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_linear_layout;
      LinearLayout scoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.score_linear_layout_second;
      LinearLayout scoreLinearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (scoreLinearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ss_buttom_relative_layout;
      RelativeLayout ssButtomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssButtomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ss_next;
      TextView ssNext = ViewBindings.findChildViewById(rootView, id);
      if (ssNext == null) {
        break missingId;
      }

      id = R.id.ss_player_name;
      TextView ssPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (ssPlayerName == null) {
        break missingId;
      }

      id = R.id.ss_prev;
      TextView ssPrev = ViewBindings.findChildViewById(rootView, id);
      if (ssPrev == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.verify_linear_layout;
      LinearLayout verifyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLinearLayout == null) {
        break missingId;
      }

      id = R.id.verify_linear_layout_second;
      LinearLayout verifyLinearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (verifyLinearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.view_results_btn;
      TextView viewResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsBtn == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null, matching the
      // constructor's @NonNull parameters. The root is passed twice: once as rootView and once,
      // already cast, as enterScoresSs.
      return new PageEnterVerificationScoresBinding((RelativeLayout) rootView, actionBarLayout,
          backImage, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnC,
          btnCancelVerifyScores, btnClearScores, btnSendScores, btnVerifyScores, btnX,
          checkedPlayer, enterScoresSs, headerLinearLayout, headerSs, holeLinearLayout,
          holeLinearLayoutSecond, horizontalListScrollView, keyboardLayout, legend, legendT,
          linearLayout, listScrollView, parLinearLayout, parLinearLayoutSecond,
          saveVerificationScore, score, scoreLinearLayout, scoreLinearLayoutSecond,
          secondLinearLayout, ssButtomRelativeLayout, ssNext, ssPlayerName, ssPrev,
          ssTextVerifyScores, ssVerifyScoresView, title, totalScore, verifyLinearLayout,
          verifyLinearLayoutSecond, viewResultsBtn);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: a caller either receives an object with every
    // field set or this exception, raised at bind time and not later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
