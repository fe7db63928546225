/*
 * Binds the page_login_new layout: a RelativeLayout root with an included header, a ScrollView,
 * three EditText inputs, a login Button, two ImageViews, a LinearLayout and three TextViews. Both
 * inflate overloads end in bind. bind resolves each child by ID and turns the header view into its
 * own binding. It returns a fully populated instance, or throws naming the first ID not found.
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

public final class PageLoginNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToGhin;

  @NonNull
  public final ImageView glgLogoOnLogin;

  /**
   * Typed as ItemGhinHeaderMoreBinding, not the ItemGhinHeaderMoreTBinding used in
   * PageLeagueListGhinTBinding, so the two pages bind their headers through different classes.
   */
  @NonNull
  public final ItemGhinHeaderMoreBinding headerLayout;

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
   * The same object as rootView, exposed publicly; getRoot returns it through the private field.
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

  private PageLoginNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView backToGhin,
      @NonNull ImageView glgLogoOnLogin, @NonNull ItemGhinHeaderMoreBinding headerLayout,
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
  public static PageLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The view is inflated against parent without
   * attaching, so bind receives the layout's own root.
   */
  @NonNull
  public static PageLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoginNewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      // The header is first found as a plain View and only then passed to the header binding's
      // bind. The null check comes first, so a missing include is reported as header_layout.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderMoreBinding binding_headerLayout = ItemGhinHeaderMoreBinding.bind(headerLayout);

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

      // The root cast happens after eight lookups. With all of them present, a root of another
      // type throws ClassCastException before scrollView, sign_in_text, text_helper or
      // usga_logo_on_login are checked.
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

      // Reached only when every lookup succeeded, so each argument is non-null, matching the
      // @NonNull fields.
      return new PageLoginNewBinding((RelativeLayout) rootView, backToGhin, glgLogoOnLogin,
          binding_headerLayout, loginBtnLogin, loginEditGgid, loginEditPassword, loginEditUsername,
          passwordLayout, root, scrollView, signInText, textHelper, usgaLogoOnLogin);
    }
    // If text_helper is the first absent view, id still equals R.id.text_helper here and the
    // message ends in :id/text_helper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
