/*
 * Binds the views of the page_edit_score_v2 layout to typed fields, so callers reach them without
 * repeated findViewById calls. inflate builds the view tree from that layout and hands it to bind.
 * bind looks up each required child by id, one after another, and only if every one is present
 * does it call the private constructor to store them. The root must be a ScrollView; it serves
 * both as the binding's root and as its listScrollView field. A missing child stops binding with
 * an exception that names that child's resource, and instances hold no state beyond the view
 * references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so shared code can call getRoot() without knowing the concrete layout;
 * every view field is public and final, and is non-null once bind has succeeded.
 */
public final class PageEditScoreV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind sets it to the view it was given, cast to
   * ScrollView, which is the same object stored in listScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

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
  public final Button btnClearScores;

  @NonNull
  public final Button btnX;

  @NonNull
  public final TextView continueNextMobilePage;

  @NonNull
  public final TextView currentParYds;

  @NonNull
  public final Button editScoreBtnClear;

  @NonNull
  public final Button editScoreBtnHelp;

  @NonNull
  public final TextView editScoreBtnNextHole;

  /**
   * editScoreBtnNextHole2 and editScoreBtnPrevHole2 are ImageButtons, separate from the TextView
   * fields of similar name; bind requires both kinds, so removing either from the layout makes
   * binding fail.
   */
  @NonNull
  public final ImageButton editScoreBtnNextHole2;

  @NonNull
  public final TextView editScoreBtnPrevHole;

  @NonNull
  public final ImageButton editScoreBtnPrevHole2;

  @NonNull
  public final Button editScoreBtnSave;

  @NonNull
  public final Button editScoreBtnUndo;

  @NonNull
  public final TextView editScoreLabelHandicap;

  @NonNull
  public final TextView editScoreLabelYardage;

  @NonNull
  public final ViewFlipper editScoreListFlipper;

  @NonNull
  public final RelativeLayout editScorePageContent;

  @NonNull
  public final TextView editScorePar;

  @NonNull
  public final Spinner editScoreSpinnerHole;

  @NonNull
  public final RelativeLayout entireLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Unlike the other fields this is not found by id: bind stores the root view here, so a change
   * to the layout's root type affects this field and rootView together.
   */
  @NonNull
  public final ScrollView listScrollView;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif package, so the layout must declare that
   * class at loading_dots_gif for bind to succeed.
   */
  @NonNull
  public final GifImageView loadingDotsGif;

  @NonNull
  public final RelativeLayout mobileBannerRelativeLayout;

  @NonNull
  public final WebView mobileBannerWebView;

  @NonNull
  public final WebView mobilePageWebview1;

  @NonNull
  public final WebView mobilePageWebview2;

  @NonNull
  public final RelativeLayout mobilePageWebviewContent;

  @NonNull
  public final TextView prev2;

  @NonNull
  public final TextView ssCurrentHoleNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewResultsBtn;

  /**
   * Private so that instances only come from bind, which calls it only after every lookup has
   * succeeded; the parameter order must match the argument list in bind's return statement,
   * because many parameters share a type and a swap would still compile.
   */
  private PageEditScoreV2Binding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnC, @NonNull Button btnClearScores,
      @NonNull Button btnX, @NonNull TextView continueNextMobilePage,
      @NonNull TextView currentParYds, @NonNull Button editScoreBtnClear,
      @NonNull Button editScoreBtnHelp, @NonNull TextView editScoreBtnNextHole,
      @NonNull ImageButton editScoreBtnNextHole2, @NonNull TextView editScoreBtnPrevHole,
      @NonNull ImageButton editScoreBtnPrevHole2, @NonNull Button editScoreBtnSave,
      @NonNull Button editScoreBtnUndo, @NonNull TextView editScoreLabelHandicap,
      @NonNull TextView editScoreLabelYardage, @NonNull ViewFlipper editScoreListFlipper,
      @NonNull RelativeLayout editScorePageContent, @NonNull TextView editScorePar,
      @NonNull Spinner editScoreSpinnerHole, @NonNull RelativeLayout entireLayout,
      @NonNull LinearLayout header, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView listScrollView,
      @NonNull GifImageView loadingDotsGif, @NonNull RelativeLayout mobileBannerRelativeLayout,
      @NonNull WebView mobileBannerWebView, @NonNull WebView mobilePageWebview1,
      @NonNull WebView mobilePageWebview2, @NonNull RelativeLayout mobilePageWebviewContent,
      @NonNull TextView prev2, @NonNull TextView ssCurrentHoleNumber, @NonNull TextView title,
      @NonNull TextView viewResultsBtn) {
    // Plain assignments with no listeners or view changes, so callers configure the views after
    // binding.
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
    this.btnClearScores = btnClearScores;
    this.btnX = btnX;
    this.continueNextMobilePage = continueNextMobilePage;
    this.currentParYds = currentParYds;
    this.editScoreBtnClear = editScoreBtnClear;
    this.editScoreBtnHelp = editScoreBtnHelp;
    this.editScoreBtnNextHole = editScoreBtnNextHole;
    this.editScoreBtnNextHole2 = editScoreBtnNextHole2;
    this.editScoreBtnPrevHole = editScoreBtnPrevHole;
    this.editScoreBtnPrevHole2 = editScoreBtnPrevHole2;
    this.editScoreBtnSave = editScoreBtnSave;
    this.editScoreBtnUndo = editScoreBtnUndo;
    this.editScoreLabelHandicap = editScoreLabelHandicap;
    this.editScoreLabelYardage = editScoreLabelYardage;
    this.editScoreListFlipper = editScoreListFlipper;
    this.editScorePageContent = editScorePageContent;
    this.editScorePar = editScorePar;
    this.editScoreSpinnerHole = editScoreSpinnerHole;
    this.entireLayout = entireLayout;
    this.header = header;
    this.keyboardLayout = keyboardLayout;
    this.linearLayout = linearLayout;
    this.listScrollView = listScrollView;
    this.loadingDotsGif = loadingDotsGif;
    this.mobileBannerRelativeLayout = mobileBannerRelativeLayout;
    this.mobileBannerWebView = mobileBannerWebView;
    this.mobilePageWebview1 = mobilePageWebview1;
    this.mobilePageWebview2 = mobilePageWebview2;
    this.mobilePageWebviewContent = mobilePageWebviewContent;
    this.prev2 = prev2;
    this.ssCurrentHoleNumber = ssCurrentHoleNumber;
    this.title = title;
    this.viewResultsBtn = viewResultsBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, which is the root that inflate produced from the
    // layout when inflate was used.
    return rootView;
  }

  @NonNull
  public static PageEditScoreV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditScoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout parameters for the root that suit that parent. Attaching is
    // then done by hand below, so that the layout's own root is bound rather than the parent,
    // which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.page_edit_score_v2, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree matches the layout. Views are checked in a fixed
   * order, and id holds the one being checked, so the order of the blocks below decides which id
   * is reported when several are absent: if both btn_3 and title are missing, the message names
   * btn_3.
   */
  @NonNull
  public static PageEditScoreV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Every lookup failure breaks out of this labelled block to the error code after it; the
    // block's only normal exit is the return, so reaching the lines after the block means a view
    // was missing.
    missingId: {
      // id is set before each lookup rather than after it, so when a null check breaks out, id
      // still holds the id that was not found.
      id = R.id.actionBarLayout;
      // findChildViewById is generic, and its result is cast to the declared type on assignment; a
      // view that has this id but a different class causes a ClassCastException here instead of
      // the missing-view error.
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

      id = R.id.btn_clear_scores;
      Button btnClearScores = ViewBindings.findChildViewById(rootView, id);
      if (btnClearScores == null) {
        break missingId;
      }

      id = R.id.btn_x;
      Button btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.continue_next_mobile_page;
      TextView continueNextMobilePage = ViewBindings.findChildViewById(rootView, id);
      if (continueNextMobilePage == null) {
        break missingId;
      }

      id = R.id.current_par_yds;
      TextView currentParYds = ViewBindings.findChildViewById(rootView, id);
      if (currentParYds == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_clear;
      Button editScoreBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnClear == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_help;
      Button editScoreBtnHelp = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnHelp == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_next_hole;
      TextView editScoreBtnNextHole = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnNextHole == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_next_hole_2;
      ImageButton editScoreBtnNextHole2 = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnNextHole2 == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_prev_hole;
      TextView editScoreBtnPrevHole = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnPrevHole == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_prev_hole_2;
      ImageButton editScoreBtnPrevHole2 = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnPrevHole2 == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_save;
      Button editScoreBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnSave == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_undo;
      Button editScoreBtnUndo = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnUndo == null) {
        break missingId;
      }

      id = R.id.edit_score_label_handicap;
      TextView editScoreLabelHandicap = ViewBindings.findChildViewById(rootView, id);
      if (editScoreLabelHandicap == null) {
        break missingId;
      }

      id = R.id.edit_score_label_yardage;
      TextView editScoreLabelYardage = ViewBindings.findChildViewById(rootView, id);
      if (editScoreLabelYardage == null) {
        break missingId;
      }

      id = R.id.edit_score_list_flipper;
      ViewFlipper editScoreListFlipper = ViewBindings.findChildViewById(rootView, id);
      if (editScoreListFlipper == null) {
        break missingId;
      }

      id = R.id.edit_score_page_content;
      RelativeLayout editScorePageContent = ViewBindings.findChildViewById(rootView, id);
      if (editScorePageContent == null) {
        break missingId;
      }

      id = R.id.edit_score_par;
      TextView editScorePar = ViewBindings.findChildViewById(rootView, id);
      if (editScorePar == null) {
        break missingId;
      }

      id = R.id.edit_score_spinner_hole;
      Spinner editScoreSpinnerHole = ViewBindings.findChildViewById(rootView, id);
      if (editScoreSpinnerHole == null) {
        break missingId;
      }

      id = R.id.entire_layout;
      RelativeLayout entireLayout = ViewBindings.findChildViewById(rootView, id);
      if (entireLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // No lookup or null check: the root is cast directly, so a root that is not a ScrollView
      // throws ClassCastException at this point, and only after every earlier view has been found.
      ScrollView listScrollView = (ScrollView) rootView;

      id = R.id.loading_dots_gif;
      GifImageView loadingDotsGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotsGif == null) {
        break missingId;
      }

      id = R.id.mobile_banner_relative_layout;
      RelativeLayout mobileBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mobile_banner_web_view;
      WebView mobileBannerWebView = ViewBindings.findChildViewById(rootView, id);
      if (mobileBannerWebView == null) {
        break missingId;
      }

      id = R.id.mobile_page_webview_1;
      WebView mobilePageWebview1 = ViewBindings.findChildViewById(rootView, id);
      if (mobilePageWebview1 == null) {
        break missingId;
      }

      id = R.id.mobile_page_webview_2;
      WebView mobilePageWebview2 = ViewBindings.findChildViewById(rootView, id);
      if (mobilePageWebview2 == null) {
        break missingId;
      }

      id = R.id.mobile_page_webview_content;
      RelativeLayout mobilePageWebviewContent = ViewBindings.findChildViewById(rootView, id);
      if (mobilePageWebviewContent == null) {
        break missingId;
      }

      id = R.id.prev2;
      TextView prev2 = ViewBindings.findChildViewById(rootView, id);
      if (prev2 == null) {
        break missingId;
      }

      id = R.id.ss_currentHoleNumber;
      TextView ssCurrentHoleNumber = ViewBindings.findChildViewById(rootView, id);
      if (ssCurrentHoleNumber == null) {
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

      // Reached only when every lookup above returned non-null, which is what backs the @NonNull
      // annotations on the fields; the root is cast again here for the rootView parameter.
      return new PageEditScoreV2Binding((ScrollView) rootView, actionBarLayout, backImage, btn0,
          btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnC, btnClearScores, btnX,
          continueNextMobilePage, currentParYds, editScoreBtnClear, editScoreBtnHelp,
          editScoreBtnNextHole, editScoreBtnNextHole2, editScoreBtnPrevHole, editScoreBtnPrevHole2,
          editScoreBtnSave, editScoreBtnUndo, editScoreLabelHandicap, editScoreLabelYardage,
          editScoreListFlipper, editScorePageContent, editScorePar, editScoreSpinnerHole,
          entireLayout, header, keyboardLayout, linearLayout, listScrollView, loadingDotsGif,
          mobileBannerRelativeLayout, mobileBannerWebView, mobilePageWebview1, mobilePageWebview2,
          mobilePageWebviewContent, prev2, ssCurrentHoleNumber, title, viewResultsBtn);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, such
    // as one ending in id/title for R.id.title, so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a partly
    // bound object; the label missingId and this local of the same name do not clash, because
    // labels and variables live in separate namespaces in Java.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
