/*
 * Holds typed references to the views of the enter-scores page layout: the root RelativeLayout, a
 * keypad of digit and action buttons, hole navigation controls, score and yardage labels, a hole
 * spinner, a view flipper, three web views and a loading animation. Callers get an instance either
 * from inflate, which inflates R.layout.page_enter_scores and passes the new root to bind, or by
 * calling bind on a view tree they already have. bind looks up every child by its id and builds
 * the object only when all of them are found; otherwise it throws, naming the first id that was
 * not found. All fields are final, so the references cannot be swapped out after construction.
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
 * Every public field is a non-null view reference because the constructor is private and reached
 * only from bind, which returns early with an exception before construction if any lookup comes
 * back null.
 */
public final class PageEnterScoresBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object here and to
   * parentRelativeLayout, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  /**
   * btn0 through btn9 hold the views with ids btn_0 through btn_9, one field per digit in matching
   * order, so keypad code can map a field to its digit by its suffix.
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
   * Holds the view with id btn_c; btnX below holds btn_x, and both are plain Buttons like the
   * digit keys.
   */
  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnClearScores;

  @NonNull
  public final Button btnX;

  /**
   * The field name follows the layout id buttom_layout letter for letter; bind looks the view up
   * by that id, so renaming the id in the layout also requires changing the lookup in bind.
   */
  @NonNull
  public final RelativeLayout buttomLayout;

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
   * A second control for the same step as editScoreBtnNextHole, but an ImageButton with its own
   * id; the previous-hole pair below follows the same pattern, so code handling one of each pair
   * usually needs the other too.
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

  /**
   * A ViewFlipper shows one child at a time, so code that switches the visible score list works
   * through this reference.
   */
  @NonNull
  public final ViewFlipper editScoreListFlipper;

  @NonNull
  public final RelativeLayout editScorePageContent;

  @NonNull
  public final TextView editScorePar;

  @NonNull
  public final Spinner editScoreSpinnerHole;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, not the Android framework, so this
   * layout depends on that library being present.
   */
  @NonNull
  public final GifImageView loadingDotsGif;

  @NonNull
  public final RelativeLayout mobileBannerRelativeLayout;

  @NonNull
  public final WebView mobileBannerWebView;

  /**
   * mobilePageWebview1 and mobilePageWebview2 are separate WebViews with distinct ids, alongside
   * mobileBannerWebView above, giving three WebViews on this page in all.
   */
  @NonNull
  public final WebView mobilePageWebview1;

  @NonNull
  public final WebView mobilePageWebview2;

  @NonNull
  public final RelativeLayout mobilePageWebviewContent;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentRelativeLayout;

  @NonNull
  public final TextView roundName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView ssCurrentHoleNumber;

  @NonNull
  public final TextView viewResultsBtn;

  /**
   * Private so that only bind can create an instance. Many parameters share a type, such as the
   * fourteen Buttons in a row, so swapping two arguments in the call from bind would still compile
   * while silently wiring the wrong view to a field.
   */
  private PageEnterScoresBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnC, @NonNull Button btnClearScores,
      @NonNull Button btnX, @NonNull RelativeLayout buttomLayout,
      @NonNull TextView continueNextMobilePage, @NonNull TextView currentParYds,
      @NonNull Button editScoreBtnClear, @NonNull Button editScoreBtnHelp,
      @NonNull TextView editScoreBtnNextHole, @NonNull ImageButton editScoreBtnNextHole2,
      @NonNull TextView editScoreBtnPrevHole, @NonNull ImageButton editScoreBtnPrevHole2,
      @NonNull Button editScoreBtnSave, @NonNull Button editScoreBtnUndo,
      @NonNull TextView editScoreLabelHandicap, @NonNull TextView editScoreLabelYardage,
      @NonNull ViewFlipper editScoreListFlipper, @NonNull RelativeLayout editScorePageContent,
      @NonNull TextView editScorePar, @NonNull Spinner editScoreSpinnerHole,
      @NonNull LinearLayout header, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout linearLayout, @NonNull GifImageView loadingDotsGif,
      @NonNull RelativeLayout mobileBannerRelativeLayout, @NonNull WebView mobileBannerWebView,
      @NonNull WebView mobilePageWebview1, @NonNull WebView mobilePageWebview2,
      @NonNull RelativeLayout mobilePageWebviewContent, @NonNull RelativeLayout parentRelativeLayout,
      @NonNull TextView roundName, @NonNull ScrollView scrollView,
      @NonNull TextView ssCurrentHoleNumber, @NonNull TextView viewResultsBtn) {
    // Each argument is stored unchanged; no view is checked here because bind has already rejected
    // null lookups.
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
    this.buttomLayout = buttomLayout;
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
    this.header = header;
    this.keyboardLayout = keyboardLayout;
    this.linearLayout = linearLayout;
    this.loadingDotsGif = loadingDotsGif;
    this.mobileBannerRelativeLayout = mobileBannerRelativeLayout;
    this.mobileBannerWebView = mobileBannerWebView;
    this.mobilePageWebview1 = mobilePageWebview1;
    this.mobilePageWebview2 = mobilePageWebview2;
    this.mobilePageWebviewContent = mobilePageWebviewContent;
    this.parentRelativeLayout = parentRelativeLayout;
    this.roundName = roundName;
    this.scrollView = scrollView;
    this.ssCurrentHoleNumber = ssCurrentHoleNumber;
    this.viewResultsBtn = viewResultsBtn;
  }

  /**
   * Narrows the return type to RelativeLayout, which holds because bind casts the root to
   * RelativeLayout before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent to supply layout params, the
   * root's layout_ attributes do not take effect until the caller adds the view to a container.
   */
  @NonNull
  public static PageEnterScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEnterScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the returned binding is rooted at
    // the inflated layout rather than at the parent; the parent is still given so its layout
    // params apply to the new root.
    View root = inflater.inflate(R.layout.page_enter_scores, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every id listed below;
   * it can be used on a tree inflated elsewhere, such as by an activity or fragment.
   */
  @NonNull
  public static PageEnterScoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight past the successful return to the
    // error code at the end. Because id is reassigned before every lookup, at the jump it holds
    // the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If actionBarLayout is found
      // but back_image is not, id is R.id.back_image when the break runs, and the exception names
      // back_image even if later ids are missing as well.
      id = R.id.actionBarLayout;
      // The result is assigned straight to the local's declared type, so a view with this id but
      // an unrelated class would fail with a ClassCastException rather than go through the
      // missing-id path.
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

      id = R.id.buttom_layout;
      RelativeLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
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

      // Takes no lookup and has no null check: the root itself becomes this field. A root that is
      // not a RelativeLayout fails here with a ClassCastException, not the missing-id exception.
      RelativeLayout parentRelativeLayout = (RelativeLayout) rootView;

      id = R.id.round_name;
      TextView roundName = ViewBindings.findChildViewById(rootView, id);
      if (roundName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ss_currentHoleNumber;
      TextView ssCurrentHoleNumber = ViewBindings.findChildViewById(rootView, id);
      if (ssCurrentHoleNumber == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found.
      id = R.id.view_results_btn;
      TextView viewResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; rootView is cast again
      // because the constructor takes the root as a RelativeLayout.
      return new PageEnterScoresBinding((RelativeLayout) rootView, actionBarLayout, backImage, btn0,
          btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnC, btnClearScores, btnX,
          buttomLayout, continueNextMobilePage, currentParYds, editScoreBtnClear, editScoreBtnHelp,
          editScoreBtnNextHole, editScoreBtnNextHole2, editScoreBtnPrevHole, editScoreBtnPrevHole2,
          editScoreBtnSave, editScoreBtnUndo, editScoreLabelHandicap, editScoreLabelYardage,
          editScoreListFlipper, editScorePageContent, editScorePar, editScoreSpinnerHole, header,
          keyboardLayout, linearLayout, loadingDotsGif, mobileBannerRelativeLayout,
          mobileBannerWebView, mobilePageWebview1, mobilePageWebview2, mobilePageWebviewContent,
          parentRelativeLayout, roundName, scrollView, ssCurrentHoleNumber, viewResultsBtn);
    }
    // Reached only through a break, with id set to the id that failed. getResourceName turns that
    // number into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull contract for callers. The same
    // exception passes through both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
