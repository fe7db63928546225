/*
 * Gives typed access to the views of the page_login_new_tablet layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads build the layout and pass its root to
 * bind. bind finds every required child, wraps the header child in its own nested binding, and
 * hands everything to the private constructor. If any lookup returns null, bind stops at that id
 * and throws a NullPointerException naming the resource. A binding that bind returns therefore has
 * every field set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class PageLoginNewTabletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view, so the layout's top element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToGhin;

  @NonNull
  public final ImageView glgLogoOnLogin;

  @NonNull
  public final ItemGhinHeaderMoreTBinding headerLayout;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final EditText loginEditGgid;

  @NonNull
  public final EditText loginEditPassword;

  @NonNull
  public final EditText loginEditUsername;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the argument.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView textHelper;

  @NonNull
  public final ImageView usgaLogoOnLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Several arguments share a type, such as the three EditTexts. Swapping two of them would
   * still compile but would bind the wrong view.
   */
  private PageLoginNewTabletBinding(@NonNull RelativeLayout rootView, @NonNull TextView backToGhin,
      @NonNull ImageView glgLogoOnLogin, @NonNull ItemGhinHeaderMoreTBinding headerLayout,
      @NonNull Button loginBtnLogin, @NonNull EditText loginEditGgid,
      @NonNull EditText loginEditPassword, @NonNull EditText loginEditUsername,
      @NonNull LinearLayout passwordLayout, @NonNull RelativeLayout root,
      @NonNull ScrollView scrollView, @NonNull TextView signInText, @NonNull TextView textHelper,
      @NonNull ImageView usgaLogoOnLogin) {
    this.rootView = rootView;
    this.backToGhin = backToGhin;
    this.glgLogoOnLogin = glgLogoOnLogin;
    this.headerLayout = headerLayout;
    this.loginBtnLogin = loginBtnLogin;
    this.loginEditGgid = loginEditGgid;
    this.loginEditPassword = loginEditPassword;
    this.loginEditUsername = loginEditUsername;
    this.passwordLayout = passwordLayout;
    this.root = root;
    this.scrollView = scrollView;
    this.signInText = signInText;
    this.textHelper = textHelper;
    this.usgaLogoOnLogin = usgaLogoOnLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoginNewTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The inflater then has no parent to build the root's layout params
    // from, and nothing is attached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoginNewTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become layout params that suit that
    // parent. Attaching is left false and done separately below, so the inflated root is returned
    // here rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.page_login_new_tablet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view joins the parent before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoginNewTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break jumps past this block to the throw below, with id still holding the lookup that
    // failed. Full success returns from inside the block. Checks run in written order. For
    // example, if both login_edit_password and scrollView are missing, only login_edit_password is
    // reported.
    missingId: {
      id = R.id.back_to_ghin;
      TextView backToGhin = ViewBindings.findChildViewById(rootView, id);
      if (backToGhin == null) {
        break missingId;
      }

      id = R.id.glg_logo_on_login;
      ImageView glgLogoOnLogin = ViewBindings.findChildViewById(rootView, id);
      if (glgLogoOnLogin == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Found as a plain View and then used as the root of the nested header binding.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderMoreTBinding binding_headerLayout = ItemGhinHeaderMoreTBinding.bind(headerLayout);

      id = R.id.login_btn_login;
      Button loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_edit_ggid;
      EditText loginEditGgid = ViewBindings.findChildViewById(rootView, id);
      if (loginEditGgid == null) {
        break missingId;
      }

      id = R.id.login_edit_password;
      EditText loginEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEditPassword == null) {
        break missingId;
      }

      id = R.id.login_edit_username;
      EditText loginEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginEditUsername == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The root is taken from the argument, not looked up. If it is not a RelativeLayout, this
      // cast throws ClassCastException instead of the missing-view error. It runs before the
      // scrollView, sign_in_text, text_helper and usga_logo_on_login lookups.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.text_helper;
      TextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      id = R.id.usga_logo_on_login;
      ImageView usgaLogoOnLogin = ViewBindings.findChildViewById(rootView, id);
      if (usgaLogoOnLogin == null) {
        break missingId;
      }

      return new PageLoginNewTabletBinding((RelativeLayout) rootView, backToGhin, glgLogoOnLogin,
          binding_headerLayout, loginBtnLogin, loginEditGgid, loginEditPassword, loginEditUsername,
          passwordLayout, root, scrollView, signInText, textHelper, usgaLogoOnLogin);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so
    // the message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
