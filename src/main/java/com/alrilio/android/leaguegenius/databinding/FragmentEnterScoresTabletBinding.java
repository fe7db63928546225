/*
 * Binds the views of the fragment_enter_scores_tablet layout to typed, final fields, so callers
 * can reach each view without their own findViewById calls. Callers either go through inflate,
 * which inflates the layout and hands its root to bind, or call bind directly on a root they
 * already hold. bind looks up every required child by resource id in a fixed order. Only when all
 * of them are present does it call the private constructor. The first absent view aborts the whole
 * binding with a NullPointerException that names its id, and the finished object holds nothing but
 * these view references and the root.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Every public field is final and non-null once an instance exists, because the only path to the
 * constructor runs through the checks in bind. The views stay owned by the inflated hierarchy; the
 * binding only keeps references to them.
 */
public final class FragmentEnterScoresTabletBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the very object also stored in
   * parentRelativeLayout, since bind casts the same rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digit buttons btn0 to btn9, together with btnC and btnX, each come in a pair: one bound to
   * an id such as btn_0 and a twin bound to the matching id with a _t suffix, such as btn_0_t.
   * bind requires both members of every pair, so removing either one from the layout makes binding
   * fail.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn0T;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn1T;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn2T;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn3T;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn4T;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn5T;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn6T;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn7T;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn8T;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btn9T;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnCT;

  /**
   * btnClearScores follows the same pairing with a _t twin. So do editScoreBtnSave,
   * keyboardLayout, loadingDotsGif, mobileBannerRelativeLayout and mobileBannerWebView further
   * down.
   */
  @NonNull
  public final Button btnClearScores;

  @NonNull
  public final Button btnClearScoresT;

  @NonNull
  public final Button btnX;

  @NonNull
  public final Button btnXT;

  @NonNull
  public final Button continueNextMobilePage;

  @NonNull
  public final TextView currentHoleNumber;

  @NonNull
  public final TextView currentParYds;

  /**
   * editScoreBtnNextHole and editScoreBtnPrevHole are typed TextView, so callers get only TextView
   * methods on them. A Button in the layout would still bind here, because Button extends
   * TextView.
   */
  @NonNull
  public final TextView editScoreBtnNextHole;

  @NonNull
  public final TextView editScoreBtnPrevHole;

  @NonNull
  public final Button editScoreBtnSave;

  @NonNull
  public final Button editScoreBtnSaveT;

  @NonNull
  public final RelativeLayout editScorePageContent;

  @NonNull
  public final RelativeLayout enterScoresPartial;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout keyboardLayoutT;

  @NonNull
  public final RelativeLayout keyboardsLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final LinearLayout listLinearLayout;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so that dependency must be on the
   * classpath for this binding to compile.
   */
  @NonNull
  public final GifImageView loadingDotsGif;

  @NonNull
  public final GifImageView loadingDotsGifT;

  @NonNull
  public final RelativeLayout mobileBannerRelativeLayout;

  @NonNull
  public final RelativeLayout mobileBannerRelativeLayoutT;

  /**
   * Four WebViews are bound: two banner views, one of them a _t twin, and two page views. Like
   * every other field, each one is required at bind time.
   */
  @NonNull
  public final WebView mobileBannerWebView;

  @NonNull
  public final WebView mobileBannerWebViewT;

  @NonNull
  public final WebView mobilePageWebview1;

  @NonNull
  public final WebView mobilePageWebview2;

  @NonNull
  public final RelativeLayout mobilePageWebviewContent;

  @NonNull
  public final TextView next2;

  /**
   * Not looked up by id. bind assigns this field by casting rootView, so it can never cause a
   * missing-view failure.
   */
  @NonNull
  public final RelativeLayout parentRelativeLayout;

  @NonNull
  public final TextView prev2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout ssButtomRelativeLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Arguments are positional and many share the type Button. Swapping two same-typed parameters
   * here, or at the call in bind, would still compile yet wire the wrong views to the fields.
   */
  private FragmentEnterScoresTabletBinding(@NonNull RelativeLayout rootView, @NonNull Button btn0,
      @NonNull Button btn0T, @NonNull Button btn1, @NonNull Button btn1T, @NonNull Button btn2,
      @NonNull Button btn2T, @NonNull Button btn3, @NonNull Button btn3T, @NonNull Button btn4,
      @NonNull Button btn4T, @NonNull Button btn5, @NonNull Button btn5T, @NonNull Button btn6,
      @NonNull Button btn6T, @NonNull Button btn7, @NonNull Button btn7T, @NonNull Button btn8,
      @NonNull Button btn8T, @NonNull Button btn9, @NonNull Button btn9T, @NonNull Button btnC,
      @NonNull Button btnCT, @NonNull Button btnClearScores, @NonNull Button btnClearScoresT,
      @NonNull Button btnX, @NonNull Button btnXT, @NonNull Button continueNextMobilePage,
      @NonNull TextView currentHoleNumber, @NonNull TextView currentParYds,
      @NonNull TextView editScoreBtnNextHole, @NonNull TextView editScoreBtnPrevHole,
      @NonNull Button editScoreBtnSave, @NonNull Button editScoreBtnSaveT,
      @NonNull RelativeLayout editScorePageContent, @NonNull RelativeLayout enterScoresPartial,
      @NonNull LinearLayout keyboardLayout, @NonNull LinearLayout keyboardLayoutT,
      @NonNull RelativeLayout keyboardsLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutFocus, @NonNull LinearLayout listLinearLayout,
      @NonNull GifImageView loadingDotsGif, @NonNull GifImageView loadingDotsGifT,
      @NonNull RelativeLayout mobileBannerRelativeLayout,
      @NonNull RelativeLayout mobileBannerRelativeLayoutT, @NonNull WebView mobileBannerWebView,
      @NonNull WebView mobileBannerWebViewT, @NonNull WebView mobilePageWebview1,
      @NonNull WebView mobilePageWebview2, @NonNull RelativeLayout mobilePageWebviewContent,
      @NonNull TextView next2, @NonNull RelativeLayout parentRelativeLayout, @NonNull TextView prev2,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout ssButtomRelativeLayout) {
    // Plain reference assignments with nothing inspected, so each field points at the live view
    // inside the inflated hierarchy.
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn0T = btn0T;
    this.btn1 = btn1;
    this.btn1T = btn1T;
    this.btn2 = btn2;
    this.btn2T = btn2T;
    this.btn3 = btn3;
    this.btn3T = btn3T;
    this.btn4 = btn4;
    this.btn4T = btn4T;
    this.btn5 = btn5;
    this.btn5T = btn5T;
    this.btn6 = btn6;
    this.btn6T = btn6T;
    this.btn7 = btn7;
    this.btn7T = btn7T;
    this.btn8 = btn8;
    this.btn8T = btn8T;
    this.btn9 = btn9;
    this.btn9T = btn9T;
    this.btnC = btnC;
    this.btnCT = btnCT;
    this.btnClearScores = btnClearScores;
    this.btnClearScoresT = btnClearScoresT;
    this.btnX = btnX;
    this.btnXT = btnXT;
    this.continueNextMobilePage = continueNextMobilePage;
    this.currentHoleNumber = currentHoleNumber;
    this.currentParYds = currentParYds;
    this.editScoreBtnNextHole = editScoreBtnNextHole;
    this.editScoreBtnPrevHole = editScoreBtnPrevHole;
    this.editScoreBtnSave = editScoreBtnSave;
    this.editScoreBtnSaveT = editScoreBtnSaveT;
    this.editScorePageContent = editScorePageContent;
    this.enterScoresPartial = enterScoresPartial;
    this.keyboardLayout = keyboardLayout;
    this.keyboardLayoutT = keyboardLayoutT;
    this.keyboardsLayout = keyboardsLayout;
    this.linearLayout = linearLayout;
    this.linearLayoutFocus = linearLayoutFocus;
    this.listLinearLayout = listLinearLayout;
    this.loadingDotsGif = loadingDotsGif;
    this.loadingDotsGifT = loadingDotsGifT;
    this.mobileBannerRelativeLayout = mobileBannerRelativeLayout;
    this.mobileBannerRelativeLayoutT = mobileBannerRelativeLayoutT;
    this.mobileBannerWebView = mobileBannerWebView;
    this.mobileBannerWebViewT = mobileBannerWebViewT;
    this.mobilePageWebview1 = mobilePageWebview1;
    this.mobilePageWebview2 = mobilePageWebview2;
    this.mobilePageWebviewContent = mobilePageWebviewContent;
    this.next2 = next2;
    this.parentRelativeLayout = parentRelativeLayout;
    this.prev2 = prev2;
    this.scrollView = scrollView;
    this.ssButtomRelativeLayout = ssButtomRelativeLayout;
  }

  /**
   * Satisfies ViewBinding with a return type narrower than the interface's View, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterScoresTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container. The caller adds the root somewhere itself, for example by returning it from
    // onCreateView or passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterScoresTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams for the root, but
    // attachToRoot is always false here. Attaching instead happens separately below, so this call
    // returns the layout root itself rather than the parent, and bind needs that root as its
    // argument.
    View root = inflater.inflate(R.layout.fragment_enter_scores_tablet, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. If a required view is missing, the exception is thrown
    // after the root has already been attached to parent.
    return bind(root);
  }

  /**
   * Can be used on its own for a root inflated elsewhere, such as a fragment's existing view.
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException. That happens
   * only after every lookup up to next2 has succeeded.
   */
  @NonNull
  public static FragmentEnterScoresTabletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is declared outside this labeled block so its value survives a break. Any break skips the
    // return at the end of the block and lands on the error path that follows it.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id.
      // Its generic return type lets the result be assigned to Button without an explicit cast.
      id = R.id.btn_0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_0_t;
      Button btn0T = ViewBindings.findChildViewById(rootView, id);
      if (btn0T == null) {
        break missingId;
      }

      // Worked case: if btn_0 and btn_0_t are found but btn_1 is absent, id equals R.id.btn_1 when
      // this break fires. The exception therefore names btn_1, and no later view is searched.
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_1_t;
      Button btn1T = ViewBindings.findChildViewById(rootView, id);
      if (btn1T == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_2_t;
      Button btn2T = ViewBindings.findChildViewById(rootView, id);
      if (btn2T == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_3_t;
      Button btn3T = ViewBindings.findChildViewById(rootView, id);
      if (btn3T == null) {
        break missingId;
      }

      id = R.id.btn_4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_4_t;
      Button btn4T = ViewBindings.findChildViewById(rootView, id);
      if (btn4T == null) {
        break missingId;
      }

      id = R.id.btn_5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_5_t;
      Button btn5T = ViewBindings.findChildViewById(rootView, id);
      if (btn5T == null) {
        break missingId;
      }

      id = R.id.btn_6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_6_t;
      Button btn6T = ViewBindings.findChildViewById(rootView, id);
      if (btn6T == null) {
        break missingId;
      }

      id = R.id.btn_7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_7_t;
      Button btn7T = ViewBindings.findChildViewById(rootView, id);
      if (btn7T == null) {
        break missingId;
      }

      id = R.id.btn_8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_8_t;
      Button btn8T = ViewBindings.findChildViewById(rootView, id);
      if (btn8T == null) {
        break missingId;
      }

      id = R.id.btn_9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_9_t;
      Button btn9T = ViewBindings.findChildViewById(rootView, id);
      if (btn9T == null) {
        break missingId;
      }

      id = R.id.btn_c;
      Button btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_c_t;
      Button btnCT = ViewBindings.findChildViewById(rootView, id);
      if (btnCT == null) {
        break missingId;
      }

      id = R.id.btn_clear_scores;
      Button btnClearScores = ViewBindings.findChildViewById(rootView, id);
      if (btnClearScores == null) {
        break missingId;
      }

      id = R.id.btn_clear_scores_t;
      Button btnClearScoresT = ViewBindings.findChildViewById(rootView, id);
      if (btnClearScoresT == null) {
        break missingId;
      }

      id = R.id.btn_x;
      Button btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.btn_x_t;
      Button btnXT = ViewBindings.findChildViewById(rootView, id);
      if (btnXT == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent: only the
      // first one in this sequence appears in the message.
      id = R.id.continue_next_mobile_page;
      Button continueNextMobilePage = ViewBindings.findChildViewById(rootView, id);
      if (continueNextMobilePage == null) {
        break missingId;
      }

      id = R.id.currentHoleNumber;
      TextView currentHoleNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentHoleNumber == null) {
        break missingId;
      }

      id = R.id.current_par_yds;
      TextView currentParYds = ViewBindings.findChildViewById(rootView, id);
      if (currentParYds == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_next_hole;
      TextView editScoreBtnNextHole = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnNextHole == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_prev_hole;
      TextView editScoreBtnPrevHole = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnPrevHole == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_save;
      Button editScoreBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnSave == null) {
        break missingId;
      }

      id = R.id.edit_score_btn_save_t;
      Button editScoreBtnSaveT = ViewBindings.findChildViewById(rootView, id);
      if (editScoreBtnSaveT == null) {
        break missingId;
      }

      id = R.id.edit_score_page_content;
      RelativeLayout editScorePageContent = ViewBindings.findChildViewById(rootView, id);
      if (editScorePageContent == null) {
        break missingId;
      }

      id = R.id.enter_scores_partial;
      RelativeLayout enterScoresPartial = ViewBindings.findChildViewById(rootView, id);
      if (enterScoresPartial == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.keyboardLayout_t;
      LinearLayout keyboardLayoutT = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayoutT == null) {
        break missingId;
      }

      id = R.id.keyboards_layout;
      RelativeLayout keyboardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardsLayout == null) {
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

      id = R.id.loading_dots_gif;
      GifImageView loadingDotsGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotsGif == null) {
        break missingId;
      }

      id = R.id.loading_dots_gif_t;
      GifImageView loadingDotsGifT = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotsGifT == null) {
        break missingId;
      }

      id = R.id.mobile_banner_relative_layout;
      RelativeLayout mobileBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mobile_banner_relative_layout_t;
      RelativeLayout mobileBannerRelativeLayoutT = ViewBindings.findChildViewById(rootView, id);
      if (mobileBannerRelativeLayoutT == null) {
        break missingId;
      }

      id = R.id.mobile_banner_web_view;
      WebView mobileBannerWebView = ViewBindings.findChildViewById(rootView, id);
      if (mobileBannerWebView == null) {
        break missingId;
      }

      id = R.id.mobile_banner_web_view_t;
      WebView mobileBannerWebViewT = ViewBindings.findChildViewById(rootView, id);
      if (mobileBannerWebViewT == null) {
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

      id = R.id.next2;
      TextView next2 = ViewBindings.findChildViewById(rootView, id);
      if (next2 == null) {
        break missingId;
      }

      // No null check is needed, since the root is the argument itself. The cast sits between the
      // next2 and prev2 lookups. A root of the wrong type therefore fails here with a
      // ClassCastException rather than a missing-view error, and prev2 onward are never searched.
      RelativeLayout parentRelativeLayout = (RelativeLayout) rootView;

      id = R.id.prev2;
      TextView prev2 = ViewBindings.findChildViewById(rootView, id);
      if (prev2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Last check: reaching the return below means every required id resolved to a view.
      id = R.id.ss_buttom_relative_layout;
      RelativeLayout ssButtomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssButtomRelativeLayout == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field. Both casts yield the same object, so
      // getRoot() and parentRelativeLayout are identical.
      return new FragmentEnterScoresTabletBinding((RelativeLayout) rootView, btn0, btn0T, btn1,
          btn1T, btn2, btn2T, btn3, btn3T, btn4, btn4T, btn5, btn5T, btn6, btn6T, btn7, btn7T, btn8,
          btn8T, btn9, btn9T, btnC, btnCT, btnClearScores, btnClearScoresT, btnX, btnXT,
          continueNextMobilePage, currentHoleNumber, currentParYds, editScoreBtnNextHole,
          editScoreBtnPrevHole, editScoreBtnSave, editScoreBtnSaveT, editScorePageContent,
          enterScoresPartial, keyboardLayout, keyboardLayoutT, keyboardsLayout, linearLayout,
          linearLayoutFocus, listLinearLayout, loadingDotsGif, loadingDotsGifT,
          mobileBannerRelativeLayout, mobileBannerRelativeLayoutT, mobileBannerWebView,
          mobileBannerWebViewT, mobilePageWebview1, mobilePageWebview2, mobilePageWebviewContent,
          next2, parentRelativeLayout, prev2, scrollView, ssButtomRelativeLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; any
    // use of the binding implies all fields are set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
