/*
 * Binds the landscape verification-scores layout to typed, final view references, so callers can
 * use each view without looking it up by ID. Either `inflate` overload builds the view tree from
 * `R.layout.page_enter_verification_scores_landscape`, may add it to a parent, and hands the root
 * to `bind`. `bind` finds every required child by ID in a fixed order and stops at the first one
 * that is absent. When all are found, it calls the private constructor, which stores them once.
 * The root must be a `RelativeLayout`, because `bind` casts it and also exposes it as
 * `enterScoresSs`.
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

/**
 * Instances come only from `bind`, directly or through `inflate`, so a caller never holds a partly
 * filled binding. Every public field refers to a view inside the tree returned by `getRoot`.
 */
public final class PageEnterVerificationScoresLandscapeBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. It is the same object as `enterScoresSs`, because `bind` passes the
   * cast root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  /**
   * The field type is part of the layout's contract. `bind` assigns the generic lookup result to a
   * `Button` variable, so a view of another class under `btn_0` fails there with a
   * `ClassCastException`, not with the missing-view exception.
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
   * Typed as `ImageView`, unlike the other `btn` fields, which are `Button`s. Code that treats it
   * as a `Button` would not compile, and the layout must declare `btn_c` as an `ImageView` or a
   * subclass of it.
   */
  @NonNull
  public final ImageView btnC;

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
   * Not found by a child lookup: it is the root view itself cast to `RelativeLayout`. Changing
   * layout parameters or children through it changes the root.
   */
  @NonNull
  public final RelativeLayout enterScoresSs;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final LinearLayout headerSs;

  @NonNull
  public final LinearLayout holeLinearLayout;

  @NonNull
  public final LinearLayout holeLinearLayoutSecond;

  /**
   * The only horizontal scroll container in the binding. `listScrollView` is a vertical
   * `ScrollView`, so the two are not interchangeable when a caller scrolls programmatically.
   */
  @NonNull
  public final HorizontalScrollView horizontalListScrollView;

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

  @NonNull
  public final TextView viewResultsBtn;

  private PageEnterVerificationScoresLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull ImageView btnC, @NonNull Button btnCancelVerifyScores,
      @NonNull Button btnClearScores, @NonNull Button btnSendScores,
      @NonNull Button btnVerifyScores, @NonNull Button btnX, @NonNull ImageView checkedPlayer,
      @NonNull RelativeLayout enterScoresSs, @NonNull LinearLayout headerLinearLayout,
      @NonNull LinearLayout headerSs, @NonNull LinearLayout holeLinearLayout,
      @NonNull LinearLayout holeLinearLayoutSecond,
      @NonNull HorizontalScrollView horizontalListScrollView, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout legend, @NonNull LinearLayout legendT,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView listScrollView,
      @NonNull LinearLayout parLinearLayout, @NonNull LinearLayout parLinearLayoutSecond,
      @NonNull Button saveVerificationScore, @NonNull LinearLayout score,
      @NonNull LinearLayout scoreLinearLayout, @NonNull LinearLayout scoreLinearLayoutSecond,
      @NonNull LinearLayout secondLinearLayout,
      @NonNull RelativeLayout ssButtomRelativeLayout, @NonNull TextView ssNext,
      @NonNull TextView ssPlayerName, @NonNull TextView ssPrev,
      @NonNull TextView ssTextVerifyScores, @NonNull LinearLayout ssVerifyScoresView,
      @NonNull TextView title, @NonNull TextView totalScore,
      @NonNull LinearLayout verifyLinearLayout, @NonNull LinearLayout verifyLinearLayoutSecond,
      @NonNull TextView viewResultsBtn) {
    // Plain assignments with no validation. Correctness depends on `bind` having already rejected
    // missing views.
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
   * Returns the root, so a screen can set it as its content view or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and `attachToParent` false. The root is therefore built without parent
   * layout parameters and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static PageEnterVerificationScoresLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When `attachToParent` is true, `parent` must be non-null, because it is dereferenced directly.
   * When it is false, `parent` may be null or may be supplied only so the root gets matching
   * layout parameters.
   */
  @NonNull
  public static PageEnterVerificationScoresLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when the caller wants attachment. The inflater then
    // returns the layout's own root rather than the parent, which is the view `bind` needs. The
    // optional attachment is done separately just below.
    View root = inflater.inflate(R.layout.page_enter_verification_scores_landscape, parent, false);
    // Example: calling `inflate(inflater, container, true)` adds the new root as the last child of
    // `container`. Calling `inflate(inflater, null, true)` throws at `addView` before any binding
    // is created.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attachment. A missing view can therefore throw even though the
    // root has already been added to `parent`.
    return bind(root);
  }

  /**
   * `rootView` must be the root of this layout, or at least a `RelativeLayout` containing every
   * required ID among its descendants. A wrong tree fails fast with a `NullPointerException`
   * naming the first missing ID. A non-`RelativeLayout` root that does contain them fails with a
   * `ClassCastException` where the root is cast.
   */
  @NonNull
  public static PageEnterVerificationScoresLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the first missing view.
    int id;
    // The labeled block turns every missing view into a `break` that skips straight to the
    // exception after the block. The only normal way out of the block is the `return` at its end.
    missingId: {
      id = R.id.actionBarLayout;
      // The search covers descendants of `rootView` by ID. The variable's declared type inserts a
      // runtime cast to `RelativeLayout` on this assignment.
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
      // Looked up as an `ImageView`, matching the field type. A `Button` with this ID in the
      // layout would fail the implicit cast here.
      ImageView btnC = ViewBindings.findChildViewById(rootView, id);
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
      // Unlike `btn_c`, this one is cast to `Button`. The two similarly named controls therefore
      // need different view classes in the layout.
      Button btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.checked_player;
      ImageView checkedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (checkedPlayer == null) {
        break missingId;
      }

      // No ID lookup and no null check here, since the root is known to exist. `id` keeps the
      // previous value but is reassigned before the next possible `break`, so it can never name
      // this view. This cast runs only after the earlier lookups have passed. Example: a
      // `FrameLayout` root missing `back_image` reports the missing ID, not a cast error.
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
      // Declared as `HorizontalScrollView`. A vertical `ScrollView` placed under this ID would
      // throw `ClassCastException` on this line.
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
      // Declared as `ScrollView`, the vertical counterpart of `horizontalListScrollView`.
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

      id = R.id.save_verification_score;
      Button saveVerificationScore = ViewBindings.findChildViewById(rootView, id);
      if (saveVerificationScore == null) {
        break missingId;
      }

      id = R.id.score;
      // Although named like a value, `score` is a `LinearLayout` container, and it is bound as
      // such.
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
      // The ID is matched exactly as written in the layout, so renaming the resource requires
      // changing this lookup too.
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
      // Looked up like any child. Its absence aborts `bind` just as a missing button would, even
      // though it only shows text.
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
      // Bound as a `TextView`, not a `Button`, so the layout may use any `TextView` subclass for
      // it.
      TextView viewResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsBtn == null) {
        break missingId;
      }

      // The root is cast again for the `rootView` parameter. It is the same object already passed
      // as `enterScoresSs`, so both fields refer to one view.
      return new PageEnterVerificationScoresLandscapeBinding((RelativeLayout) rootView,
          actionBarLayout, backImage, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
          btnC, btnCancelVerifyScores, btnClearScores, btnSendScores, btnVerifyScores, btnX,
          checkedPlayer, enterScoresSs, headerLinearLayout, headerSs, holeLinearLayout,
          holeLinearLayoutSecond, horizontalListScrollView, keyboardLayout, legend, legendT,
          linearLayout, listScrollView, parLinearLayout, parLinearLayoutSecond,
          saveVerificationScore, score, scoreLinearLayout, scoreLinearLayoutSecond,
          secondLinearLayout, ssButtomRelativeLayout, ssNext, ssPlayerName, ssPrev,
          ssTextVerifyScores, ssVerifyScoresView, title, totalScore, verifyLinearLayout,
          verifyLinearLayoutSecond, viewResultsBtn);
    }
    // `id` still holds the value set just before the `break` that was taken. `getResourceName`
    // turns it into the full resource name in `package:type/entry` form, for example a missing
    // `ss_next` yields `com.alrilio.android.leaguegenius:id/ss_next`.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Example: if both `btn_5` and
    // `title` are absent, the message names `btn_5` alone, and `title` is found missing only after
    // `btn_5` is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
