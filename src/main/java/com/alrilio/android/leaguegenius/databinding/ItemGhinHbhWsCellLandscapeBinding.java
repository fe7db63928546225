/*
 * Binds the item_ghin_hbh_ws_cell_landscape layout to typed fields: a RelativeLayout root holding
 * two LinearLayouts, three dot TextViews, a symbol TextView and a value EditText. Both inflate
 * overloads inflate the layout and pass it to bind. bind searches border1, border2, dot1, dot2,
 * dot3, symbol and value in that order. It returns an instance only when all are present; the
 * first absent one ends the search with an exception. Nothing is stored besides the view
 * references.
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

public final class ItemGhinHbhWsCellLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout border1;

  @NonNull
  public final LinearLayout border2;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  /**
   * The root RelativeLayout itself, the same object as rootView and getRoot, obtained by a cast
   * rather than an id search.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView symbol;

  /**
   * An EditText, so the text typed into this cell is read from and written to here.
   */
  @NonNull
  public final EditText value;

  private ItemGhinHbhWsCellLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout border1, @NonNull LinearLayout border2, @NonNull TextView dot1,
      @NonNull TextView dot2, @NonNull TextView dot3, @NonNull RelativeLayout layout_2,
      @NonNull TextView symbol, @NonNull EditText value) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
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
  public static ItemGhinHbhWsCellLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhWsCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the cell root rather than the
    // parent; parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_ghin_hbh_ws_cell_landscape, parent, false);
    // True with a null parent throws NullPointerException at addView, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhWsCellLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so when any lookup breaks out, id names the first view not
    // found; e.g. border1, border2 and dot1 present but dot2 absent reports dot2.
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

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after all five
      // views before it have been found.
      RelativeLayout layout_2 = (RelativeLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.value;
      // The lookup is generic, so a view with this id that is not an EditText throws
      // ClassCastException on assignment instead of returning null.
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it and layout_2 are the same object.
      return new ItemGhinHbhWsCellLandscapeBinding((RelativeLayout) rootView, border1, border2,
          dot1, dot2, dot3, layout_2, symbol, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text uses the full package:id/entry name from getResourceName, so the missing
    // view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
