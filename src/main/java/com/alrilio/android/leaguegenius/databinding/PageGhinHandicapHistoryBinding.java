/*
 * Wraps the page_ghin_handicap_history layout, whose root is a LinearLayout with no children bound
 * by id, so the binding holds nothing but that root.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinHandicapHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PageGhinHandicapHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinHandicapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinHandicapHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so bind always receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.page_ghin_handicap_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no lookups. It rejects a null rootView with a NullPointerException whose message is
   * just rootView. It then casts to LinearLayout, which throws ClassCastException for any other
   * view type.
   */
  @NonNull
  public static PageGhinHandicapHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PageGhinHandicapHistoryBinding((LinearLayout) rootView);
  }
}
