/*
 * Binds the score cell layout: a RelativeLayout root holding the back, border1 and border2
 * LinearLayouts and the value TextView. bind looks up back, border1, border2 and value in that
 * order and throws on the first one that is absent. The root field needs no lookup, because it is
 * the root view itself. inflate creates the tree from item_ghin_score and delegates to bind, so
 * both factories fail in the same way.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout border1;

  @NonNull
  public final LinearLayout border2;

  /**
   * Refers to the same object as rootView and getRoot; it is cast from the root rather than
   * searched for.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView value;

  private ItemGhinScoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout border1, @NonNull LinearLayout border2,
      @NonNull RelativeLayout root, @NonNull TextView value) {
    this.rootView = rootView;
    this.back = back;
    this.border1 = border1;
    this.border2 = border2;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; if attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_ghin_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.border1;
      LinearLayout border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      LinearLayout border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      // Taken from rootView itself with no lookup, so it can never take the missing-id path; a
      // root that is not a RelativeLayout throws ClassCastException here, before value is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as root, so both fields hold one RelativeLayout.
      return new ItemGhinScoreBinding((RelativeLayout) rootView, back, border1, border2, root,
          value);
    }
    // id still names whichever of back, border1, border2 or value was sought last, because the
    // cast on root never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
