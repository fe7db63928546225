/*
 * Binds the item_ghin_dp_pos_neg_btns_t layout, which uses the same three child ids and view types
 * as the pos_neg_btns binding above. inflate creates the tree and bind checks buttons_area,
 * cancel_btn and verify_btn in that order. Only when all three exist does it build the holder
 * around the RelativeLayout root.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinDpPosNegBtnsTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsArea;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Button verifyBtn;

  private ItemGhinDpPosNegBtnsTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsArea, @NonNull TextView cancelBtn, @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.buttonsArea = buttonsArea;
    this.cancelBtn = cancelBtn;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinDpPosNegBtnsTBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a standalone root that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinDpPosNegBtnsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_dp_pos_neg_btns_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinDpPosNegBtnsTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so leaving this block early always carries the id of the
    // first view not found.
    missingId: {
      id = R.id.buttons_area;
      LinearLayout buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemGhinDpPosNegBtnsTBinding((RelativeLayout) rootView, buttonsArea, cancelBtn,
          verifyBtn);
    }
    // Example: if cancel_btn is missing, verify_btn is never looked up, and the message names
    // cancel_btn's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
