/*
 * Binds the item_ghin_hbh_ws_match_cell_landscape_t layout, a RelativeLayout root holding border1,
 * border2, a symbol TextView and a value EditText, to typed fields. The inflate overloads inflate
 * the layout and pass the result to bind. bind resolves those ids in that order and returns a
 * fully populated instance, or throws at the first view it cannot find. Nothing besides the view
 * references is stored.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHbhWsMatchCellLandscapeTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout border1;

  @NonNull
  public final LinearLayout border2;

  /**
   * Not a looked-up child but the root view, the same RelativeLayout held in rootView and returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final EditText value;

  private ItemGhinHbhWsMatchCellLandscapeTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout border1, @NonNull LinearLayout border2,
      @NonNull RelativeLayout layout_2, @NonNull TextView symbol, @NonNull EditText value) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.layout_2 = layout_2;
    this.symbol = symbol;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhWsMatchCellLandscapeTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWsMatchCellLandscapeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops inflate from attaching, so it returns the cell root while parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_ghin_hbh_ws_match_cell_landscape_t, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWsMatchCellLandscapeTBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so breaking out leaves it naming the first missing view;
    // e.g. border1 absent is reported before anything else is searched.
    missingId: {
      id = R.id.border1;
      LinearLayout border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      LinearLayout border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here, but only once both borders have
      // been found.
      RelativeLayout layout_2 = (RelativeLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.value;
      // The generic lookup casts on assignment, so a view with this id that is not an EditText
      // throws ClassCastException.
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinHbhWsMatchCellLandscapeTBinding((RelativeLayout) rootView, border1, border2,
          layout_2, symbol, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the package:id/entry name, so the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
