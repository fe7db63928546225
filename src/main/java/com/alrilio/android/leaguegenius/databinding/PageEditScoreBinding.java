/*
 * Wraps the view tree of the page_edit_score layout, whose root is a ScrollView, in one object
 * that holds typed references to eighteen child views found by id. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding object only exists when
 * every child view was found. All fields are final and set once in the constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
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

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * callers reach the root through getRoot.
 */
public final class PageEditScoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView continueNextMobilePage;

  @NonNull
  public final Button editScoreBtnClear;

  @NonNull
  public final Button editScoreBtnHelp;

  @NonNull
  public final ImageButton editScoreBtnNextHole;

  @NonNull
  public final ImageButton editScoreBtnPrevHole;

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
  public final RelativeLayout mobileBannerRelativeLayout;

  @NonNull
  public final WebView mobileBannerWebView;

  @NonNull
  public final WebView mobilePageWebview1;

  @NonNull
  public final WebView mobilePageWebview2;

  @NonNull
  public final RelativeLayout mobilePageWebviewContent;

  /**
   * Only stores the views it is given; all checking for missing views happens in bind before this
   * runs.
   */
  private PageEditScoreBinding(@NonNull ScrollView rootView,
      @NonNull TextView continueNextMobilePage, @NonNull Button editScoreBtnClear,
      @NonNull Button editScoreBtnHelp, @NonNull ImageButton editScoreBtnNextHole,
      @NonNull ImageButton editScoreBtnPrevHole, @NonNull Button editScoreBtnSave,
      @NonNull Button editScoreBtnUndo, @NonNull TextView editScoreLabelHandicap,
      @NonNull TextView editScoreLabelYardage, @NonNull ViewFlipper editScoreListFlipper,
      @NonNull RelativeLayout editScorePageContent, @NonNull TextView editScorePar,
      @NonNull Spinner editScoreSpinnerHole, @NonNull RelativeLayout mobileBannerRelativeLayout,
      @NonNull WebView mobileBannerWebView, @NonNull WebView mobilePageWebview1,
      @NonNull WebView mobilePageWebview2, @NonNull RelativeLayout mobilePageWebviewContent) {
    this.rootView = rootView;
    this.continueNextMobilePage = continueNextMobilePage;
    this.editScoreBtnClear = editScoreBtnClear;
    this.editScoreBtnHelp = editScoreBtnHelp;
    this.editScoreBtnNextHole = editScoreBtnNextHole;
    this.editScoreBtnPrevHole = editScoreBtnPrevHole;
    this.editScoreBtnSave = editScoreBtnSave;
    this.editScoreBtnUndo = editScoreBtnUndo;
    this.editScoreLabelHandicap = editScoreLabelHandicap;
    this.editScoreLabelYardage = editScoreLabelYardage;
    this.editScoreListFlipper = editScoreListFlipper;
    this.editScorePageContent = editScorePageContent;
    this.editScorePar = editScorePar;
    this.editScoreSpinnerHole = editScoreSpinnerHole;
    this.mobileBannerRelativeLayout = mobileBannerRelativeLayout;
    this.mobileBannerWebView = mobileBannerWebView;
    this.mobilePageWebview1 = mobilePageWebview1;
    this.mobilePageWebview2 = mobilePageWebview2;
    this.mobilePageWebviewContent = mobilePageWebviewContent;
  }

  /**
   * Returns the same root object on every call, the ScrollView that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated view stays detached, and the layout_ attributes on the
   * layout's root element are not resolved against any container.
   */
  @NonNull
  public static PageEditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and attaches by hand below, so the inflater returns the
    // layout root itself rather than the parent, and bind receives the ScrollView.
    View root = inflater.inflate(R.layout.page_edit_score, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEditScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break at the first missing view leaves the block with id still holding that view's id, and
    // control falls through to the error below. Reaching the end of the block means every lookup
    // succeeded, and the method returns from inside it.
    missingId: {
      id = R.id.continue_next_mobile_page;
      // The result type is inferred from the declared variable, so a view of another class under
      // this id throws ClassCastException at the assignment instead of taking the null path.
      TextView continueNextMobilePage = ViewBindings.findChildViewById(rootView, id);
      if (continueNextMobilePage == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_clear;
      Button editScoreBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnClear == null) {
        break missingId;
      }

      // For example, if the layout lacks edit_score_btn_help, the first two lookups succeed, id
      // becomes R.id.edit_score_btn_help, this lookup returns null, and the thrown message names
      // that resource.
      id = R.id.edit_score_btn_help;
      Button editScoreBtnHelp = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnHelp == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_next_hole;
      ImageButton editScoreBtnNextHole = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnNextHole == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_prev_hole;
      ImageButton editScoreBtnPrevHole = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnPrevHole == null) {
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

      // The root is cast to ScrollView so getRoot can return the specific type; a root of another
      // class makes this cast throw ClassCastException after all lookups have passed.
      return new PageEditScoreBinding((ScrollView) rootView, continueNextMobilePage, editScoreBtnClear,
          editScoreBtnHelp, editScoreBtnNextHole, editScoreBtnPrevHole, editScoreBtnSave,
          editScoreBtnUndo, editScoreLabelHandicap, editScoreLabelYardage, editScoreListFlipper,
          editScorePageContent, editScorePar, editScoreSpinnerHole, mobileBannerRelativeLayout,
          mobileBannerWebView, mobilePageWebview1, mobilePageWebview2, mobilePageWebviewContent);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never hold an object with an unset view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
