/*
 * Binds the views of the page_ghin_login layout to typed fields: two text inputs, labels, a logo,
 * a view pager and the containers around them. Callers inflate through either overload, which
 * builds the tree and hands it to bind. bind resolves each required id in turn and returns an
 * instance only when every one is found; otherwise it throws with the name of the first missing
 * id. The fields are final and set once in the private constructor, so an instance keeps pointing
 * at the views of the tree it was bound to.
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

public final class PageGhinLoginBinding implements ViewBinding {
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

  private PageGhinLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dotsLayout,
      @NonNull RelativeLayout down, @NonNull EditText ghinNumberValue, @NonNull TextView goToUsga,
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
  public static PageGhinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the inflated tree detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own top view, which
    // bind expects. Attaching, when requested, is done by addView just after.
    View root = inflater.inflate(R.layout.page_ghin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early means a required view was absent; id still holds the id
    // whose lookup just failed.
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
      // The lookup is generic and casts on assignment, so a view with this id but another class
      // throws ClassCastException rather than reaching the null check.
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

      // No lookup for root: it is the top view itself, cast to RelativeLayout, so root and
      // getRoot() hold one object.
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

      // Reached only after all twelve lookups returned non-null views, so every field is set.
      return new PageGhinLoginBinding((RelativeLayout) rootView, dotsLayout, down, ghinNumberValue,
          goToUsga, lastNameValue, login, loginScreen, logo, root, skip, tutorial, usgaText,
          viewPager);
    }
    // The message uses the resource's full package:type/entry name, read from the view's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
