/*
 * Wraps one inflated cell layout in an object with typed references to its root RelativeLayout,
 * two LinearLayout borders, a TextView and an EditText. The inflate overloads build the view from
 * the layout resource and pass it to bind, and bind can also be called on a view that already
 * exists. bind resolves each child once and throws on the first absent id, so any binding it
 * returns has every field filled.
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

/**
 * Only bind creates instances, through the private constructor, and every field is final, so a
 * binding keeps the same views for its whole life.
 */
public final class ItemGhinHbhWsMatchCellPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout border1;

  @NonNull
  public final LinearLayout border2;

  /**
   * Filled with the root itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final EditText value;

  private ItemGhinHbhWsMatchCellPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout border1, @NonNull LinearLayout border2,
      @NonNull RelativeLayout layout2, @NonNull TextView symbol, @NonNull EditText value) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.layout_2 = layout2;
    this.symbol = symbol;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhWsMatchCellPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWsMatchCellPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies LayoutParams; attaching is done below when
    // asked.
    View root = inflater.inflate(R.layout.item_ghin_hbh_ws_match_cell_portrait, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWsMatchCellPortraitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id still holding its value: if both borders
    // resolve but symbol does not, the message names the symbol id.
    missingId: {
      id = R.id.border1;
      // findChildViewById searches below rootView and yields null when no descendant carries this
      // id.
      LinearLayout border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      LinearLayout border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both border
      // checks have passed.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinHbhWsMatchCellPortraitBinding((RelativeLayout) rootView, border1, border2,
          layout2, symbol, value);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
