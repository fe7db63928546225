/*
 * Binds the item_manual_input layout: an exit TextView, an EditText value field and a title
 * TextView under a RelativeLayout root. The two-input bindings in this package also call bind
 * directly on an included row's root. In that case it is the nested lookup that throws when one of
 * these three views is absent. The inflate overloads inflate the layout and then run the same bind
 * path.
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

public final class ItemManualInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final TextView titleTxt;

  private ItemManualInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView exit,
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
  public static ItemManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for the root without attaching
    // it. The explicit addView attaches it instead, so a null parent with attachToParent true is
    // not allowed.
    View root = inflater.inflate(R.layout.item_manual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go exit, input_value, title_txt, and the first null result breaks out with id
    // holding that view's ID. For example, a row missing input_value reports input_value even if
    // title_txt is missing too.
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

      // The cast needs the root view to be a RelativeLayout.
      return new ItemManualInputBinding((RelativeLayout) rootView, exit, inputValue, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
