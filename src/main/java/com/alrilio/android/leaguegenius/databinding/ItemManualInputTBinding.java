/*
 * Binds the item_manual_input_t layout, which has the same three required views as the non-T input
 * row: exit, the input_value EditText and title_txt, under a RelativeLayout root. Besides its own
 * inflate overloads, it serves as the nested binding for each row of the two-input T layout.
 * There, bind is called on an included view already in the tree.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemManualInputTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final TextView titleTxt;

  private ItemManualInputTBinding(@NonNull RelativeLayout rootView, @NonNull TextView exit,
      @NonNull EditText inputValue, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.exit = exit;
    this.inputValue = inputValue;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualInputTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualInputTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout parameters for the root. The root is
    // attached afterward by addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manual_input_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualInputTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the view most recently looked up, so breaking on a null result
    // lets the code below name exactly that view. For example, a missing exit stops the search
    // before input_value is looked up.
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.input_value;
      EditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new ItemManualInputTBinding((RelativeLayout) rootView, exit, inputValue, titleTxt);
    }
    // Turns the missing numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
