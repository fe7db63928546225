/*
 * Inflates the item_ghin_dual_segment layout and keeps typed references to three segment
 * containers and six text views. inflate builds the tree and calls bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so an
 * existing instance always holds all nine views. Unlike the other bindings in this package, it
 * exposes no separate root field; the root is reached only through getRoot.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * All fields are final and set once, so they always point into the tree this instance was bound
 * from.
 */
public final class ItemGhinDualSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout segment0;

  @NonNull
  public final LinearLayout segment1;

  @NonNull
  public final LinearLayout segment2;

  /**
   * Bound from the id txt10_17; the field name drops the underscore, so the id form is the one to
   * search for in the layout.
   */
  @NonNull
  public final TextView txt1017;

  @NonNull
  public final TextView txt1017Holes;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt18Holes;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txt9Holes;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ItemGhinDualSegmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout segment0, @NonNull LinearLayout segment1,
      @NonNull LinearLayout segment2, @NonNull TextView txt1017, @NonNull TextView txt1017Holes,
      @NonNull TextView txt18, @NonNull TextView txt18Holes, @NonNull TextView txt9,
      @NonNull TextView txt9Holes) {
    this.rootView = rootView;
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.segment2 = segment2;
    this.txt1017 = txt1017;
    this.txt1017Holes = txt1017Holes;
    this.txt18 = txt18;
    this.txt18Holes = txt18Holes;
    this.txt9 = txt9;
    this.txt9Holes = txt9Holes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinDualSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the root's layout parameters; attaching happens in the explicit
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGhinDualSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_dual_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemGhinDualSegmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup jumps past the return to the throw. Only the first missing id in this
    // order is reported; for example, if segment1 and txt_9 are both absent, the message names
    // segment1.
    missingId: {
      id = R.id.segment0;
      LinearLayout segment0 = ViewBindings.findChildViewById(rootView, id);
      if (segment0 == null) {
        break missingId;
      }

      id = R.id.segment1;
      LinearLayout segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.segment2;
      LinearLayout segment2 = ViewBindings.findChildViewById(rootView, id);
      if (segment2 == null) {
        break missingId;
      }

      // A view of another class under this id fails with ClassCastException on this assignment
      // rather than producing null.
      id = R.id.txt10_17;
      TextView txt1017 = ViewBindings.findChildViewById(rootView, id);
      if (txt1017 == null) {
        break missingId;
      }

      id = R.id.txt10_17_holes;
      TextView txt1017Holes = ViewBindings.findChildViewById(rootView, id);
      if (txt1017Holes == null) {
        break missingId;
      }

      id = R.id.txt_18;
      TextView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = R.id.txt_18_holes;
      TextView txt18Holes = ViewBindings.findChildViewById(rootView, id);
      if (txt18Holes == null) {
        break missingId;
      }

      id = R.id.txt_9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txt_9_holes;
      TextView txt9Holes = ViewBindings.findChildViewById(rootView, id);
      if (txt9Holes == null) {
        break missingId;
      }

      // The root is cast here without a lookup; a layout whose root is not a LinearLayout throws
      // ClassCastException at this point.
      return new ItemGhinDualSegmentBinding((LinearLayout) rootView, segment0, segment1, segment2,
          txt1017, txt1017Holes, txt18, txt18Holes, txt9, txt9Holes);
    }
    // getResourceName gives the id's full package:type/entry name for the message, e.g.
    // ...:id/txt_18_holes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
