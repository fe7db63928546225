/*
 * Holds typed references to the views of the page_ghin_glx_s layout: a ConstraintLayout root and
 * eighteen views inside it, gathered into one immutable holder. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up every view by ID and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Lookups run in a
 * fixed order and stop at the first view that is absent, so the exception names only that view and
 * no holder is returned.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so no field
 * is null on any instance.
 */
public final class PageGhinGlxSBinding implements ViewBinding {
  /**
   * The root of the tree, cast from the View given to bind. getRoot returns it; unlike the view
   * fields, it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMore;

  @NonNull
  public final EditText editTextColor;

  @NonNull
  public final EditText editTextCourse;

  @NonNull
  public final EditText editTextResumeHole;

  @NonNull
  public final EditText editTextStartingHole;

  @NonNull
  public final Spinner spinnerTotalHole;

  @NonNull
  public final SwitchCompat switchPremium;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView textCourseId;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textEndRound;

  @NonNull
  public final TextView textHasPremium;

  @NonNull
  public final TextView textPlayGolf;

  @NonNull
  public final TextView textResumeHole;

  @NonNull
  public final TextView textResumeRound;

  @NonNull
  public final TextView textStartingHole;

  @NonNull
  public final TextView textTotalHoles;

  @NonNull
  public final View viewColor;

  /**
   * Only stores references, since all lookup and null checking happens in bind first. Several
   * parameters share the TextView type, so a swapped argument in bind would still compile; the
   * order must match the field each value lands in.
   */
  private PageGhinGlxSBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMore,
      @NonNull EditText editTextColor, @NonNull EditText editTextCourse,
      @NonNull EditText editTextResumeHole, @NonNull EditText editTextStartingHole,
      @NonNull Spinner spinnerTotalHole, @NonNull SwitchCompat switchPremium,
      @NonNull TextView textColor, @NonNull TextView textCourseId, @NonNull TextView textDescription,
      @NonNull TextView textEndRound, @NonNull TextView textHasPremium,
      @NonNull TextView textPlayGolf, @NonNull TextView textResumeHole,
      @NonNull TextView textResumeRound, @NonNull TextView textStartingHole,
      @NonNull TextView textTotalHoles, @NonNull View viewColor) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.editTextColor = editTextColor;
    this.editTextCourse = editTextCourse;
    this.editTextResumeHole = editTextResumeHole;
    this.editTextStartingHole = editTextStartingHole;
    this.spinnerTotalHole = spinnerTotalHole;
    this.switchPremium = switchPremium;
    this.textColor = textColor;
    this.textCourseId = textCourseId;
    this.textDescription = textDescription;
    this.textEndRound = textEndRound;
    this.textHasPremium = textHasPremium;
    this.textPlayGolf = textPlayGolf;
    this.textResumeHole = textResumeHole;
    this.textResumeRound = textResumeRound;
    this.textStartingHole = textStartingHole;
    this.textTotalHoles = textTotalHoles;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent and left detached,
   * so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static PageGhinGlxSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The return value is therefore the layout's own root rather
    // than parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.page_ghin_glx_s, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. It must also
   * contain every listed ID among the views below it, because findChildViewById searches the
   * root's children and their subtrees, not the root itself.
   */
  @NonNull
  public static PageGhinGlxSBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the throw below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.buttonMore;
      Button buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.editTextColor;
      EditText editTextColor = ViewBindings.findChildViewById(rootView, id);
      if (editTextColor == null) {
        break missingId;
      }

      id = R.id.editTextCourse;
      EditText editTextCourse = ViewBindings.findChildViewById(rootView, id);
      if (editTextCourse == null) {
        break missingId;
      }

      id = R.id.editTextResumeHole;
      EditText editTextResumeHole = ViewBindings.findChildViewById(rootView, id);
      if (editTextResumeHole == null) {
        break missingId;
      }

      id = R.id.editTextStartingHole;
      EditText editTextStartingHole = ViewBindings.findChildViewById(rootView, id);
      if (editTextStartingHole == null) {
        break missingId;
      }

      id = R.id.spinnerTotalHole;
      Spinner spinnerTotalHole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTotalHole == null) {
        break missingId;
      }

      id = R.id.switchPremium;
      SwitchCompat switchPremium = ViewBindings.findChildViewById(rootView, id);
      if (switchPremium == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textCourseId;
      TextView textCourseId = ViewBindings.findChildViewById(rootView, id);
      if (textCourseId == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textEndRound;
      TextView textEndRound = ViewBindings.findChildViewById(rootView, id);
      if (textEndRound == null) {
        break missingId;
      }

      id = R.id.textHasPremium;
      TextView textHasPremium = ViewBindings.findChildViewById(rootView, id);
      if (textHasPremium == null) {
        break missingId;
      }

      id = R.id.textPlayGolf;
      TextView textPlayGolf = ViewBindings.findChildViewById(rootView, id);
      if (textPlayGolf == null) {
        break missingId;
      }

      id = R.id.textResumeHole;
      TextView textResumeHole = ViewBindings.findChildViewById(rootView, id);
      if (textResumeHole == null) {
        break missingId;
      }

      id = R.id.textResumeRound;
      TextView textResumeRound = ViewBindings.findChildViewById(rootView, id);
      if (textResumeRound == null) {
        break missingId;
      }

      id = R.id.textStartingHole;
      TextView textStartingHole = ViewBindings.findChildViewById(rootView, id);
      if (textStartingHole == null) {
        break missingId;
      }

      id = R.id.textTotalHoles;
      TextView textTotalHoles = ViewBindings.findChildViewById(rootView, id);
      if (textTotalHoles == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root itself is cast rather than
      // looked up.
      return new PageGhinGlxSBinding((ConstraintLayout) rootView, buttonMore, editTextColor,
          editTextCourse, editTextResumeHole, editTextStartingHole, spinnerTotalHole,
          switchPremium, textColor, textCourseId, textDescription, textEndRound, textHasPremium,
          textPlayGolf, textResumeHole, textResumeRound, textStartingHole, textTotalHoles,
          viewColor);
    }
    // Example: if the tree lacks editTextCourse, the first two lookups succeed and the third
    // breaks out with id equal to R.id.editTextCourse. getResourceName then turns that into the
    // package-qualified name ending in id/editTextCourse for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
