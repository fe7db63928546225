/*
 * Inflates the login page layout, or binds to one already inflated, and exposes its views as typed
 * final fields. Both inflate overloads end in bind, which checks fifteen required ids under the
 * root in alphabetical order of field name. It wraps each included sub-layout in its own binding,
 * then either builds the object or throws for the first id it cannot find. Fields are set once in
 * the private constructor and never change, and root is the same view getRoot returns.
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

public final class PageGhinLoginDpTBinding implements ViewBinding {
  /**
   * Same object as the public root field; bind never looks it up, since it is the view bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView biometricLoginBtn;

  @NonNull
  public final LinearLayout content;

  /**
   * Wraps the included sub-layout with this id; its inner views are reached through this binding's
   * own fields.
   */
  @NonNull
  public final ItemGhinCreateDpTBinding createProfileArea;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RelativeLayout down;

  /**
   * emailArea and passwordArea share one binding type but wrap two separate includes, so their
   * child fields point at different views.
   */
  @NonNull
  public final ItemLoginInputDpTBinding emailArea;

  @NonNull
  public final ItemGhinLoginAreaTBinding loginArea;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoSpornsor;

  @NonNull
  public final ItemLoginInputDpTBinding passwordArea;

  @NonNull
  public final ItemRememberMeTBinding rememberMeArea;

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

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null.
   */
  private PageGhinLoginDpTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView biometricLoginBtn, @NonNull LinearLayout content,
      @NonNull ItemGhinCreateDpTBinding createProfileArea, @NonNull LinearLayout dotsLayout,
      @NonNull RelativeLayout down, @NonNull ItemLoginInputDpTBinding emailArea,
      @NonNull ItemGhinLoginAreaTBinding loginArea, @NonNull ImageView logo,
      @NonNull ImageView logoSpornsor, @NonNull ItemLoginInputDpTBinding passwordArea,
      @NonNull ItemRememberMeTBinding rememberMeArea, @NonNull RelativeLayout root,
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
  public static PageGhinLoginDpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinLoginDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new layout root rather than parent; a given
    // parent still supplies the LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.page_ghin_login_dp_t, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinLoginDpTBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block for the throw below, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.biometric_login_btn;
      // The result is cast to the declared type here, so a view of another class with this id
      // throws ClassCastException instead of reaching the null check.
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
      View createProfileArea = ViewBindings.findChildViewById(rootView, id);
      if (createProfileArea == null) {
        break missingId;
      }
      // The included binding does its own lookups and can throw for its own ids; that exception is
      // not caught here.
      ItemGhinCreateDpTBinding binding_createProfileArea = ItemGhinCreateDpTBinding.bind(createProfileArea);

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
      ItemLoginInputDpTBinding binding_emailArea = ItemLoginInputDpTBinding.bind(emailArea);

      id = R.id.login_area;
      View loginArea = ViewBindings.findChildViewById(rootView, id);
      if (loginArea == null) {
        break missingId;
      }
      ItemGhinLoginAreaTBinding binding_loginArea = ItemGhinLoginAreaTBinding.bind(loginArea);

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
      ItemLoginInputDpTBinding binding_passwordArea = ItemLoginInputDpTBinding.bind(passwordArea);

      id = R.id.remember_me_area;
      View rememberMeArea = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeArea == null) {
        break missingId;
      }
      ItemRememberMeTBinding binding_rememberMeArea = ItemRememberMeTBinding.bind(rememberMeArea);

      // Not looked up: this cast of the view passed in throws ClassCastException if the layout
      // root is not a RelativeLayout.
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

      // Reached only when all fifteen lookups succeeded.
      return new PageGhinLoginDpTBinding((RelativeLayout) rootView, biometricLoginBtn, content,
          binding_createProfileArea, dotsLayout, down, binding_emailArea, binding_loginArea, logo,
          logoSpornsor, binding_passwordArea, binding_rememberMeArea, root, scroll, skip, tutorial,
          viewPager);
    }
    // Turns the failed id into its full resource name, for example package:id/content when only
    // the content view is absent; if several are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of both inflate overloads; if attachToParent was true, the inflated view has
    // already been added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
