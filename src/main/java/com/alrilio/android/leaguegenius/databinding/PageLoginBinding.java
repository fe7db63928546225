/*
 * Binds the page_login layout, whose RelativeLayout root holds a ScrollView, three EditText
 * inputs, a login Button, two ImageViews, eight TextViews and five LinearLayouts. Callers obtain
 * an instance from either inflate overload, both of which end in bind, or by calling bind on a
 * view tree they already have. bind resolves twenty children by ID and casts the root. It
 * constructs the binding only when every lookup succeeds; the first failed lookup stops the search
 * and becomes the exception message.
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

public final class PageLoginBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the public root field refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under clear_ggid must be a TextView or a subclass; any other
   * widget type fails with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final TextView clearGgid;

  @NonNull
  public final TextView clearPassword;

  @NonNull
  public final TextView clearUsername;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout emailUnderline;

  @NonNull
  public final TextView forgotYourPassword;

  @NonNull
  public final LinearLayout ggidLayout;

  @NonNull
  public final TextView ggidText;

  @NonNull
  public final LinearLayout ggidUnderline;

  @NonNull
  public final ImageView glgLogoOnLogin;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final EditText loginEditGgid;

  @NonNull
  public final EditText loginEditPassword;

  @NonNull
  public final EditText loginEditUsername;

  @NonNull
  public final TextView orText;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final ImageView usgaLogoOnLogin;

  /**
   * Private, so instances come only from bind; it stores the references without checks because
   * bind has already rejected every null.
   */
  private PageLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearGgid,
      @NonNull TextView clearPassword, @NonNull TextView clearUsername,
      @NonNull LinearLayout emailLayout, @NonNull TextView emailText,
      @NonNull LinearLayout emailUnderline, @NonNull TextView forgotYourPassword,
      @NonNull LinearLayout ggidLayout, @NonNull TextView ggidText,
      @NonNull LinearLayout ggidUnderline, @NonNull ImageView glgLogoOnLogin,
      @NonNull Button loginBtnLogin, @NonNull EditText loginEditGgid,
      @NonNull EditText loginEditPassword, @NonNull EditText loginEditUsername,
      @NonNull TextView orText, @NonNull LinearLayout passwordLayout,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView, @NonNull TextView signInText,
      @NonNull ImageView usgaLogoOnLogin) {
    this.rootView = rootView;
    this.clearGgid = clearGgid;
    this.clearPassword = clearPassword;
    this.clearUsername = clearUsername;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.emailUnderline = emailUnderline;
    this.forgotYourPassword = forgotYourPassword;
    this.ggidLayout = ggidLayout;
    this.ggidText = ggidText;
    this.ggidUnderline = ggidUnderline;
    this.glgLogoOnLogin = glgLogoOnLogin;
    this.loginBtnLogin = loginBtnLogin;
    this.loginEditGgid = loginEditGgid;
    this.loginEditPassword = loginEditPassword;
    this.loginEditUsername = loginEditUsername;
    this.orText = orText;
    this.passwordLayout = passwordLayout;
    this.root = root;
    this.scrollView = scrollView;
    this.signInText = signInText;
    this.usgaLogoOnLogin = usgaLogoOnLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * the caller supplies layout params when it adds the view.
   */
  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets layout params be generated from parent while
   * the returned view stays the inflated root; if attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoginBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field-name order. If clear_ggid and sign_in_text are both absent, only
      // clear_ggid is reported, and restoring it then surfaces sign_in_text on the next call.
      id = R.id.clear_ggid;
      TextView clearGgid = ViewBindings.findChildViewById(rootView, id);
      if (clearGgid == null) {
        break missingId;
      }

      id = R.id.clear_password;
      TextView clearPassword = ViewBindings.findChildViewById(rootView, id);
      if (clearPassword == null) {
        break missingId;
      }

      id = R.id.clear_username;
      TextView clearUsername = ViewBindings.findChildViewById(rootView, id);
      if (clearUsername == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_underline;
      LinearLayout emailUnderline = ViewBindings.findChildViewById(rootView, id);
      if (emailUnderline == null) {
        break missingId;
      }

      id = R.id.forgotYourPassword;
      TextView forgotYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotYourPassword == null) {
        break missingId;
      }

      id = R.id.ggid_layout;
      LinearLayout ggidLayout = ViewBindings.findChildViewById(rootView, id);
      if (ggidLayout == null) {
        break missingId;
      }

      id = R.id.ggid_text;
      TextView ggidText = ViewBindings.findChildViewById(rootView, id);
      if (ggidText == null) {
        break missingId;
      }

      id = R.id.ggid_underline;
      LinearLayout ggidUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ggidUnderline == null) {
        break missingId;
      }

      id = R.id.glg_logo_on_login;
      ImageView glgLogoOnLogin = ViewBindings.findChildViewById(rootView, id);
      if (glgLogoOnLogin == null) {
        break missingId;
      }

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

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The cast comes after seventeen lookups: once they all succeed, a root that is not a
      // RelativeLayout throws ClassCastException here, even if a later child such as scrollView is
      // also missing.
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

      id = R.id.usga_logo_on_login;
      ImageView usgaLogoOnLogin = ViewBindings.findChildViewById(rootView, id);
      if (usgaLogoOnLogin == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts yield the same object, so
      // getRoot() and root are interchangeable.
      return new PageLoginBinding((RelativeLayout) rootView, clearGgid, clearPassword, clearUsername,
          emailLayout, emailText, emailUnderline, forgotYourPassword, ggidLayout, ggidText,
          ggidUnderline, glgLogoOnLogin, loginBtnLogin, loginEditGgid, loginEditPassword,
          loginEditUsername, orText, passwordLayout, root, scrollView, signInText,
          usgaLogoOnLogin);
    }
    // id still holds the ID of the failed lookup; for example, if or_text was the first absent
    // view, the message ends in :id/or_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
