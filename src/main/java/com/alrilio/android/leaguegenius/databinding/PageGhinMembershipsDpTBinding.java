/*
 * Wraps the R.layout.page_ghin_memberships_dp_t layout, whose root is a LinearLayout with no child
 * views exposed, so the binding carries only that root. inflate creates the tree, and bind checks
 * it and casts it.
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

public final class PageGhinMembershipsDpTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PageGhinMembershipsDpTBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinMembershipsDpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinMembershipsDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching, if asked for, is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_ghin_memberships_dp_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinMembershipsDpTBinding bind(@NonNull View rootView) {
    // With no child lookups to catch it, a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new PageGhinMembershipsDpTBinding((LinearLayout) rootView);
  }
}
