/*
 * Inflates the item_ss_hole layout and binds its LinearLayout root with an EditText and two
 * TextViews. Either inflate overload builds the tree and calls bind, which resolves the children
 * in a fixed order and either throws naming the first absent one or builds the binding through the
 * private constructor. holeContainer and the root returned by getRoot are the same object.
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

public final class ItemSsHoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterScoreSS;

  @NonNull
  public final LinearLayout holeContainer;

  @NonNull
  public final TextView holeNumber;

  @NonNull
  public final TextView holeParYds;

  private ItemSsHoleBinding(@NonNull LinearLayout rootView, @NonNull EditText enterScoreSS,
      @NonNull LinearLayout holeContainer, @NonNull TextView holeNumber,
      @NonNull TextView holeParYds) {
    this.rootView = rootView;
    this.enterScoreSS = enterScoreSS;
    this.holeContainer = holeContainer;
    this.holeNumber = holeNumber;
    this.holeParYds = holeParYds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsHoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attachment is done below.
    View root = inflater.inflate(R.layout.item_ss_hole, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsHoleBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Lookups run in the order enterScoreSS, hole_number, hole_par_yds, each setting id first, so
    // a break leaves id naming the first missing view.
    missingId: {
      id = R.id.enterScoreSS;
      EditText enterScoreSS = ViewBindings.findChildViewById(rootView, id);
      if (enterScoreSS == null) {
        break missingId;
      }

      // The root view itself carries this reference, and findChildViewById searches only below the
      // view it is given, so it is taken by casting rootView; a root that is not a LinearLayout
      // throws ClassCastException here once enterScoreSS has been found.
      LinearLayout holeContainer = (LinearLayout) rootView;

      id = R.id.hole_number;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      id = R.id.hole_par_yds;
      TextView holeParYds = ViewBindings.findChildViewById(rootView, id);
      if (holeParYds == null) {
        break missingId;
      }

      return new ItemSsHoleBinding((LinearLayout) rootView, enterScoreSS, holeContainer, holeNumber,
          holeParYds);
    }
    // A missing hole_number, for instance, gives a message ending in id/hole_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
