/*
 * Holds a typed reference to the single button in one inflated layout, whose top view is a
 * LinearLayout. The inflate overloads pass the new view to bind. bind either finds the button by
 * id and builds the holder, or throws an exception naming the missing id.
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

public final class ItemGhinViewScoreHistoryBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scoreHistoryBtn;

  private ItemGhinViewScoreHistoryBtnBinding(@NonNull LinearLayout rootView,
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
  public static ItemGhinViewScoreHistoryBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinViewScoreHistoryBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater make fitting layout params, and the view
    // is then added manually. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_view_score_history_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinViewScoreHistoryBtnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // With one lookup, the only way out of this block by break is a missing score_history_btn, so
    // that is always the id reported below.
    missingId: {
      id = R.id.score_history_btn;
      Button scoreHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreHistoryBtn == null) {
        break missingId;
      }

      // The cast makes a layout whose top view is not a LinearLayout fail with ClassCastException.
      return new ItemGhinViewScoreHistoryBtnBinding((LinearLayout) rootView, scoreHistoryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
