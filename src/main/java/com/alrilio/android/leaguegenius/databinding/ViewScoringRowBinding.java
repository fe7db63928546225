/*
 * Binds the view_scoring_row layout, a LinearLayout holding two TextViews and a ProgressBar, to
 * final fields. Both inflate overloads end in bind, which checks label, progress and value in that
 * order. It throws a NullPointerException naming the first one absent, so any returned binding has
 * all three fields set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ViewScoringRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView value;

  private ViewScoringRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ProgressBar progress, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.progress = progress;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoringRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoringRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that inflate returns the new row root rather than
    // the parent. When attachToParent is true, a null parent throws there.
    View root = inflater.inflate(R.layout.view_scoring_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoringRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup's generic result takes the declared type, so a view with this id that is not a
      // ProgressBar fails with ClassCastException, not through the missing-view path.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewScoringRowBinding((LinearLayout) rootView, label, progress, value);
    }
    // If only value is missing, label and progress have been found, id equals R.id.value, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
