/*
 * Wraps the item_foursome_verification layout: a LinearLayout root with ten required children,
 * namely two ImageViews, six TextViews and two LinearLayouts. inflate creates the views and passes
 * the root to bind, which searches for each child by id in a fixed order and throws
 * NullPointerException at the first miss. Only when all ten exist does the private constructor
 * run, so every field of a built instance refers to a real view.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemFoursomeVerificationBinding implements ViewBinding {
  /**
   * Outer row returned by getRoot; bind gets it by casting its argument, not by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedVerification;

  @NonNull
  public final TextView foursomeItemGolfClub;

  @NonNull
  public final TextView foursomeItemHole;

  /**
   * A LinearLayout found under its own id, separate from the foursomeItemHole TextView;
   * foursomeItemTeeBlock and foursomeItemTeeTime pair up the same way.
   */
  @NonNull
  public final LinearLayout foursomeItemHoleBlock;

  @NonNull
  public final TextView foursomeItemLastNames;

  @NonNull
  public final LinearLayout foursomeItemTeeBlock;

  @NonNull
  public final TextView foursomeItemTeeTime;

  @NonNull
  public final ImageView nextIconRow;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status1;

  private ItemFoursomeVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedVerification, @NonNull TextView foursomeItemGolfClub,
      @NonNull TextView foursomeItemHole, @NonNull LinearLayout foursomeItemHoleBlock,
      @NonNull TextView foursomeItemLastNames, @NonNull LinearLayout foursomeItemTeeBlock,
      @NonNull TextView foursomeItemTeeTime, @NonNull ImageView nextIconRow,
      @NonNull TextView status, @NonNull TextView status1) {
    this.rootView = rootView;
    this.checkedVerification = checkedVerification;
    this.foursomeItemGolfClub = foursomeItemGolfClub;
    this.foursomeItemHole = foursomeItemHole;
    this.foursomeItemHoleBlock = foursomeItemHoleBlock;
    this.foursomeItemLastNames = foursomeItemLastNames;
    this.foursomeItemTeeBlock = foursomeItemTeeBlock;
    this.foursomeItemTeeTime = foursomeItemTeeTime;
    this.nextIconRow = nextIconRow;
    this.status = status;
    this.status1 = status1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoursomeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the row detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoursomeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does. parent may be null only when
    // attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_foursome_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoursomeVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to that child's resource id, so breaking out of the block
    // leaves id on the first missing view. With the first six found but foursome_item_tee_time
    // absent, next_icon_row, status and status1 are never searched and the message names
    // foursome_item_tee_time.
    missingId: {
      id = R.id.checked_verification;
      ImageView checkedVerification = ViewBindings.findChildViewById(rootView, id);
      if (checkedVerification == null) {
        break missingId;
      }

      id = R.id.foursome_item_golf_club;
      TextView foursomeItemGolfClub = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemGolfClub == null) {
        break missingId;
      }

      id = R.id.foursome_item_hole;
      TextView foursomeItemHole = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemHole == null) {
        break missingId;
      }

      id = R.id.foursome_item_hole_block;
      LinearLayout foursomeItemHoleBlock = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemHoleBlock == null) {
        break missingId;
      }

      id = R.id.foursome_item_last_names;
      TextView foursomeItemLastNames = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemLastNames == null) {
        break missingId;
      }

      id = R.id.foursome_item_tee_block;
      LinearLayout foursomeItemTeeBlock = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemTeeBlock == null) {
        break missingId;
      }

      id = R.id.foursome_item_tee_time;
      TextView foursomeItemTeeTime = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemTeeTime == null) {
        break missingId;
      }

      id = R.id.next_icon_row;
      ImageView nextIconRow = ViewBindings.findChildViewById(rootView, id);
      if (nextIconRow == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all ten lookups, so a wrong
      // root type surfaces as ClassCastException.
      return new ItemFoursomeVerificationBinding((LinearLayout) rootView, checkedVerification,
          foursomeItemGolfClub, foursomeItemHole, foursomeItemHoleBlock, foursomeItemLastNames,
          foursomeItemTeeBlock, foursomeItemTeeTime, nextIconRow, status, status1);
    }
    // Runs only after a break; getResourceName gives the id's package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
