/*
 * Binds the page_ghin_webview_t layout: a web view, close, copy, previous and next text views, two
 * dot images, a number text, a handicap text, a header card, a sign-up header and four included
 * sub-layouts. The two headers here are typed as ItemGhinSentryHeaderTBinding and
 * ItemGhinHeaderTBinding, while the two footers use ItemGhinFooterBinding and
 * ItemGhinFooterInactiveGolfersBinding. Inflation always goes through bind. Bind checks fifteen
 * ids one after another and constructs the object only when all are present, otherwise it throws
 * with the name of the absent id. Once built, the final fields keep pointing at the same views for
 * the object's lifetime.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinWebviewTBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final TextView ghinNumberText;

  @NonNull
  public final CardView headerCard;

  /**
   * Nested binding for the header_layout include; its own children are checked by its bind before
   * this object exists.
   */
  @NonNull
  public final ItemGhinSentryHeaderTBinding headerLayout;

  @NonNull
  public final ItemGhinHeaderTBinding headerLayoutNoSponsor;

  @NonNull
  public final RelativeLayout headerSignUpLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView prevBtn;

  @NonNull
  public final TextView useHandicapText;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the single caller, so every field is non-null by the time an instance is
   * visible.
   */
  private PageGhinWebviewTBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView copyBtn, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull TextView ghinNumberText, @NonNull CardView headerCard,
      @NonNull ItemGhinSentryHeaderTBinding headerLayout,
      @NonNull ItemGhinHeaderTBinding headerLayoutNoSponsor,
      @NonNull RelativeLayout headerSignUpLayout, @NonNull TextView nextBtn,
      @NonNull TextView prevBtn, @NonNull TextView useHandicapText, @NonNull WebView webview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyBtn = copyBtn;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.ghinNumberText = ghinNumberText;
    this.headerCard = headerCard;
    this.headerLayout = headerLayout;
    this.headerLayoutNoSponsor = headerLayoutNoSponsor;
    this.headerSignUpLayout = headerSignUpLayout;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.useHandicapText = useHandicapText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinWebviewTBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinWebviewTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own view; a given parent is used
    // only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.page_ghin_webview_t, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinWebviewTBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Looks only below rootView; a found view of the wrong class fails at this assignment with
      // ClassCastException, not with the missing-id message.
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Binding the include may itself throw for the footer's missing children, stopping this
      // method before later ids are checked.
      ItemGhinFooterBinding footerLayoutBinding = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfersBinding = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.ghin_number_text;
      TextView ghinNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ghinNumberText == null) {
        break missingId;
      }

      id = R.id.header_card;
      CardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Sentry header variant bound from header_layout, and below it the plain header variant from
      // header_layout_no_sponsor; both must be present.
      ItemGhinSentryHeaderTBinding headerLayoutBinding = ItemGhinSentryHeaderTBinding.bind(headerLayout);

      id = R.id.header_layout_no_sponsor;
      View headerLayoutNoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutNoSponsor == null) {
        break missingId;
      }
      ItemGhinHeaderTBinding headerLayoutNoSponsorBinding = ItemGhinHeaderTBinding.bind(headerLayoutNoSponsor);

      id = R.id.header_sign_up_layout;
      RelativeLayout headerSignUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerSignUpLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      TextView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.use_handicap_text;
      TextView useHandicapText = ViewBindings.findChildViewById(rootView, id);
      if (useHandicapText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another class still passes every
      // lookup and then throws ClassCastException here.
      return new PageGhinWebviewTBinding((RelativeLayout) rootView, closeBtn, copyBtn, dot1, dot2,
          footerLayoutBinding, footerLayoutInactiveGolfersBinding, ghinNumberText, headerCard,
          headerLayoutBinding, headerLayoutNoSponsorBinding, headerSignUpLayout, nextBtn, prevBtn,
          useHandicapText, webview);
    }
    // Reached only by a break; for example, with every view present except webview, the failing id
    // is webview's and the name ends in :id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
