/*
 * Binds the item_login_input_dp_t layout. It has the same three children as the non-T login input
 * binding: an EditText input, its label and the show text view, under a LinearLayout root. The
 * inflate overloads produce a view tree and hand it to bind. bind resolves the children by ID in
 * order and either returns a complete binding or throws, naming the missing ID.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemLoginInputDpTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final TextView show;

  private ItemLoginInputDpTBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull TextView inputLabel, @NonNull TextView show) {
    this.rootView = rootView;
    this.input = input;
    this.inputLabel = inputLabel;
    this.show = show;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginInputDpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginInputDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is done manually
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_login_input_dp_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginInputDpTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as input, input_label, show. The break leaves id set to the first one not found;
    // for example, a layout without show exits with id equal to R.id.show.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_label;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The root passed to bind has to be a LinearLayout for this cast to succeed.
      return new ItemLoginInputDpTBinding((LinearLayout) rootView, input, inputLabel, show);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
