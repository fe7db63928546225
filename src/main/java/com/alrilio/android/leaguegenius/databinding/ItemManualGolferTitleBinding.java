/*
 * Binds the item_manual_golfer_title layout, which has two required children under a
 * RelativeLayout root: an add/remove ImageView and a title TextView. The inflate overloads create
 * the views and delegate to bind. bind finds both children by ID and builds the binding only when
 * both exist; otherwise it throws, naming the ID that was missing.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemManualGolferTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addRemoveManualGolfer;

  @NonNull
  public final TextView titleTxt;

  private ItemManualGolferTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addRemoveManualGolfer, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.addRemoveManualGolfer = addRemoveManualGolfer;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualGolferTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualGolferTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters to the inflater. The root is attached through
    // addView when attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_manual_golfer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualGolferTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after this block knows which view was absent.
    // If add_remove_manual_golfer is missing, title_txt is never searched, and the error names
    // add_remove_manual_golfer.
    missingId: {
      id = R.id.add_remove_manual_golfer;
      ImageView addRemoveManualGolfer = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveManualGolfer == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast then requires the root to be a
      // RelativeLayout.
      return new ItemManualGolferTitleBinding((RelativeLayout) rootView, addRemoveManualGolfer,
          titleTxt);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
