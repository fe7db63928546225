/*
 * Binds the views of the verification_page layout to typed fields, so callers can reach its
 * buttons, text views and row containers without doing their own lookups. A caller gets an
 * instance from inflate, which inflates the layout and passes its root to bind, or from bind
 * directly on a root that is already inflated. bind looks up each required child by resource id
 * and stops at the first one that is absent. Only when all are present does it build the holder
 * through the private constructor. The root must be a RelativeLayout, and getRoot returns it so a
 * caller can show it or attach it.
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

public final class VerificationPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelVerifyScores;

  @NonNull
  public final Button btnEditVerifyScores;

  @NonNull
  public final Button btnSendScores;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it refers to the same object as
   * rootView and getRoot().
   */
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
  public final LinearLayout thirdHoleLinearLayout;

  @NonNull
  public final LinearLayout thirdParLinearLayout;

  @NonNull
  public final LinearLayout thirdScoreLinearLayout;

  @NonNull
  public final LinearLayout thirdVerifyLinearLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final LinearLayout verifyLinearLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * the null checks there. Parameters follow the order in which the fields are declared, with
   * rootView first, thirty in all.
   */
  private VerificationPageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelVerifyScores, @NonNull Button btnEditVerifyScores,
      @NonNull Button btnSendScores, @NonNull RelativeLayout enterScoresSs,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout headerLinearLayoutVerify,
      @NonNull LinearLayout headerSs, @NonNull LinearLayout holeLinearLayout,
      @NonNull LinearLayout legend, @NonNull LinearLayout linearLayout,
      @NonNull ScrollView listScrollView, @NonNull LinearLayout parLinearLayout,
      @NonNull LinearLayout score, @NonNull LinearLayout scoreLinearLayout,
      @NonNull LinearLayout secondHoleLinearLayout, @NonNull LinearLayout secondParLinearLayout,
      @NonNull LinearLayout secondScoreLinearLayout,
      @NonNull LinearLayout secondVerifyLinearLayout,
      @NonNull RelativeLayout ssButtomRelativeLayout, @NonNull TextView ssPlayerName,
      @NonNull TextView ssTextVerifyScores, @NonNull LinearLayout ssVerifyScoresView,
      @NonNull LinearLayout thirdHoleLinearLayout, @NonNull LinearLayout thirdParLinearLayout,
      @NonNull LinearLayout thirdScoreLinearLayout,
      @NonNull LinearLayout thirdVerifyLinearLayout, @NonNull TextView title,
      @NonNull TextView totalScore, @NonNull LinearLayout verifyLinearLayout) {
    this.rootView = rootView;
    this.btnCancelVerifyScores = btnCancelVerifyScores;
    this.btnEditVerifyScores = btnEditVerifyScores;
    this.btnSendScores = btnSendScores;
    this.enterScoresSs = enterScoresSs;
    this.firstLinearLayout = firstLinearLayout;
    this.headerLinearLayoutVerify = headerLinearLayoutVerify;
    this.headerSs = headerSs;
    this.holeLinearLayout = holeLinearLayout;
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
    this.thirdHoleLinearLayout = thirdHoleLinearLayout;
    this.thirdParLinearLayout = thirdParLinearLayout;
    this.thirdScoreLinearLayout = thirdScoreLinearLayout;
    this.thirdVerifyLinearLayout = thirdVerifyLinearLayout;
    this.title = title;
    this.totalScore = totalScore;
    this.verifyLinearLayout = verifyLinearLayout;
  }

  /**
   * Implements ViewBinding and returns the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are then not
   * resolved against any container, and the caller must add the root to a window or view itself.
   */
  @NonNull
  public static VerificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand afterwards, so the returned
   * view is the layout's own root, not the parent, and bind receives the right view. parent is
   * still passed so the root gets layout parameters made for that parent type. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static VerificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPageBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after a break the error path knows which
    // view was missing.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the remaining lookups and
    // the return and lands on the exception below. For example, suppose btn_cancel_verify_scores
    // and btn_edit_verify_scores are found but btn_send_scores is not. Then id still holds
    // R.id.btn_send_scores at the break, no later view is searched, and the message names that id.
    missingId: {
      id = R.id.btn_cancel_verify_scores;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches, which is the only failure this block checks for.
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

      // The root itself fills enterScoresSs instead of a child lookup, so this cast runs after the
      // three button checks. A root of another type fails here with ClassCastException rather than
      // the missing-view error.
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

      // Both score and score_linear_layout are required and looked up separately; each must be a
      // LinearLayout.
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

      id = R.id.third_hole_linear_layout;
      LinearLayout thirdHoleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdHoleLinearLayout == null) {
        break missingId;
      }

      id = R.id.third_par_linear_layout;
      LinearLayout thirdParLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdParLinearLayout == null) {
        break missingId;
      }

      id = R.id.third_score_linear_layout;
      LinearLayout thirdScoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdScoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.third_verify_linear_layout;
      LinearLayout thirdVerifyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdVerifyLinearLayout == null) {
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

      // Last of the 28 id lookups; it is the final point at which a missing view can send control
      // to the error path.
      id = R.id.verify_linear_layout;
      LinearLayout verifyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLinearLayout == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. rootView is cast again for the first
      // argument, so the rootView and enterScoresSs fields hold the same object.
      return new VerificationPageBinding((RelativeLayout) rootView, btnCancelVerifyScores,
          btnEditVerifyScores, btnSendScores, enterScoresSs, firstLinearLayout,
          headerLinearLayoutVerify, headerSs, holeLinearLayout, legend, linearLayout,
          listScrollView, parLinearLayout, score, scoreLinearLayout, secondHoleLinearLayout,
          secondParLinearLayout, secondScoreLinearLayout, secondVerifyLinearLayout,
          ssButtomRelativeLayout, ssPlayerName, ssTextVerifyScores, ssVerifyScoresView,
          thirdHoleLinearLayout, thirdParLinearLayout, thirdScoreLinearLayout,
          thirdVerifyLinearLayout, title, totalScore, verifyLinearLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as a NullPointerException, with the resource
    // name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
