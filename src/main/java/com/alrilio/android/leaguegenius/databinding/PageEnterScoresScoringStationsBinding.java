/*
 * Holds typed references to the views of the page_enter_scores_scoring_stations layout. Its
 * RelativeLayout root contains an action bar, a header, a scrolling list, a row of buttons from
 * btn0 to btn9 plus btnC and btnX, and buttons and text for a verify-scores step. Callers reach
 * bind either through one of the two inflate methods or by passing an existing root. bind checks
 * each required child in a fixed order and either returns a fully populated object or throws, so a
 * partly filled binding never escapes. After construction every field is final and refers into
 * that one view tree.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageEnterScoresScoringStationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  /**
   * btn0 through btn9 are bound from the IDs btn_0 to btn_9 in that order. bind looks them up one
   * by one and stops at the first one that is absent.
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

  /**
   * Not found by ID. bind casts the root view itself into this field, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout enterScoresSs;

  @NonNull
  public final LinearLayout headerSs;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final ScrollView listScrollView;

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
  public final TextView viewResultsBtn;

  /**
   * Only bind calls this constructor, and only after all 32 lookups have succeeded. It receives
   * the root twice: first as rootView and again as enterScoresSs.
   */
  private PageEnterScoresScoringStationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnC, @NonNull Button btnCancelVerifyScores,
      @NonNull Button btnClearScores, @NonNull Button btnSendScores, @NonNull Button btnVerifyScores,
      @NonNull Button btnX, @NonNull RelativeLayout enterScoresSs, @NonNull LinearLayout headerSs,
      @NonNull LinearLayout keyboardLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutFocus, @NonNull LinearLayout listLinearLayout,
      @NonNull ScrollView listScrollView, @NonNull RelativeLayout ssButtomRelativeLayout,
      @NonNull TextView ssNext, @NonNull TextView ssPlayerName, @NonNull TextView ssPrev,
      @NonNull TextView ssTextVerifyScores, @NonNull LinearLayout ssVerifyScoresView,
      @NonNull TextView title, @NonNull TextView viewResultsBtn) {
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
    this.enterScoresSs = enterScoresSs;
    this.headerSs = headerSs;
    this.keyboardLayout = keyboardLayout;
    this.linearLayout = linearLayout;
    this.linearLayoutFocus = linearLayoutFocus;
    this.listLinearLayout = listLinearLayout;
    this.listScrollView = listScrollView;
    this.ssButtomRelativeLayout = ssButtomRelativeLayout;
    this.ssNext = ssNext;
    this.ssPlayerName = ssPlayerName;
    this.ssPrev = ssPrev;
    this.ssTextVerifyScores = ssTextVerifyScores;
    this.ssVerifyScoresView = ssVerifyScoresView;
    this.title = title;
    this.viewResultsBtn = viewResultsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEnterScoresScoringStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEnterScoresScoringStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually afterward. This lets the parent supply layout
    // parameters during inflation while bind receives the inflated root rather than the parent.
    // The two-argument overload reaches this with a null parent.
    View root = inflater.inflate(R.layout.page_enter_scores_scoring_stations, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEnterScoresScoringStationsBinding bind(@NonNull View rootView) {
    // Updated right before each lookup, so when the block is left early it holds the ID of the
    // first view that was not found.
    int id;
    // Each lookup either succeeds and moves on or breaks out of this block. Reaching the return
    // means every required child was found, and a single break jumps to building the error.
    missingId: {
      id = R.id.actionBarLayout;
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself. That is why the root's own view is taken by a cast further down
      // instead of by a lookup.
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Because the lookups are ordered, only the earliest missing view is reported. For example,
      // if both btn_3 and btn_7 are absent, the break happens at btn_3, and btn_7 is never
      // checked.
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

      // The cast runs after the seventeen button and header lookups and before the rest. A root
      // that is not a RelativeLayout therefore throws ClassCastException here, ahead of any
      // missing-ID error for the later views.
      RelativeLayout enterScoresSs = (RelativeLayout) rootView;

      id = R.id.header_ss;
      LinearLayout headerSs = ViewBindings.findChildViewById(rootView, id);
      if (headerSs == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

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

      id = R.id.list_scroll_view;
      ScrollView listScrollView = ViewBindings.findChildViewById(rootView, id);
      if (listScrollView == null) {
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

      id = R.id.view_results_btn;
      TextView viewResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsBtn == null) {
        break missingId;
      }

      // enterScoresSs appears twice in this call, once as the root and once for its own field,
      // matching the constructor's parameter order.
      return new PageEnterScoresScoringStationsBinding(enterScoresSs, actionBarLayout, backImage,
          btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnC, btnCancelVerifyScores,
          btnClearScores, btnSendScores, btnVerifyScores, btnX, enterScoresSs, headerSs,
          keyboardLayout, linearLayout, linearLayoutFocus, listLinearLayout, listScrollView,
          ssButtomRelativeLayout, ssNext, ssPlayerName, ssPrev, ssTextVerifyScores,
          ssVerifyScoresView, title, viewResultsBtn);
    }
    // Converts the numeric ID left by the last assignment into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so callers
    // cannot tell it apart from other null failures by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
