/*
 * Binds the item_manual_with_2_inputs_t layout. It pairs two included rows, each wrapped in an
 * ItemManualInputTBinding, with a LinearLayout named line under a RelativeLayout root. The inflate
 * overloads hand the new tree to bind. bind resolves input_1, input_2 and line in that order and
 * delegates each row's inner lookups to ItemManualInputTBinding.bind, so a binding is returned
 * only when every nested view exists.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemManualWith2InputsTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemManualInputTBinding input1;

  @NonNull
  public final ItemManualInputTBinding input2;

  @NonNull
  public final LinearLayout line;

  private ItemManualWith2InputsTBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemManualInputTBinding input1, @NonNull ItemManualInputTBinding input2,
      @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualWith2InputsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualWith2InputsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters for the root come from the parent here; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manual_with_2_inputs_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualWith2InputsTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.input_1;
      // A null result means the included row itself is absent, and the break reports input_1. If
      // the row exists but is incomplete, the failure comes instead from the nested bind call.
      View input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out, naming the nested view's ID,
      // so input_2 and line are not checked in that case.
      ItemManualInputTBinding binding_input1 = ItemManualInputTBinding.bind(input1);

      id = R.id.input_2;
      View input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }
      ItemManualInputTBinding binding_input2 = ItemManualInputTBinding.bind(input2);

      // Checked only after both rows have bound completely, so a missing line is the last possible
      // failure here.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A ClassCastException occurs here if the bound root is not a RelativeLayout.
      return new ItemManualWith2InputsTBinding((RelativeLayout) rootView, binding_input1,
          binding_input2, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
