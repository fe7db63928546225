/*
 * Gives typed access to the views of the page_ghin_forgot_psw_dp_t layout. Both inflate overloads
 * build the view tree and pass its root to bind. Bind looks up each required child by id in a
 * fixed order, wraps the two included sections in their own binding classes and hands everything
 * to the private constructor. It either returns a fully populated binding or throws at the first
 * missing view, so every public field is non-null once an instance exists.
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

public final class PageGhinForgotPswDpTBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the same view into the public root field, so both refer to one
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included buttons area rather than the raw view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ItemGhinDpPosNegBtnsTBinding buttonsArea;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dpErrTxt;

  @NonNull
  public final ItemLoginInputDpTBinding emailGhinNumberArea;

  @NonNull
  public final TextView forgotTxt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scroll;

  private PageGhinForgotPswDpTBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinDpPosNegBtnsTBinding buttonsArea, @NonNull LinearLayout content,
      @NonNull TextView dpErrTxt, @NonNull ItemLoginInputDpTBinding emailGhinNumberArea,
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
  public static PageGhinForgotPswDpTBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the returned root has no parent and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinForgotPswDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the layout's own root. The attach is then done by hand below.
    View root = inflater.inflate(R.layout.page_ghin_forgot_psw_dp_t, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinForgotPswDpTBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      View buttonsArea;
      id = R.id.buttons_area;
      buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so the nested bind never receives
      // a missing view.
      ItemGhinDpPosNegBtnsTBinding binding_buttonsArea = ItemGhinDpPosNegBtnsTBinding.bind(buttonsArea);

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

      View emailGhinNumberArea;
      id = R.id.email__ghin_number_area;
      emailGhinNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (emailGhinNumberArea == null) {
        break missingId;
      }
      ItemLoginInputDpTBinding binding_emailGhinNumberArea = ItemLoginInputDpTBinding.bind(emailGhinNumberArea);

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

      // The root is not searched for, so id keeps its last value. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinForgotPswDpTBinding((RelativeLayout) rootView, binding_buttonsArea, content,
          dpErrTxt, binding_emailGhinNumberArea, forgotTxt, logo, root, scroll);
    }
    // Example: if no view has id logo, id still holds R.id.logo and getResourceName returns its
    // full name ending in id/logo, which the message reports. Scroll is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
