/*
 * Binds the item_ghin_registration_1 layout to typed references so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds every required child by ID and passes them to the private constructor. Callers may also
 * call bind directly on a tree they inflated themselves. The object holds only final references,
 * and a tree missing any listed child fails with a NullPointerException instead of giving a partly
 * bound object.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemGhinRegistration1Binding implements ViewBinding {
  /**
   * Top ConstraintLayout of the tree, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once built, because bind refuses to construct
   * the object unless every lookup succeeded.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView genderInfoIcon;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextInputEditText zipCodeInput;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextView zipCodeText;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor only stores the references.
   */
  private ItemGhinRegistration1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView divider, @NonNull TextView femaleText,
      @NonNull TextInputEditText firstNameInput, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextView firstNameText, @NonNull TextView genderInfoIcon,
      @NonNull TextInputLayout genderLayout, @NonNull TextView genderText,
      @NonNull TextInputEditText lastNameInput, @NonNull TextInputLayout lastNameLayout,
      @NonNull TextView lastNameText, @NonNull TextView maleText, @NonNull TextView noteText,
      @NonNull TextInputEditText zipCodeInput, @NonNull TextInputLayout zipCodeLayout,
      @NonNull TextView zipCodeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.femaleText = femaleText;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.firstNameText = firstNameText;
    this.genderInfoIcon = genderInfoIcon;
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.maleText = maleText;
    this.noteText = noteText;
    this.zipCodeInput = zipCodeInput;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinRegistration1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinRegistration1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root, which bind needs; with true
    // the inflater would return parent instead. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_ghin_registration_1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinRegistration1Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block past the return and into the error path,
    // avoiding sixteen nested ifs.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the children of rootView and returns null when none has the ID;
      // lookups run in a fixed order, so only the first absent view is reported.
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.female_text;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.first_name_text;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.gender_info_icon;
      TextView genderInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderInfoIcon == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      TextInputLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_text;
      TextView lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.male_text;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.zip_code_input;
      TextInputEditText zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_text;
      TextView zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ItemGhinRegistration1Binding((ConstraintLayout) rootView, divider, femaleText,
          firstNameInput, firstNameLayout, firstNameText, genderInfoIcon, genderLayout, genderText,
          lastNameInput, lastNameLayout, lastNameText, maleText, noteText, zipCodeInput,
          zipCodeLayout, zipCodeText);
    }
    // Turns the numeric ID into its full resource name. For example, a tree lacking zip_code_text
    // gets here with id equal to R.id.zip_code_text, and the message ends with the package name
    // followed by :id/zip_code_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
