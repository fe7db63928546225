/*
 * Binds the item_manual_with_2_inputs layout. Its two included input rows are wrapped in their own
 * ItemManualInputBinding objects and sit next to a LinearLayout named line under a RelativeLayout
 * root. bind finds each included row's root by ID and passes it to ItemManualInputBinding.bind. As
 * a result, the nested exit, input_value and title_txt views are resolved and checked before this
 * binding is built.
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

public final class ItemManualWith2InputsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemManualInputBinding input1;

  @NonNull
  public final ItemManualInputBinding input2;

  @NonNull
  public final LinearLayout line;

  private ItemManualWith2InputsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemManualInputBinding input1, @NonNull ItemManualInputBinding input2,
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
  public static ItemManualWith2InputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualWith2InputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. When attachToParent is true,
    // addView attaches the root, so a non-null parent is needed.
    View root = inflater.inflate(R.layout.item_manual_with_2_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualWith2InputsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.input_1;
      // Only the included row's root is located here; its children are verified by the nested bind
      // on the next line.
      View input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }
      // The nested bind throws with its own missing ID before any later lookup here runs. For
      // example, if input_1 lacks title_txt, the error names title_txt, and input_2 and line are
      // never searched.
      ItemManualInputBinding binding_input1 = ItemManualInputBinding.bind(input1);

      id = R.id.input_2;
      View input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }
      ItemManualInputBinding binding_input2 = ItemManualInputBinding.bind(input2);

      // line is looked up last, so its absence is reported only when both input rows bound
      // completely.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the two nested bindings are stored as
      // built above.
      return new ItemManualWith2InputsBinding((RelativeLayout) rootView, binding_input1,
          binding_input2, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
