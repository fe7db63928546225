/*
 * Binds the page_ghin_registration layout, whose root is a ScrollView, to fields for two TextView
 * buttons, title and subtitle texts, and two included registration forms. inflate leads to bind.
 * bind checks the six ids in order, builds a binding for each form, and then calls the private
 * constructor. Any absent view ends in a NullPointerException naming its id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinRegistrationBinding implements ViewBinding {
  /**
   * A ScrollView, so getRoot returns that type rather than a RelativeLayout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView, so continue_button and go_back_button can be any TextView in the layout;
   * nothing here attaches click handling.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView goBackButton;

  /**
   * Nested bindings for the two forms; each form view must exist and pass its own binding's
   * checks.
   */
  @NonNull
  public final ItemGhinRegistration1Binding registrationForm1;

  @NonNull
  public final ItemGhinRegistration2Binding registrationForm2;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private PageGhinRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull TextView continueButton, @NonNull TextView goBackButton,
      @NonNull ItemGhinRegistration1Binding registrationForm1,
      @NonNull ItemGhinRegistration2Binding registrationForm2, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.goBackButton = goBackButton;
    this.registrationForm1 = registrationForm1;
    this.registrationForm2 = registrationForm2;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, the same as calling the overload below with those values.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind later casts to
    // ScrollView.
    View root = inflater.inflate(R.layout.page_ghin_registration, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinRegistrationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.go_back_button;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.registration_form_1;
      View registrationForm1 = ViewBindings.findChildViewById(rootView, id);
      if (registrationForm1 == null) {
        break missingId;
      }
      // ItemGhinRegistration1Binding.bind may throw its own exception if the form lacks a view it
      // needs.
      ItemGhinRegistration1Binding binding_registrationForm1 = ItemGhinRegistration1Binding.bind(registrationForm1);

      id = R.id.registration_form_2;
      View registrationForm2 = ViewBindings.findChildViewById(rootView, id);
      if (registrationForm2 == null) {
        break missingId;
      }
      ItemGhinRegistration2Binding binding_registrationForm2 = ItemGhinRegistration2Binding.bind(registrationForm2);

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups; a root of another type throws
      // ClassCastException.
      return new PageGhinRegistrationBinding((ScrollView) rootView, continueButton, goBackButton,
          binding_registrationForm1, binding_registrationForm2, subtitleText, titleText);
    }
    // For example, with registration_form_2 absent, id holds that view's id and the message ends
    // in id/registration_form_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
