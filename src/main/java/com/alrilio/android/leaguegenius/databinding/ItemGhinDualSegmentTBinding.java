/*
 * Inflates the item_ghin_dual_segment_t layout and keeps typed references to three segment
 * containers and six text views. It binds the same id names, in the same order, as
 * ItemGhinDualSegmentBinding does, but from this different layout resource. inflate builds the
 * tree and calls bind, which throws a NullPointerException naming the first id it cannot find.
 * Because the two binding classes are distinct types, an instance of one cannot stand where the
 * other is expected, even though their fields match.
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
 * Final fields fixed at construction, each pointing into the single tree that was given to bind.
 */
public final class ItemGhinDualSegmentTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout segment0;

  @NonNull
  public final LinearLayout segment1;

  @NonNull
  public final LinearLayout segment2;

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
   * Private, so bind is the only source of instances, and it calls this only when every lookup
   * succeeded.
   */
  private ItemGhinDualSegmentTBinding(@NonNull LinearLayout rootView,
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
  public static ItemGhinDualSegmentTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout parameters. Attaching happens in the
   * explicit addView and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGhinDualSegmentTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_dual_segment_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGhinDualSegmentTBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in this fixed order and the first failure breaks to the throw below. For
    // example, with txt10_17 missing, no later id is checked and the message names txt10_17.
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

      // The id is txt10_17 while the field is txt1017. A view of another class under this id fails
      // with ClassCastException here.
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

      // Casts the root without a lookup; the cast throws ClassCastException if this layout's root
      // is not a LinearLayout.
      return new ItemGhinDualSegmentTBinding((LinearLayout) rootView, segment0, segment1, segment2,
          txt1017, txt1017Holes, txt18, txt18Holes, txt9, txt9Holes);
    }
    // id still holds the failed lookup's id, which getResourceName expands to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
