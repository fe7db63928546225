/*
 * Binds the item_ghin_dp_success_area_t layout, a LinearLayout root with TextViews logo_checked
 * and success_txt, the same shape as the success-area binding above. The inflate overloads create
 * the tree and bind finds both children, constructing the holder only when both are present.
 * Callers read the two fields or getRoot.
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

public final class ItemGhinDpSuccessAreaTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoChecked;

  @NonNull
  public final TextView successTxt;

  private ItemGhinDpSuccessAreaTBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoChecked, @NonNull TextView successTxt) {
    this.rootView = rootView;
    this.logoChecked = logoChecked;
    this.successTxt = successTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinDpSuccessAreaTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinDpSuccessAreaTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the branch below does so when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_dp_success_area_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinDpSuccessAreaTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so a null result breaks out with id naming exactly the view
    // that was missing.
    missingId: {
      id = R.id.logo_checked;
      TextView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      id = R.id.success_txt;
      TextView successTxt = ViewBindings.findChildViewById(rootView, id);
      if (successTxt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGhinDpSuccessAreaTBinding((LinearLayout) rootView, logoChecked, successTxt);
    }
    // Example: a layout lacking logo_checked fails on the first lookup, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
