/*
 * Holds typed references to the views of one inflated divider layout: left and right text views, a
 * middle vs text view and a bottom line, all inside a RelativeLayout root. Both inflate overloads
 * end in bind, which looks the views up by id in a fixed order. It builds the holder when all of
 * them are found and otherwise throws with the first missing id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinVsDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView vs;

  private ItemGhinVsDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull TextView left, @NonNull TextView right,
      @NonNull RelativeLayout root, @NonNull TextView vs) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.left = left;
    this.right = right;
    this.root = root;
    this.vs = vs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinVsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinVsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params, while attaching is done manually
    // below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_vs_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinVsDividerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A null lookup breaks out with id still on that view, so only the first missing one in source
    // order is reported. For example, if left and vs are both absent, the message names left.
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is fetched as a TextView, and the assignment casts the result, so a view with
      // this id of another type throws ClassCastException.
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so a non-RelativeLayout top view fails here
      // with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      return new ItemGhinVsDividerBinding((RelativeLayout) rootView, bottomLine, left, right, root,
          vs);
    }
    // getResourceName gives the package:type/entry name, for example ending in id/vs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
