/*
 * Binds the fragment_course layout, rooted at a ConstraintLayout, to three required children: a
 * LinearLayout, an ImageView and a TextView. inflate builds the tree and passes it to bind. bind
 * checks content, small_usga_logo and title in that order and throws with the first missing one's
 * resource name, or else calls the private constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView smallUsgaLogo;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once all three lookups have succeeded, so none of the fields is null.
   */
  private FragmentCourseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView smallUsgaLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.smallUsgaLogo = smallUsgaLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checked first: if content and title are both missing, the error names content.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.small_usga_logo;
      ImageView smallUsgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallUsgaLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new FragmentCourseBinding((ConstraintLayout) rootView, content, smallUsgaLogo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
