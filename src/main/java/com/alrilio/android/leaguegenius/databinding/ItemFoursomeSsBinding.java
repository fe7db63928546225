/*
 * Wraps the item_foursome_ss layout: a LinearLayout root plus five required children, which are
 * three ImageViews, a TextView and a nested LinearLayout. Both inflate overloads end in bind,
 * which searches for each child by id in a fixed order and gives up with a NullPointerException at
 * the first one missing. Otherwise bind passes them all to the private constructor.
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

public final class ItemFoursomeSsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView foursomeItemLastNames;

  /**
   * Found by id lookup like the other children, unlike rootView, which bind takes straight from
   * its argument; the two are separate fields.
   */
  @NonNull
  public final LinearLayout itemFoursomeSs;

  @NonNull
  public final ImageView nextIconRow;

  @NonNull
  public final ImageView ssFoursomeStatusImageView;

  private ItemFoursomeSsBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull TextView foursomeItemLastNames, @NonNull LinearLayout itemFoursomeSs,
      @NonNull ImageView nextIconRow, @NonNull ImageView ssFoursomeStatusImageView) {
    this.rootView = rootView;
    this.checked = checked;
    this.foursomeItemLastNames = foursomeItemLastNames;
    this.itemFoursomeSs = itemFoursomeSs;
    this.nextIconRow = nextIconRow;
    this.ssFoursomeStatusImageView = ssFoursomeStatusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoursomeSsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoursomeSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater and attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_foursome_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoursomeSsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the exception names the failing child; for example, with
    // checked present and foursome_item_last_names absent, the three later ids are never searched
    // and the message names foursome_item_last_names.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.foursome_item_last_names;
      TextView foursomeItemLastNames = ViewBindings.findChildViewById(rootView, id);
      if (foursomeItemLastNames == null) {
        break missingId;
      }

      id = R.id.item_foursome_ss;
      LinearLayout itemFoursomeSs = ViewBindings.findChildViewById(rootView, id);
      if (itemFoursomeSs == null) {
        break missingId;
      }

      id = R.id.next_icon_row;
      ImageView nextIconRow = ViewBindings.findChildViewById(rootView, id);
      if (nextIconRow == null) {
        break missingId;
      }

      id = R.id.ss_foursome_status_image_view;
      ImageView ssFoursomeStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (ssFoursomeStatusImageView == null) {
        break missingId;
      }

      return new ItemFoursomeSsBinding((LinearLayout) rootView, checked, foursomeItemLastNames,
          itemFoursomeSs, nextIconRow, ssFoursomeStatusImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
