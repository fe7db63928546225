/*
 * Holds a typed reference to the single button in one inflated layout, whose top view is a
 * LinearLayout. Both inflate overloads hand the new view to bind. bind finds the button by id and
 * builds the holder, or throws an exception naming the missing id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinViewScoreHistoryBtnTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scoreHistoryBtn;

  private ItemGhinViewScoreHistoryBtnTBinding(@NonNull LinearLayout rootView,
      @NonNull Button scoreHistoryBtn) {
    this.rootView = rootView;
    this.scoreHistoryBtn = scoreHistoryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinViewScoreHistoryBtnTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinViewScoreHistoryBtnTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added by hand when requested.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_view_score_history_btn_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinViewScoreHistoryBtnTBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Only one lookup can break out of this block, so whenever the exception below is thrown it
    // names score_history_btn.
    missingId: {
      id = R.id.score_history_btn;
      Button scoreHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreHistoryBtn == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemGhinViewScoreHistoryBtnTBinding((LinearLayout) rootView, scoreHistoryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
