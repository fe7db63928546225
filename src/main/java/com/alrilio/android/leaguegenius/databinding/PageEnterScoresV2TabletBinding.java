/*
 * Holds direct references to the views of the page_enter_scores_v2_tablet layout, so callers can
 * reach them without their own id lookups. Callers get an instance from inflate, which builds the
 * view tree from the layout and passes its root to bind, or they call bind directly on a tree they
 * already hold. bind looks up every required id under the root, and the private constructor runs
 * only after all of those lookups succeed, so every public field is non-null for the life of the
 * object. The fields are final and set once; apart from these references and getRoot the binding
 * keeps no state and adds no behaviour.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
 * Implements ViewBinding, so code written against that interface can reach this page's root
 * through getRoot without knowing the concrete layout type.
 */
public final class PageEnterScoresV2TabletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public
   * parentRelativeLayout field, since bind fills both from the one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null because only bind creates instances, and it
   * does so only after each lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  /**
   * Each keypad button here, btn0 to btn9, btnC and btnX, has a twin ending in T that is bound
   * from an id with an _t suffix, for example btn_0 and btn_0_t. The two are different views, so a
   * listener or text set on one has no effect on the other.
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
   * btnClearScores and editScoreBtnSave follow the same pattern as the keypad: each has a separate
   * T twin bound from its own _t id, and each twin needs its own setup.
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
  public final ImageView circle;

  @NonNull
  public final Button continueNextMobilePage;

  @NonNull
  public final TextView currentHoleNumber;

  @NonNull
  public final TextView currentParYds;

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
  public final LinearLayout header;

  /**
   * keyboardLayout and keyboardLayoutT are two separate LinearLayout containers bound from
   * keyboardLayout and keyboardLayout_t. keyboardsLayout is a third view, a RelativeLayout with
   * its own id.
   */
  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout keyboardLayoutT;

  @NonNull
  public final RelativeLayout keyboardsLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * The WebView fields, lbWebview, the two mobileBanner web views and mobilePageWebview1 and 2,
   * are handed over exactly as inflated. The binding applies no settings and loads no content into
   * them.
   */
  @NonNull
  public final WebView lbWebview;

  @NonNull
  public final LinearLayout lbWebviewLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final LinearLayout listLinearLayout;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library rather than the platform, so that
   * library must be on the classpath for this class to load. loadingDotsGif and loadingDotsGifT
   * are bound from separate ids.
   */
  @NonNull
  public final GifImageView loadingDotsGif;

  @NonNull
  public final GifImageView loadingDotsGifT;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final RelativeLayout mobileBannerRelativeLayout;

  @NonNull
  public final RelativeLayout mobileBannerRelativeLayoutT;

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
   * Not found by id: bind casts the root view itself into this field, so it always refers to the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentRelativeLayout;

  @NonNull
  public final TextView prev2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout segment0;

  @NonNull
  public final LinearLayout segment1;

  @NonNull
  public final RelativeLayout ssButtomRelativeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewResultsBtn;

  /**
   * Private, so bind is the only way to build a binding. Arguments are positional, and many of
   * them share a type, so swapping two Button or TextView arguments would still compile but would
   * wire a field to the wrong view. The order here must match the call in bind exactly.
   */
  private PageEnterScoresV2TabletBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage, @NonNull Button btn0,
      @NonNull Button btn0T, @NonNull Button btn1, @NonNull Button btn1T, @NonNull Button btn2,
      @NonNull Button btn2T, @NonNull Button btn3, @NonNull Button btn3T, @NonNull Button btn4,
      @NonNull Button btn4T, @NonNull Button btn5, @NonNull Button btn5T, @NonNull Button btn6,
      @NonNull Button btn6T, @NonNull Button btn7, @NonNull Button btn7T, @NonNull Button btn8,
      @NonNull Button btn8T, @NonNull Button btn9, @NonNull Button btn9T, @NonNull Button btnC,
      @NonNull Button btnCT, @NonNull Button btnClearScores, @NonNull Button btnClearScoresT,
      @NonNull Button btnX, @NonNull Button btnXT, @NonNull ImageView circle,
      @NonNull Button continueNextMobilePage, @NonNull TextView currentHoleNumber,
      @NonNull TextView currentParYds, @NonNull TextView editScoreBtnNextHole,
      @NonNull TextView editScoreBtnPrevHole, @NonNull Button editScoreBtnSave,
      @NonNull Button editScoreBtnSaveT, @NonNull RelativeLayout editScorePageContent,
      @NonNull RelativeLayout enterScoresPartial, @NonNull LinearLayout header,
      @NonNull LinearLayout keyboardLayout, @NonNull LinearLayout keyboardLayoutT,
      @NonNull RelativeLayout keyboardsLayout, @NonNull LinearLayout layout,
      @NonNull WebView lbWebview, @NonNull LinearLayout lbWebviewLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutFocus,
      @NonNull LinearLayout listLinearLayout, @NonNull GifImageView loadingDotsGif,
      @NonNull GifImageView loadingDotsGifT, @NonNull TextView menuImg,
      @NonNull RelativeLayout mobileBannerRelativeLayout,
      @NonNull RelativeLayout mobileBannerRelativeLayoutT, @NonNull WebView mobileBannerWebView,
      @NonNull WebView mobileBannerWebViewT, @NonNull WebView mobilePageWebview1,
      @NonNull WebView mobilePageWebview2, @NonNull RelativeLayout mobilePageWebviewContent,
      @NonNull TextView next2, @NonNull RelativeLayout parentRelativeLayout,
      @NonNull TextView prev2, @NonNull ScrollView scrollView, @NonNull LinearLayout segment0,
      @NonNull LinearLayout segment1, @NonNull RelativeLayout ssButtomRelativeLayout,
      @NonNull TextView title, @NonNull TextView viewResultsBtn) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backImage = backImage;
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
    this.circle = circle;
    this.continueNextMobilePage = continueNextMobilePage;
    this.currentHoleNumber = currentHoleNumber;
    this.currentParYds = currentParYds;
    this.editScoreBtnNextHole = editScoreBtnNextHole;
    this.editScoreBtnPrevHole = editScoreBtnPrevHole;
    this.editScoreBtnSave = editScoreBtnSave;
    this.editScoreBtnSaveT = editScoreBtnSaveT;
    this.editScorePageContent = editScorePageContent;
    this.enterScoresPartial = enterScoresPartial;
    this.header = header;
    this.keyboardLayout = keyboardLayout;
    this.keyboardLayoutT = keyboardLayoutT;
    this.keyboardsLayout = keyboardsLayout;
    this.layout = layout;
    this.lbWebview = lbWebview;
    this.lbWebviewLayout = lbWebviewLayout;
    this.linearLayout = linearLayout;
    this.linearLayoutFocus = linearLayoutFocus;
    this.listLinearLayout = listLinearLayout;
    this.loadingDotsGif = loadingDotsGif;
    this.loadingDotsGifT = loadingDotsGifT;
    this.menuImg = menuImg;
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
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.ssButtomRelativeLayout = ssButtomRelativeLayout;
    this.title = title;
    this.viewResultsBtn = viewResultsBtn;
  }

  /**
   * Overrides the interface method with the narrower RelativeLayout type, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEnterScoresV2TabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. LayoutInflater then ignores the layout_ attributes on the layout's
    // root element, so the caller must supply layout params when adding the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEnterScoresV2TabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asks to attach. The
    // parent is still passed so the inflater can build layout params that fit it. Attaching during
    // inflate would make the call return the parent instead of the layout's root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.page_enter_scores_v2_tablet, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true; with a null
    // parent, the addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If a required view is missing, bind
    // throws, but the partly used tree stays attached to the parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one built by inflate. rootView must be a
   * RelativeLayout, because it is cast at the end. For example, if a layout variant lacked both
   * btn_3_t and title, the lookups would stop at btn_3_t because it comes first, and the exception
   * would name only that id.
   */
  @NonNull
  public static PageEnterScoresV2TabletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view,
    // leaving its id in "id" for the error message below.
    int id;
    missingId: {
      // Lookups run in the same order as the field declarations, so when several views are
      // missing, the error reports whichever comes first in this sequence, not the first in the
      // layout file.
      id = R.id.actionBarLayout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right id but a different class fails here with a ClassCastException and
      // never reaches the missing-view message.
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Each digit button and its _t twin are looked up one after the other. Both must exist, so a
      // layout that keeps only one keypad set fails at the first absent _t id.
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

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The WebView lookups only check that each view exists and has the right type; the views
      // come back exactly as inflated, with no settings applied and nothing loaded.
      id = R.id.lb_webview;
      WebView lbWebview = ViewBindings.findChildViewById(rootView, id);
      if (lbWebview == null) {
        break missingId;
      }

      id = R.id.lb_webview_layout;
      LinearLayout lbWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbWebviewLayout == null) {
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

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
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

      // The root itself fills this field, so there is no lookup and no null check; rootView is
      // declared non-null. The id variable is not updated here, so if the root is not a
      // RelativeLayout, the cast fails with a ClassCastException rather than the missing-view
      // error, even though every earlier lookup succeeded.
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

      id = R.id.segment0;
      LinearLayout segment0 = ViewBindings.findChildViewById(rootView, id);
      if (segment0 == null) {
        break missingId;
      }

      id = R.id.segment1;
      LinearLayout segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.ss_buttom_relative_layout;
      RelativeLayout ssButtomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssButtomRelativeLayout == null) {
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

      // Reached only when none of the checks above broke out of the block. The cast of rootView
      // here matches the one made for parentRelativeLayout, so both fields and getRoot share one
      // object.
      return new PageEnterScoresV2TabletBinding((RelativeLayout) rootView, actionBarLayout,
          backImage, btn0, btn0T, btn1, btn1T, btn2, btn2T, btn3, btn3T, btn4, btn4T, btn5, btn5T,
          btn6, btn6T, btn7, btn7T, btn8, btn8T, btn9, btn9T, btnC, btnCT, btnClearScores,
          btnClearScoresT, btnX, btnXT, circle, continueNextMobilePage, currentHoleNumber,
          currentParYds, editScoreBtnNextHole, editScoreBtnPrevHole, editScoreBtnSave,
          editScoreBtnSaveT, editScorePageContent, enterScoresPartial, header, keyboardLayout,
          keyboardLayoutT, keyboardsLayout, layout, lbWebview, lbWebviewLayout, linearLayout,
          linearLayoutFocus, listLinearLayout, loadingDotsGif, loadingDotsGifT, menuImg,
          mobileBannerRelativeLayout, mobileBannerRelativeLayoutT, mobileBannerWebView,
          mobileBannerWebViewT, mobilePageWebview1, mobilePageWebview2, mobilePageWebviewContent,
          next2, parentRelativeLayout, prev2, scrollView, segment0, segment1,
          ssButtomRelativeLayout, title, viewResultsBtn);
    }
    // Reached only through a break, so id holds the resource id of the first view that was not
    // found. getResourceName turns it into the package:type/entry form, which gives a readable
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always surfaces as this NullPointerException, which
    // callers of bind or inflate would have to catch to recover from a layout that lacks a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
