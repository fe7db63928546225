/*
 * Binds the views of the page_ghin_login_dp layout to typed fields for a login screen. The screen
 * has email and password inputs, a remember-me row, a login area, a create-profile section and a
 * biometric button inside a scroll view, plus a pager. The inflate overloads build the tree and
 * pass it to bind, which resolves each required id in order. bind returns an instance only when
 * all are present; otherwise it throws with the first missing id's name. Five sections are
 * included layouts held as nested bindings, so their inner views are reached one level down
 * through those objects.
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
import androidx.viewpager.widget.ViewPager;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinLoginDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView biometricLoginBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinCreateDpBinding createProfileArea;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RelativeLayout down;

  @NonNull
  public final ItemLoginInputDpBinding emailArea;

  @NonNull
  public final ItemGhinLoginAreaBinding loginArea;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoSpornsor;

  @NonNull
  public final ItemLoginInputDpBinding passwordArea;

  @NonNull
  public final ItemRememberMeBinding rememberMeArea;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView skip;

  @NonNull
  public final RelativeLayout tutorial;

  @NonNull
  public final ViewPager viewPager;

  private PageGhinLoginDpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView biometricLoginBtn, @NonNull LinearLayout content,
      @NonNull ItemGhinCreateDpBinding createProfileArea, @NonNull LinearLayout dotsLayout,
      @NonNull RelativeLayout down, @NonNull ItemLoginInputDpBinding emailArea,
      @NonNull ItemGhinLoginAreaBinding loginArea, @NonNull ImageView logo,
      @NonNull ImageView logoSpornsor, @NonNull ItemLoginInputDpBinding passwordArea,
      @NonNull ItemRememberMeBinding rememberMeArea, @NonNull RelativeLayout root,
      @NonNull ScrollView scroll, @NonNull TextView skip, @NonNull RelativeLayout tutorial,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.biometricLoginBtn = biometricLoginBtn;
    this.content = content;
    this.createProfileArea = createProfileArea;
    this.dotsLayout = dotsLayout;
    this.down = down;
    this.emailArea = emailArea;
    this.loginArea = loginArea;
    this.logo = logo;
    this.logoSpornsor = logoSpornsor;
    this.passwordArea = passwordArea;
    this.rememberMeArea = rememberMeArea;
    this.root = root;
    this.scroll = scroll;
    this.skip = skip;
    this.tutorial = tutorial;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinLoginDpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the top view keeps no parent-supplied layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinLoginDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the call returns the layout's top view; attaching, if
    // asked, is done separately with addView before binding.
    View root = inflater.inflate(R.layout.page_ghin_login_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinLoginDpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before its lookup. A break leaves id on the view that was not found,
    // and the code after the block turns it into the error.
    missingId: {
      id = R.id.biometric_login_btn;
      ImageView biometricLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_profile_area;
      // An included section is located as a plain View first. Only after the null check is it
      // wrapped by its own binding, whose bind may throw for views missing inside it.
      View createProfileArea = ViewBindings.findChildViewById(rootView, id);
      if (createProfileArea == null) {
        break missingId;
      }
      ItemGhinCreateDpBinding binding_createProfileArea = ItemGhinCreateDpBinding.bind(createProfileArea);

      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.down;
      RelativeLayout down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.email_area;
      View emailArea = ViewBindings.findChildViewById(rootView, id);
      if (emailArea == null) {
        break missingId;
      }
      // Email and password are two inclusions of the same input layout, found under different
      // include ids, so each gets its own ItemLoginInputDpBinding.
      ItemLoginInputDpBinding binding_emailArea = ItemLoginInputDpBinding.bind(emailArea);

      id = R.id.login_area;
      View loginArea = ViewBindings.findChildViewById(rootView, id);
      if (loginArea == null) {
        break missingId;
      }
      ItemGhinLoginAreaBinding binding_loginArea = ItemGhinLoginAreaBinding.bind(loginArea);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_spornsor;
      ImageView logoSpornsor = ViewBindings.findChildViewById(rootView, id);
      if (logoSpornsor == null) {
        break missingId;
      }

      id = R.id.password_area;
      View passwordArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordArea == null) {
        break missingId;
      }
      ItemLoginInputDpBinding binding_passwordArea = ItemLoginInputDpBinding.bind(passwordArea);

      id = R.id.remember_me_area;
      View rememberMeArea = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeArea == null) {
        break missingId;
      }
      ItemRememberMeBinding binding_rememberMeArea = ItemRememberMeBinding.bind(rememberMeArea);

      // root is the top view itself, cast without a lookup, so it and getRoot() return one object.
      // A top view of another class fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tutorial;
      RelativeLayout tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups succeeded. The constructor just stores the
      // references; the nested bindings were already built above.
      return new PageGhinLoginDpBinding((RelativeLayout) rootView, biometricLoginBtn, content,
          binding_createProfileArea, dotsLayout, down, binding_emailArea, binding_loginArea, logo,
          logoSpornsor, binding_passwordArea, binding_rememberMeArea, root, scroll, skip, tutorial,
          viewPager);
    }
    // Only the first missing id is named, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
