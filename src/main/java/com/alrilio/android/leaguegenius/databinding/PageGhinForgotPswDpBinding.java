/*
 * Builds typed references to the views of page_ghin_forgot_psw_dp: a RelativeLayout root with a
 * scroll area, a logo, texts and two included sub-layouts. The inflate methods route into bind.
 * bind checks each required id in order, then either builds the instance through the private
 * constructor or throws, naming the first id it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * All fields are final and non-null, because bind constructs an instance only after every lookup
 * succeeds.
 */
public final class PageGhinForgotPswDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinDpPosNegBtnsBinding buttonsArea;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dpErrTxt;

  @NonNull
  public final ItemLoginInputDpBinding emailGhinNumberArea;

  @NonNull
  public final TextView forgotTxt;

  @NonNull
  public final ImageView logo;

  /**
   * bind fills this from the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scroll;

  private PageGhinForgotPswDpBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinDpPosNegBtnsBinding buttonsArea, @NonNull LinearLayout content,
      @NonNull TextView dpErrTxt, @NonNull ItemLoginInputDpBinding emailGhinNumberArea,
      @NonNull TextView forgotTxt, @NonNull ImageView logo, @NonNull RelativeLayout root,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.buttonsArea = buttonsArea;
    this.content = content;
    this.dpErrTxt = dpErrTxt;
    this.emailGhinNumberArea = emailGhinNumberArea;
    this.forgotTxt = forgotTxt;
    this.logo = logo;
    this.root = root;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinForgotPswDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinForgotPswDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_ghin_forgot_psw_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinForgotPswDpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons_area;
      View buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
        break missingId;
      }
      // The buttons include is found as a plain View and then wrapped in its own binding, so its
      // buttons are reached through buttonsArea.
      ItemGhinDpPosNegBtnsBinding binding_buttonsArea = ItemGhinDpPosNegBtnsBinding.bind(buttonsArea);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dp_err_txt;
      TextView dpErrTxt = ViewBindings.findChildViewById(rootView, id);
      if (dpErrTxt == null) {
        break missingId;
      }

      // The id contains a double underscore, while the field is named emailGhinNumberArea.
      // Renaming either side must keep this lookup and the field in step.
      id = R.id.email__ghin_number_area;
      View emailGhinNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (emailGhinNumberArea == null) {
        break missingId;
      }
      ItemLoginInputDpBinding binding_emailGhinNumberArea = ItemLoginInputDpBinding.bind(emailGhinNumberArea);

      id = R.id.forgot_txt;
      TextView forgotTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgotTxt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout fails here
      // with a ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinForgotPswDpBinding((RelativeLayout) rootView, binding_buttonsArea, content,
          dpErrTxt, binding_emailGhinNumberArea, forgotTxt, logo, root, scroll);
    }
    // This line is reached only through a break, so id names the first missing view in lookup
    // order. For example, with both logo and scroll absent, the message reports logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
