/*
 * Wraps the item_ghin_add_golfer_play layout, whose FrameLayout root exposes no child views to
 * callers. inflate creates the view tree and hands it to bind. bind only checks for null and casts
 * the root, and getRoot returns that same FrameLayout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinAddGolferPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemGhinAddGolferPlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinAddGolferPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinAddGolferPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attachment
    // happens below only on request, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_add_golfer_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinAddGolferPlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemGhinAddGolferPlayBinding((FrameLayout) rootView);
  }
}
