/*
 * Gives typed access to the eight child views of the page_ghin_glx_more layout under a
 * ConstraintLayout root: an EditText, a Guideline, five TextViews and a MaterialToolbar. No
 * sections are included from other layouts, so bind resolves every field with a direct id lookup
 * in a fixed order and throws at the first missing view. Inflate only builds the tree and defers
 * to bind.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PageGhinGlxMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextCourse;

  /**
   * A Guideline is a View, so it is found by id like the other children and must exist for bind to
   * succeed.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView textClubTracking;

  @NonNull
  public final TextView textCourseId;

  @NonNull
  public final TextView textCourseMapGps;

  @NonNull
  public final TextView textMyGolfBag;

  @NonNull
  public final TextView textUpgrade;

  @NonNull
  public final MaterialToolbar toolbar;

  private PageGhinGlxMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextCourse, @NonNull Guideline guidelineTop,
      @NonNull TextView textClubTracking, @NonNull TextView textCourseId,
      @NonNull TextView textCourseMapGps, @NonNull TextView textMyGolfBag,
      @NonNull TextView textUpgrade, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.editTextCourse = editTextCourse;
    this.guidelineTop = guidelineTop;
    this.textClubTracking = textClubTracking;
    this.textCourseId = textCourseId;
    this.textCourseMapGps = textCourseMapGps;
    this.textMyGolfBag = textMyGolfBag;
    this.textUpgrade = textUpgrade;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGlxMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. The layout's own root is returned and attached by
    // hand below when requested.
    View root = inflater.inflate(R.layout.page_ghin_glx_more, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinGlxMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.editTextCourse;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. A view of another class with this id fails here with ClassCastException.
      EditText editTextCourse = ViewBindings.findChildViewById(rootView, id);
      if (editTextCourse == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.textClubTracking;
      TextView textClubTracking = ViewBindings.findChildViewById(rootView, id);
      if (textClubTracking == null) {
        break missingId;
      }

      id = R.id.textCourseId;
      TextView textCourseId = ViewBindings.findChildViewById(rootView, id);
      if (textCourseId == null) {
        break missingId;
      }

      id = R.id.textCourseMapGps;
      TextView textCourseMapGps = ViewBindings.findChildViewById(rootView, id);
      if (textCourseMapGps == null) {
        break missingId;
      }

      id = R.id.textMyGolfBag;
      TextView textMyGolfBag = ViewBindings.findChildViewById(rootView, id);
      if (textMyGolfBag == null) {
        break missingId;
      }

      id = R.id.textUpgrade;
      TextView textUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textUpgrade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup: reaching the constructor means all eight ids were found below the
      // root.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails with ClassCastException.
      return new PageGhinGlxMoreBinding((ConstraintLayout) rootView, editTextCourse, guidelineTop,
          textClubTracking, textCourseId, textCourseMapGps, textMyGolfBag, textUpgrade, toolbar);
    }
    // Example: if textUpgrade is absent, the first six lookups pass and id holds R.id.textUpgrade,
    // which getResourceName turns into the full name in the message. The toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
