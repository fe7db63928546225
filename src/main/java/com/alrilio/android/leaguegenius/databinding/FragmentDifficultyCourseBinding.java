/*
 * Binds the fragment_difficulty_course layout to typed fields, two of which are nested
 * GhinRewindCourseItemBinding objects rather than views. bind checks the children in field order.
 * For easiest_course and hardest_course it finds the item root as a plain View and passes it at
 * once to GhinRewindCourseItemBinding.bind, before moving to the next ID. Any missing required
 * child ends the lookups with a NullPointerException naming it. inflate only produces the tree and
 * delegates to bind.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class FragmentDifficultyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView byHighestTxt;

  @NonNull
  public final TextView byLowestTxt;

  /**
   * Holds a binding, not a view; the item's views are reached through it.
   */
  @NonNull
  public final GhinRewindCourseItemBinding easiestCourse;

  @NonNull
  public final TextView easiestTitle;

  @NonNull
  public final GhinRewindCourseItemBinding hardestCourse;

  @NonNull
  public final TextView hardestTitle;

  @NonNull
  public final ImageView smallUsgaLogo;

  /**
   * Private and called only from bind, which supplies the nested bindings it built along the way.
   */
  private FragmentDifficultyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView byHighestTxt, @NonNull TextView byLowestTxt,
      @NonNull GhinRewindCourseItemBinding easiestCourse, @NonNull TextView easiestTitle,
      @NonNull GhinRewindCourseItemBinding hardestCourse, @NonNull TextView hardestTitle,
      @NonNull ImageView smallUsgaLogo) {
    this.rootView = rootView;
    this.byHighestTxt = byHighestTxt;
    this.byLowestTxt = byLowestTxt;
    this.easiestCourse = easiestCourse;
    this.easiestTitle = easiestTitle;
    this.hardestCourse = hardestCourse;
    this.hardestTitle = hardestTitle;
    this.smallUsgaLogo = smallUsgaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDifficultyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDifficultyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_difficulty_course, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDifficultyCourseBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.by_highest_txt;
      TextView byHighestTxt = ViewBindings.findChildViewById(rootView, id);
      if (byHighestTxt == null) {
        break missingId;
      }

      id = R.id.by_lowest_txt;
      TextView byLowestTxt = ViewBindings.findChildViewById(rootView, id);
      if (byLowestTxt == null) {
        break missingId;
      }

      id = R.id.easiest_course;
      // Looked up as a plain View because only its presence is checked here; the typed child views
      // come from the nested bind below.
      View easiestCourse = ViewBindings.findChildViewById(rootView, id);
      if (easiestCourse == null) {
        break missingId;
      }
      // Built right after its root is found, so it is created before easiest_title and the later
      // IDs are checked.
      GhinRewindCourseItemBinding easiestCourseBinding = GhinRewindCourseItemBinding.bind(easiestCourse);

      id = R.id.easiest_title;
      TextView easiestTitle = ViewBindings.findChildViewById(rootView, id);
      if (easiestTitle == null) {
        break missingId;
      }

      id = R.id.hardest_course;
      View hardestCourse = ViewBindings.findChildViewById(rootView, id);
      if (hardestCourse == null) {
        break missingId;
      }
      // The nested binding for hardest_course is built the same way, before hardest_title is
      // looked up.
      GhinRewindCourseItemBinding hardestCourseBinding = GhinRewindCourseItemBinding.bind(hardestCourse);

      id = R.id.hardest_title;
      TextView hardestTitle = ViewBindings.findChildViewById(rootView, id);
      if (hardestTitle == null) {
        break missingId;
      }

      id = R.id.small_usga_logo;
      ImageView smallUsgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallUsgaLogo == null) {
        break missingId;
      }

      // The nested bindings, not the found Views, are stored; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentDifficultyCourseBinding((ConstraintLayout) rootView, byHighestTxt,
          byLowestTxt, easiestCourseBinding, easiestTitle, hardestCourseBinding, hardestTitle,
          smallUsgaLogo);
    }
    // Reports the first missing ID among this layout's own children, for example
    // com.alrilio.android.leaguegenius:id/easiest_course if that item root is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
