/*
 * Inflates the login page layout, or binds to one already inflated, and exposes thirteen of its
 * views as final typed fields, including the two EditText inputs ghinNumberValue and
 * lastNameValue. Both inflate overloads pass the new root to bind, which looks up twelve ids under
 * it in alphabetical order of field name. It then either builds the object or throws for the first
 * one missing. There are no included sub-layouts here, so every field is a plain view, and root is
 * the same view getRoot returns.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinLoginTBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RelativeLayout down;

  @NonNull
  public final EditText ghinNumberValue;

  @NonNull
  public final TextView goToUsga;

  @NonNull
  public final EditText lastNameValue;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout loginScreen;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView skip;

  @NonNull
  public final RelativeLayout tutorial;

  @NonNull
  public final TextView usgaText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after all twelve lookups found their views.
   */
  private PageGhinLoginTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dotsLayout, @NonNull RelativeLayout down,
      @NonNull EditText ghinNumberValue, @NonNull TextView goToUsga,
      @NonNull EditText lastNameValue, @NonNull TextView login,
      @NonNull RelativeLayout loginScreen, @NonNull ImageView logo, @NonNull RelativeLayout root,
      @NonNull TextView skip, @NonNull RelativeLayout tutorial, @NonNull TextView usgaText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.down = down;
    this.ghinNumberValue = ghinNumberValue;
    this.goToUsga = goToUsga;
    this.lastNameValue = lastNameValue;
    this.login = login;
    this.loginScreen = loginScreen;
    this.logo = logo;
    this.root = root;
    this.skip = skip;
    this.tutorial = tutorial;
    this.usgaText = usgaText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinLoginTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes produce no LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinLoginTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new layout root, which bind needs; attaching
    // happens just below instead.
    View root = inflater.inflate(R.layout.page_ghin_login_t, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinLoginTBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id holding the failed
    // lookup.
    missingId: {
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

      id = R.id.ghin_number_value;
      // The EditText type is enforced by a cast at this assignment, so a differently typed view
      // with this id throws ClassCastException rather than being treated as missing.
      EditText ghinNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (ghinNumberValue == null) {
        break missingId;
      }

      id = R.id.go_to_usga;
      TextView goToUsga = ViewBindings.findChildViewById(rootView, id);
      if (goToUsga == null) {
        break missingId;
      }

      id = R.id.last_name_value;
      EditText lastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lastNameValue == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_screen;
      RelativeLayout loginScreen = ViewBindings.findChildViewById(rootView, id);
      if (loginScreen == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Cast rather than looked up; throws ClassCastException before the later lookups if the
      // layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.usga_text;
      TextView usgaText = ViewBindings.findChildViewById(rootView, id);
      if (usgaText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new PageGhinLoginTBinding((RelativeLayout) rootView, dotsLayout, down, ghinNumberValue,
          goToUsga, lastNameValue, login, loginScreen, logo, root, skip, tutorial, usgaText,
          viewPager);
    }
    // If, say, only login is absent, id still equals R.id.login and the name comes out as
    // package:id/login.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate; an attached root is already in parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
