/*
 * Wraps the item_foursome row layout, whose root is a RelativeLayout holding twelve required
 * children: five ImageViews, four TextViews, two LinearLayouts and a nested RelativeLayout.
 * inflate turns the layout resource into views and passes the root to bind. bind looks the
 * children up one at a time in a fixed order and stops at the first absent one. Only a complete
 * set reaches the private constructor, so every public field is non-null once an instance exists,
 * and getRoot returns the outer view, not relativeLayout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemFoursomeBinding implements ViewBinding {
  /**
   * Outer row view returned by getRoot; bind supplies it by casting its argument rather than by
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView foursomeItemLastNames;

  @NonNull
  public final TextView foursomeNumber;

  @NonNull
  public final LinearLayout holeAndCircleLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nextHoleText;

  @NonNull
  public final TextView nextLabel;

  /**
   * Found by id lookup under the row, unlike the outer view that getRoot returns; code that needs
   * the whole row should use getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView statusCircle;

  @NonNull
  public final ImageView statusCircle2;

  private ItemFoursomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView flag, @NonNull TextView foursomeItemLastNames,
      @NonNull TextView foursomeNumber, @NonNull LinearLayout holeAndCircleLayout,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2,
      @NonNull TextView nextHoleText, @NonNull TextView nextLabel,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView statusCircle,
      @NonNull ImageView statusCircle2) {
    this.rootView = rootView;
    this.checked = checked;
    this.flag = flag;
    this.foursomeItemLastNames = foursomeItemLastNames;
    this.foursomeNumber = foursomeNumber;
    this.holeAndCircleLayout = holeAndCircleLayout;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.nextHoleText = nextHoleText;
    this.nextLabel = nextLabel;
    this.relativeLayout = relativeLayout;
    this.statusCircle = statusCircle;
    this.statusCircle2 = statusCircle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoursomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the row is not attached and no parent shapes
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoursomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the two steps apart while still
    // letting parent supply layout params; attachToParent true requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_foursome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoursomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order below, and id is reassigned before each search, so the labelled
    // break always leaves id on the view that was not found. For example, if checked and flag
    // exist but foursome_item_last_names does not, the message names that id and the later nine
    // are never searched.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.foursome_item_last_names;
      TextView foursomeItemLastNames = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemLastNames == null) {
        break missingId;
      }

      id = R.id.foursome_number;
      TextView foursomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (foursomeNumber == null) {
        break missingId;
      }

      id = R.id.hole_and_circle_layout;
      LinearLayout holeAndCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (holeAndCircleLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.next_hole_text;
      TextView nextHoleText = ViewBindings.findChildViewById(rootView, id);
      if (nextHoleText == null) {
        break missingId;
      }

      id = R.id.next_label;
      TextView nextLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLabel == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.status_circle;
      ImageView statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      id = R.id.status_circle_2;
      ImageView statusCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle2 == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a root that is not a RelativeLayout passes all twelve
      // lookups and then fails here with ClassCastException.
      return new ItemFoursomeBinding((RelativeLayout) rootView, checked, flag,
          foursomeItemLastNames, foursomeNumber, holeAndCircleLayout, imageView2, linearLayout2,
          nextHoleText, nextLabel, relativeLayout, statusCircle, statusCircle2);
    }
    // getResourceName turns the int id into its package:id/entry name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
