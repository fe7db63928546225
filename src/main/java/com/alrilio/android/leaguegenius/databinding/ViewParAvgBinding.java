/*
 * Binds the view_par_avg layout, a LinearLayout root with three TextView children, to final
 * fields. inflate builds the tree and passes its root to bind. bind looks up par_delta, par_label
 * and par_value in that order and throws a NullPointerException naming the first absent id, so it
 * never returns a partial binding.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ViewParAvgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parDelta;

  @NonNull
  public final TextView parLabel;

  @NonNull
  public final TextView parValue;

  private ViewParAvgBinding(@NonNull LinearLayout rootView, @NonNull TextView parDelta,
      @NonNull TextView parLabel, @NonNull TextView parValue) {
    this.rootView = rootView;
    this.parDelta = parDelta;
    this.parLabel = parLabel;
    this.parValue = parValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParAvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root for bind. Adding it to parent
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_par_avg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParAvgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.par_delta;
      TextView parDelta = ViewBindings.findChildViewById(rootView, id);
      if (parDelta == null) {
        break missingId;
      }

      id = R.id.par_label;
      TextView parLabel = ViewBindings.findChildViewById(rootView, id);
      if (parLabel == null) {
        break missingId;
      }

      id = R.id.par_value;
      TextView parValue = ViewBindings.findChildViewById(rootView, id);
      if (parValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewParAvgBinding((LinearLayout) rootView, parDelta, parLabel, parValue);
    }
    // id still holds the id of the failed lookup, for example R.id.par_label when only that child
    // is missing, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
