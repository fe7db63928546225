/*
 * Binds the item_ghin_survey_popup_t layout to a holder with one final field per view: a CardView,
 * a FrameLayout, a Material Slider, Buttons, an ImageButton, TextViews and an inner LinearLayout.
 * Inflation goes through the inflate overloads, which pass the new root to bind. bind checks each
 * required child in turn and builds the object only when none is missing, so every public field
 * the constructor sets is non-null. Code that shows the popup reads these fields directly rather
 * than searching the tree.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.slider.Slider;

public final class ItemGhinSurveyPopupTBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same LinearLayout instance that bind also stores in surveyPopup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView extremelyLikelyText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView infoPcc;

  @NonNull
  public final TextView notLikelyText;

  @NonNull
  public final TextView pccTxt;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Slider slider;

  @NonNull
  public final Button submitButton;

  /**
   * This is an alias of the root, taken by casting rather than by an ID search.
   */
  @NonNull
  public final LinearLayout surveyPopup;

  @NonNull
  public final TextView surveyTitle;

  @NonNull
  public final TextView valueSlider;

  @NonNull
  public final ImageButton xButton;

  private ItemGhinSurveyPopupTBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView extremelyLikelyText, @NonNull FrameLayout frame, @NonNull TextView infoPcc,
      @NonNull TextView notLikelyText, @NonNull TextView pccTxt, @NonNull LinearLayout rel,
      @NonNull Button skipButton, @NonNull Slider slider, @NonNull Button submitButton,
      @NonNull LinearLayout surveyPopup, @NonNull TextView surveyTitle,
      @NonNull TextView valueSlider, @NonNull ImageButton xButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.extremelyLikelyText = extremelyLikelyText;
    this.frame = frame;
    this.infoPcc = infoPcc;
    this.notLikelyText = notLikelyText;
    this.pccTxt = pccTxt;
    this.rel = rel;
    this.skipButton = skipButton;
    this.slider = slider;
    this.submitButton = submitButton;
    this.surveyPopup = surveyPopup;
    this.surveyTitle = surveyTitle;
    this.valueSlider = valueSlider;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinSurveyPopupTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root element's layout_ attributes. Prefer the overload
    // that takes a container when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinSurveyPopupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from adding the view itself, so the returned view is the
    // layout root even when a parent is given.
    View root = inflater.inflate(R.layout.item_ghin_survey_popup_t, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSurveyPopupTBinding bind(@NonNull View rootView) {
    int id;
    // Every check assigns id before looking up the view. When a view is absent, the break skips
    // construction with id still set to that view's ID. If all views through pcc_txt are present
    // but rel is absent, the message names rel.
    missingId: {
      id = R.id.card_view;
      // This searches the descendants of rootView but not rootView itself, and returns null when
      // nothing matches.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.extremely_likely_text;
      TextView extremelyLikelyText = ViewBindings.findChildViewById(rootView, id);
      if (extremelyLikelyText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.info_pcc;
      TextView infoPcc = ViewBindings.findChildViewById(rootView, id);
      if (infoPcc == null) {
        break missingId;
      }

      id = R.id.not_likely_text;
      TextView notLikelyText = ViewBindings.findChildViewById(rootView, id);
      if (notLikelyText == null) {
        break missingId;
      }

      id = R.id.pcc_txt;
      TextView pccTxt = ViewBindings.findChildViewById(rootView, id);
      if (pccTxt == null) {
        break missingId;
      }

      id = R.id.rel;
      LinearLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root needs no lookup. A root of another type fails here with a ClassCastException.
      LinearLayout surveyPopup = (LinearLayout) rootView;

      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.valueSlider;
      TextView valueSlider = ViewBindings.findChildViewById(rootView, id);
      if (valueSlider == null) {
        break missingId;
      }

      id = R.id.x_button;
      ImageButton xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      return new ItemGhinSurveyPopupTBinding((LinearLayout) rootView, cardView, extremelyLikelyText,
          frame, infoPcc, notLikelyText, pccTxt, rel, skipButton, slider, submitButton,
          surveyPopup, surveyTitle, valueSlider, xButton);
    }
    // The int ID becomes a package:type/entry name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
