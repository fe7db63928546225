/*
 * Binds a layout whose root is a RelativeLayout holding two labelled EditText fields and an exit
 * TextView, and exposes each as a typed field. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up five children by id in a fixed order and throws a
 * NullPointerException naming the first absent one, so every field of a returned binding is set.
 * The root field and getRoot return the same RelativeLayout object.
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

public final class ItemGhinManualTeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView crTxt;

  @NonNull
  public final EditText crValue;

  @NonNull
  public final TextView exit;

  /**
   * Same object as rootView. It comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView slopeTxt;

  @NonNull
  public final EditText slopeValue;

  private ItemGhinManualTeeBinding(@NonNull RelativeLayout rootView, @NonNull TextView crTxt,
      @NonNull EditText crValue, @NonNull TextView exit, @NonNull RelativeLayout root,
      @NonNull TextView slopeTxt, @NonNull EditText slopeValue) {
    this.rootView = rootView;
    this.crTxt = crTxt;
    this.crValue = crValue;
    this.exit = exit;
    this.root = root;
    this.slopeTxt = slopeTxt;
    this.slopeValue = slopeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinManualTeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinManualTeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters. The
    // separate addView attaches only when asked, and throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.item_ghin_manual_tee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinManualTeeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id of that view.
    int id;
    // Lookups run cr_txt, cr_value, exit, slope_txt, slope_value, and each sets id first. So if
    // cr_value and slope_value are both missing, the message names cr_value.
    missingId: {
      id = R.id.cr_txt;
      TextView crTxt = ViewBindings.findChildViewById(rootView, id);
      if (crTxt == null) {
        break missingId;
      }

      id = R.id.cr_value;
      EditText crValue = ViewBindings.findChildViewById(rootView, id);
      if (crValue == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose top view is not a RelativeLayout
      // therefore fails here with ClassCastException, not with the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.slope_txt;
      TextView slopeTxt = ViewBindings.findChildViewById(rootView, id);
      if (slopeTxt == null) {
        break missingId;
      }

      id = R.id.slope_value;
      EditText slopeValue = ViewBindings.findChildViewById(rootView, id);
      if (slopeValue == null) {
        break missingId;
      }

      return new ItemGhinManualTeeBinding((RelativeLayout) rootView, crTxt, crValue, exit, root,
          slopeTxt, slopeValue);
    }
    // id still holds the failed lookup's id, which becomes a package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
