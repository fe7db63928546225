/*
 * Binds the views of the verification_page_t layout, whose root is a RelativeLayout, to typed
 * final fields so callers can reach them without doing their own id lookups. Each inflate overload
 * builds the view tree and hands its root to bind. bind can also be called directly on a view
 * inflated elsewhere; it finds each required child by id in a fixed order and passes them all to
 * the private constructor. A binding is built only after every lookup has returned a view, so bind
 * either returns a fully populated object or throws. The instance holds only references, so it
 * shows whatever state the views themselves carry.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class VerificationPageTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelVerifyScores;

  @NonNull
  public final Button btnEditVerifyScores;

  @NonNull
  public final Button btnSendScores;

  @NonNull
  public final RelativeLayout enterScoresSs;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout headerLinearLayoutVerify;

  @NonNull
  public final LinearLayout headerSs;

  @NonNull
  public final LinearLayout holeLinearLayout;

  @NonNull
  public final HorizontalScrollView horizontalListScrollView;

  @NonNull
  public final LinearLayout legend;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView listScrollView;

  @NonNull
  public final LinearLayout parLinearLayout;

  @NonNull
  public final LinearLayout score;

  @NonNull
  public final LinearLayout scoreLinearLayout;

  @NonNull
  public final LinearLayout secondHoleLinearLayout;

  @NonNull
  public final LinearLayout secondParLinearLayout;

  @NonNull
  public final LinearLayout secondScoreLinearLayout;

  @NonNull
  public final LinearLayout secondVerifyLinearLayout;

  @NonNull
  public final RelativeLayout ssButtomRelativeLayout;

  @NonNull
  public final TextView ssPlayerName;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored as given, without further checks.
   */
  private VerificationPageTBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelVerifyScores, @NonNull Button btnEditVerifyScores,
      @NonNull Button btnSendScores, @NonNull RelativeLayout enterScoresSs,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout headerLinearLayoutVerify,
      @NonNull LinearLayout headerSs, @NonNull LinearLayout holeLinearLayout,
      @NonNull HorizontalScrollView horizontalListScrollView, @NonNull LinearLayout legend,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView listScrollView,
      @NonNull LinearLayout parLinearLayout, @NonNull LinearLayout score,
      @NonNull LinearLayout scoreLinearLayout, @NonNull LinearLayout secondHoleLinearLayout,
      @NonNull LinearLayout secondParLinearLayout, @NonNull LinearLayout secondScoreLinearLayout,
      @NonNull LinearLayout secondVerifyLinearLayout,
      @NonNull RelativeLayout ssButtomRelativeLayout, @NonNull TextView ssPlayerName,
      @NonNull TextView ssTextVerifyScores, @NonNull LinearLayout ssVerifyScoresView,
      @NonNull TextView title, @NonNull TextView totalScore,
      @NonNull LinearLayout verifyLinearLayout) {
    this.rootView = rootView;
    this.btnCancelVerifyScores = btnCancelVerifyScores;
    this.btnEditVerifyScores = btnEditVerifyScores;
    this.btnSendScores = btnSendScores;
    this.enterScoresSs = enterScoresSs;
    this.firstLinearLayout = firstLinearLayout;
    this.headerLinearLayoutVerify = headerLinearLayoutVerify;
    this.headerSs = headerSs;
    this.holeLinearLayout = holeLinearLayout;
    this.horizontalListScrollView = horizontalListScrollView;
    this.legend = legend;
    this.linearLayout = linearLayout;
    this.listScrollView = listScrollView;
    this.parLinearLayout = parLinearLayout;
    this.score = score;
    this.scoreLinearLayout = scoreLinearLayout;
    this.secondHoleLinearLayout = secondHoleLinearLayout;
    this.secondParLinearLayout = secondParLinearLayout;
    this.secondScoreLinearLayout = secondScoreLinearLayout;
    this.secondVerifyLinearLayout = secondVerifyLinearLayout;
    this.ssButtomRelativeLayout = ssButtomRelativeLayout;
    this.ssPlayerName = ssPlayerName;
    this.ssTextVerifyScores = ssTextVerifyScores;
    this.ssVerifyScoresView = ssVerifyScoresView;
    this.title = title;
    this.totalScore = totalScore;
    this.verifyLinearLayout = verifyLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPageTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPageTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. With a parent given,
    // LayoutInflater still uses it to build matching layout params, and it returns the new root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.verification_page_t, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPageTBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A successful pass returns from inside this labelled block, so the code after the block runs
    // only when a lookup failed.
    missingId: {
      id = R.id.btn_cancel_verify_scores;
      // findChildViewById returns null when no descendant has this id. Its generic result takes
      // the declared type, so a view with this id but a different class fails with
      // ClassCastException instead of the missing-view message.
      Button btnCancelVerifyScores = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVerifyScores == null) {
        break missingId;
      }

      id = R.id.btn_edit_verify_scores;
      Button btnEditVerifyScores = ViewBindings.findChildViewById(rootView, id);
      if (btnEditVerifyScores == null) {
        break missingId;
      }

      id = R.id.btn_send_scores;
      Button btnSendScores = ViewBindings.findChildViewById(rootView, id);
      if (btnSendScores == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only below
      // the root and would not find the root itself. A root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout enterScoresSs = (RelativeLayout) rootView;

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.header_linear_layout_verify;
      LinearLayout headerLinearLayoutVerify = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayoutVerify == null) {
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

      id = R.id.horizontal_list_scroll_view;
      HorizontalScrollView horizontalListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListScrollView == null) {
        break missingId;
      }

      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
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

      id = R.id.second_hole_linear_layout;
      LinearLayout secondHoleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondHoleLinearLayout == null) {
        break missingId;
      }

      id = R.id.second_par_linear_layout;
      LinearLayout secondParLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondParLinearLayout == null) {
        break missingId;
      }

      id = R.id.second_score_linear_layout;
      LinearLayout secondScoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondScoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.second_verify_linear_layout;
      LinearLayout secondVerifyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondVerifyLinearLayout == null) {
        break missingId;
      }

      id = R.id.ss_buttom_relative_layout;
      RelativeLayout ssButtomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssButtomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ss_player_name;
      TextView ssPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (ssPlayerName == null) {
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

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // field and is the same object passed as enterScoresSs.
      return new VerificationPageTBinding((RelativeLayout) rootView, btnCancelVerifyScores,
          btnEditVerifyScores, btnSendScores, enterScoresSs, firstLinearLayout,
          headerLinearLayoutVerify, headerSs, holeLinearLayout, horizontalListScrollView, legend,
          linearLayout, listScrollView, parLinearLayout, score, scoreLinearLayout,
          secondHoleLinearLayout, secondParLinearLayout, secondScoreLinearLayout,
          secondVerifyLinearLayout, ssButtomRelativeLayout, ssPlayerName, ssTextVerifyScores,
          ssVerifyScoresView, title, totalScore, verifyLinearLayout);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, so the
    // message names the view as the layout file does.
    String missingId = rootView.getResources().getResourceName(id);
    // This is how a layout that lacks a required id shows up at runtime. Because it is thrown from
    // bind, both inflate overloads pass it on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
