/*
 * Holds the root of a four-row golfer entry form together with a nested binding for each row. Each
 * row is a child view found by id whose subtree is bound by its own binding class: a title row,
 * two input rows and a picker row. The inflate overloads build the tree and call bind, which
 * resolves the rows in order, binding each one as soon as it is found. Any missing row ends in a
 * NullPointerException naming its id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemAddManualGolferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemManualGolferTitleBinding line1;

  @NonNull
  public final ItemManualInputBinding line2;

  @NonNull
  public final ItemManualInputBinding line3;

  @NonNull
  public final ItemPickerBinding line4;

  private ItemAddManualGolferBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemManualGolferTitleBinding line1, @NonNull ItemManualInputBinding line2,
      @NonNull ItemManualInputBinding line3, @NonNull ItemPickerBinding line4) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddManualGolferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddManualGolferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the form's own root is returned; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_add_manual_golfer, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddManualGolferBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // A missing row breaks to the error path with id holding that row's id.
    missingId: {
      id = R.id.line1;
      // The view found under this id is the root handed to the nested binding for that row.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own NullPointerException, naming an
      // id inside the row, before the later rows are checked.
      ItemManualGolferTitleBinding binding_line1 = ItemManualGolferTitleBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ItemManualInputBinding binding_line2 = ItemManualInputBinding.bind(line2);

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      ItemManualInputBinding binding_line3 = ItemManualInputBinding.bind(line3);

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }
      ItemPickerBinding binding_line4 = ItemPickerBinding.bind(line4);

      // The outer root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAddManualGolferBinding((RelativeLayout) rootView, binding_line1, binding_line2,
          binding_line3, binding_line4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
