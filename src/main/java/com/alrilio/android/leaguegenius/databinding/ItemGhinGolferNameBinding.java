/*
 * Binds the item_ghin_golfer_name layout, a ConstraintLayout root with a dot TextView and a
 * golfer_name TextView. Either inflate overload inflates that resource and hands the result to
 * bind, which finds both children by id and fails with the missing id's name if either is absent.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinGolferNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView golferName;

  @NonNull
  public final ConstraintLayout root;

  private ItemGhinGolferNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dot,
      @NonNull TextView golferName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.dot = dot;
    this.golferName = golferName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinGolferNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinGolferNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request, so the returned root is always
    // the item itself.
    View root = inflater.inflate(R.layout.item_ghin_golfer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinGolferNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.golfer_name;
      TextView golferName = ViewBindings.findChildViewById(rootView, id);
      if (golferName == null) {
        break missingId;
      }

      // No lookup for root: it is the passed view cast to ConstraintLayout, and a different root
      // type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemGhinGolferNameBinding((ConstraintLayout) rootView, dot, golferName, root);
    }
    // If both children are missing, dot is checked first, so the message names dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
