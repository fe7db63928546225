/*
 * Wraps the page_ghin_glx_t layout and keeps only its ConstraintLayout root; no views inside the
 * tree are referenced. Both inflate overloads inflate the layout and pass the result to bind,
 * which rejects null and casts the root.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinGlxTBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PageGhinGlxTBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGlxTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_glx_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinGlxTBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently; without this check, a null root would produce
    // a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PageGhinGlxTBinding((ConstraintLayout) rootView);
  }
}
