/*
 * Wraps a LinearLayout inflated from item_ghin_post_total_score and exposes typed references to
 * thirteen of its children: three EditText fields, five TextViews, one Button and four
 * LinearLayouts, plus the root itself. Both inflate overloads inflate the layout and pass the root
 * to bind, which is the only caller of the private constructor. bind resolves the children in a
 * fixed order and returns a holder only when every one of them is found. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers can rely on each public field being
 * non-null.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinPostTotalScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText back;

  @NonNull
  public final TextView back9Txt;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final EditText front;

  @NonNull
  public final TextView front9Txt;

  @NonNull
  public final LinearLayout frontLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button postScoreBtn;

  @NonNull
  public final TextView postScoreTxt;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout tooltipLayout;

  @NonNull
  public final EditText totalScore;

  @NonNull
  public final LinearLayout totalScoreLayout;

  @NonNull
  public final TextView totalScoreTxt;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemGhinPostTotalScoreBinding(@NonNull LinearLayout rootView, @NonNull EditText back,
      @NonNull TextView back9Txt, @NonNull LinearLayout backLayout, @NonNull EditText front,
      @NonNull TextView front9Txt, @NonNull LinearLayout frontLayout, @NonNull TextView info,
      @NonNull Button postScoreBtn, @NonNull TextView postScoreTxt, @NonNull LinearLayout root,
      @NonNull LinearLayout tooltipLayout, @NonNull EditText totalScore,
      @NonNull LinearLayout totalScoreLayout, @NonNull TextView totalScoreTxt) {
    this.rootView = rootView;
    this.back = back;
    this.back9Txt = back9Txt;
    this.backLayout = backLayout;
    this.front = front;
    this.front9Txt = front9Txt;
    this.frontLayout = frontLayout;
    this.info = info;
    this.postScoreBtn = postScoreBtn;
    this.postScoreTxt = postScoreTxt;
    this.root = root;
    this.tooltipLayout = tooltipLayout;
    this.totalScore = totalScore;
    this.totalScoreLayout = totalScoreLayout;
    this.totalScoreTxt = totalScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinPostTotalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinPostTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens separately, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ghin_post_total_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinPostTotalScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from back down to totalScoreTxt, and each one sets id first. A break
    // therefore leaves id on the first view that is missing; for example, if back and back9_txt
    // resolve but back_layout does not, the later lookups never run and the message names
    // back_layout.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no child carries this id, which leads to the break; a
      // child that exists but has a different class fails instead with a ClassCastException at
      // this assignment.
      EditText back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back9_txt;
      TextView back9Txt = ViewBindings.findChildViewById(rootView, id);
      if (back9Txt == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.front;
      EditText front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.front9_txt;
      TextView front9Txt = ViewBindings.findChildViewById(rootView, id);
      if (front9Txt == null) {
        break missingId;
      }

      id = R.id.front_layout;
      LinearLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.post_score_btn;
      Button postScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (postScoreBtn == null) {
        break missingId;
      }

      id = R.id.post_score_txt;
      TextView postScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (postScoreTxt == null) {
        break missingId;
      }

      // This cast comes after nine lookups, so a root that is not a LinearLayout but lacks one of
      // those children reports the missing id first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tooltip_layout;
      LinearLayout tooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }

      id = R.id.total_score;
      EditText totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.total_score_layout;
      LinearLayout totalScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreLayout == null) {
        break missingId;
      }

      id = R.id.total_score_txt;
      TextView totalScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTxt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field, so
      // both refer to one view.
      return new ItemGhinPostTotalScoreBinding((LinearLayout) rootView, back, back9Txt, backLayout,
          front, front9Txt, frontLayout, info, postScoreBtn, postScoreTxt, root, tooltipLayout,
          totalScore, totalScoreLayout, totalScoreTxt);
    }
    // getResourceName gives the package:type/entry form, which makes the message readable instead
    // of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
