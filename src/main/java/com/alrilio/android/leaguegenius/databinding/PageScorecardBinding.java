/*
 * Gives typed access to the views of the page_scorecard layout: a header with back, edit, menu and
 * round-name views, a spinner, a frame that holds the scorecard content, and an empty-state
 * TextView. Each inflate overload inflates the layout and calls bind. bind looks up eight children
 * in a fixed order and passes them to the private constructor. The first lookup that returns null
 * triggers a NullPointerException naming that resource, so a returned binding has every field set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageScorecardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, like editScores and menuImg. These views must be TextViews in the layout
   * for the lookups to match the fields.
   */
  @NonNull
  public final TextView backImage;

  @NonNull
  public final TextView editScores;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final TextView roundName;

  /**
   * A FrameLayout that the layout provides as a container. This binding only exposes it and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout scorecardFrame;

  /**
   * Used as a Spinner from the widget package. Its entries and adapter are not set here.
   */
  @NonNull
  public final Spinner spinner;

  private PageScorecardBinding(@NonNull RelativeLayout rootView, @NonNull TextView backImage,
      @NonNull TextView editScores, @NonNull TextView empty, @NonNull RelativeLayout header,
      @NonNull TextView menuImg, @NonNull TextView roundName,
      @NonNull FrameLayout scorecardFrame, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.editScores = editScores;
    this.empty = empty;
    this.header = header;
    this.menuImg = menuImg;
    this.roundName = roundName;
    this.scorecardFrame = scorecardFrame;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, so the caller must place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so the inflater returns the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.page_scorecard, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true fails after inflation and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScorecardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break carries the failed id out of the block. Order decides what is reported. For example,
    // with edit_scores and spinner both missing, the message names edit_scores.
    missingId: {
      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.edit_scores;
      TextView editScores = ViewBindings.findChildViewById(rootView, id);
      if (editScores == null) {
        break missingId;
      }

      // This platform id from android.R sits between app ids in the lookup order. A missing view
      // here is reported under the android package, not the app's.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.round_name;
      TextView roundName = ViewBindings.findChildViewById(rootView, id);
      if (roundName == null) {
        break missingId;
      }

      id = R.id.scorecard_frame;
      FrameLayout scorecardFrame = ViewBindings.findChildViewById(rootView, id);
      if (scorecardFrame == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. This cast throws ClassCastException only after
      // all eight lookups have succeeded.
      return new PageScorecardBinding((RelativeLayout) rootView, backImage, editScores, empty,
          header, menuImg, roundName, scorecardFrame, spinner);
    }
    // Reached only through a break. getResourceName turns the kept id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
