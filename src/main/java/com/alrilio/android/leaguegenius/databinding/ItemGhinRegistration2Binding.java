/*
 * Binds the item_ghin_registration_2 layout, with its email, password, confirmation and terms
 * views, to typed fields. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind also accepts a root built elsewhere. It finds sixteen children by ID in a fixed
 * order and either returns a fully populated, immutable binding or throws a NullPointerException
 * naming the first ID it could not find. No state is shared between instances; each binding refers
 * only to the tree it was built from.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemGhinRegistration2Binding implements ViewBinding {
  /**
   * The layout's own top view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and never null after construction, because bind checks each lookup
   * before calling the constructor.
   */
  @NonNull
  public final TextInputEditText confirmEmailInput;

  @NonNull
  public final TextInputLayout confirmEmailLayout;

  @NonNull
  public final TextView confirmEmailText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextInputEditText passwordConfirmationInput;

  @NonNull
  public final TextInputLayout passwordConfirmationLayout;

  @NonNull
  public final TextView passwordConfirmationText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordText;

  /**
   * Both show fields are plain TextView references; the binding attaches no click behaviour to
   * them, so any toggling of password visibility must be wired by the caller.
   */
  @NonNull
  public final TextView showPassword;

  @NonNull
  public final TextView showPasswordConfirmation;

  /**
   * The only field typed as MaterialCheckBox, so its lookup fails if the view with this ID has a
   * type that does not match.
   */
  @NonNull
  public final MaterialCheckBox termsCheckbox;

  @NonNull
  public final TextView termsText;

  /**
   * Private, so the only way to get an instance is through bind, which has verified every
   * argument; the body just assigns fields.
   */
  private ItemGhinRegistration2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmEmailInput, @NonNull TextInputLayout confirmEmailLayout,
      @NonNull TextView confirmEmailText, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull TextView emailText,
      @NonNull TextInputEditText passwordConfirmationInput,
      @NonNull TextInputLayout passwordConfirmationLayout,
      @NonNull TextView passwordConfirmationText, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView passwordText,
      @NonNull TextView showPassword, @NonNull TextView showPasswordConfirmation,
      @NonNull MaterialCheckBox termsCheckbox, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.confirmEmailInput = confirmEmailInput;
    this.confirmEmailLayout = confirmEmailLayout;
    this.confirmEmailText = confirmEmailText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.passwordConfirmationInput = passwordConfirmationInput;
    this.passwordConfirmationLayout = passwordConfirmationLayout;
    this.passwordConfirmationText = passwordConfirmationText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.showPassword = showPassword;
    this.showPasswordConfirmation = showPasswordConfirmation;
    this.termsCheckbox = termsCheckbox;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinRegistration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinRegistration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, since the inflater
    // would return parent when attaching. Attaching is done by hand below only when requested.
    View root = inflater.inflate(R.layout.item_ghin_registration_2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinRegistration2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still names the
    // missing view.
    int id;
    // Labeled block: a break jumps past the return to the error path, which keeps the sixteen
    // checks flat.
    missingId: {
      id = R.id.confirm_email_input;
      // Searches the children of rootView for the ID and yields null when no child matches, which
      // triggers the break.
      TextInputEditText confirmEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailInput == null) {
        break missingId;
      }

      id = R.id.confirm_email_layout;
      TextInputLayout confirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLayout == null) {
        break missingId;
      }

      id = R.id.confirm_email_text;
      TextView confirmEmailText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailText == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.password_confirmation_input;
      TextInputEditText passwordConfirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationInput == null) {
        break missingId;
      }

      id = R.id.password_confirmation_layout;
      TextInputLayout passwordConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.password_confirmation_text;
      TextView passwordConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationText == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.show_password;
      TextView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.show_password_confirmation;
      TextView showPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      // The declared variable type fixes what the found view is treated as, so this view must be a
      // MaterialCheckBox.
      MaterialCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new ItemGhinRegistration2Binding((ConstraintLayout) rootView, confirmEmailInput,
          confirmEmailLayout, confirmEmailText, emailInput, emailLayout, emailText,
          passwordConfirmationInput, passwordConfirmationLayout, passwordConfirmationText,
          passwordInput, passwordLayout, passwordText, showPassword, showPasswordConfirmation,
          termsCheckbox, termsText);
    }
    // Converts the ID into its full name, for example a layout lacking terms_text ends here with
    // id set to R.id.terms_text, and the name ends in :id/terms_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast so a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
