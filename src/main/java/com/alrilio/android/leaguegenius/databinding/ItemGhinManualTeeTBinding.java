/*
 * Binds a layout whose root is a RelativeLayout holding cr and slope labels, their EditText inputs
 * and an exit TextView, with a typed field for each. Both inflate overloads end in bind, which
 * resolves five children by id in a fixed order. An absent child stops binding with a
 * NullPointerException naming it, so a returned binding never holds a null view. The root field is
 * the same RelativeLayout that getRoot returns.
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

public final class ItemGhinManualTeeTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView crTxt;

  @NonNull
  public final EditText crValue;

  @NonNull
  public final TextView exit;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView slopeTxt;

  @NonNull
  public final EditText slopeValue;

  private ItemGhinManualTeeTBinding(@NonNull RelativeLayout rootView, @NonNull TextView crTxt,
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
  public static ItemGhinManualTeeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinManualTeeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters. The attach
    // step below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_manual_tee_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinManualTeeTBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id of that view.
    int id;
    // Every lookup assigns id before searching, so after a break id identifies the earliest
    // missing view. For example, with exit and slope_txt both absent, exit is reported because it
    // is checked first.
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

      // A cast, not a lookup. A root of another class throws ClassCastException here, after
      // cr_txt, cr_value and exit have already been found.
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

      return new ItemGhinManualTeeTBinding((RelativeLayout) rootView, crTxt, crValue, exit, root,
          slopeTxt, slopeValue);
    }
    // getResourceName maps the stored id to its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
