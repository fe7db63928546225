/*
 * Wraps the view tree of the page_ghin_webview layout: a web view, close, copy, previous and next
 * text views, two dot images, a number text, a handicap text, a header card, a sign-up header, and
 * four included sub-layouts held as nested bindings. Both inflate overloads create the tree and
 * hand it to bind. Bind resolves all fifteen required ids in a fixed order and returns an instance
 * only when every lookup succeeds, otherwise it throws an exception naming the absent id. All
 * fields are final and set once, so an instance stays tied to the single tree it was bound to.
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

public final class PageGhinWebviewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as RelativeLayout because bind casts the root to
   * that class.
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
   * This and headerLayoutNoSponsor are both required, so bind fails unless the layout contains
   * both included headers.
   */
  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayoutNoSponsor;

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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private PageGhinWebviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView copyBtn, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull TextView ghinNumberText, @NonNull CardView headerCard,
      @NonNull ItemGhinSentryHeaderBinding headerLayout,
      @NonNull ItemGhinHeaderBinding headerLayoutNoSponsor,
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
  public static PageGhinWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, not the
    // parent; any given parent still supplies layout params.
    View root = inflater.inflate(R.layout.page_ghin_webview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Searched among rootView's descendants only; the result is typed by this assignment, so a
      // view with this id but another class gives ClassCastException rather than the missing-id
      // error.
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
      // The nested bind checks the footer's own ids and may throw before the remaining ids here
      // are looked up.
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
      // header_layout is bound as a sentry header and header_layout_no_sponsor as a plain header;
      // each nested bind checks its own children.
      ItemGhinSentryHeaderBinding headerLayoutBinding = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.header_layout_no_sponsor;
      View headerLayoutNoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutNoSponsor == null) {
        break missingId;
      }
      ItemGhinHeaderBinding headerLayoutNoSponsorBinding = ItemGhinHeaderBinding.bind(headerLayoutNoSponsor);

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

      // The root is cast only here, after all fifteen lookups, so a root of another class passes
      // every check and then fails with ClassCastException.
      return new PageGhinWebviewBinding((RelativeLayout) rootView, closeBtn, copyBtn, dot1, dot2,
          footerLayoutBinding, footerLayoutInactiveGolfersBinding, ghinNumberText, headerCard,
          headerLayoutBinding, headerLayoutNoSponsorBinding, headerSignUpLayout, nextBtn, prevBtn,
          useHandicapText, webview);
    }
    // Only a break reaches this line; id holds the failing lookup, so if close_btn is found but
    // copy_btn is not, the name ends in :id/copy_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
