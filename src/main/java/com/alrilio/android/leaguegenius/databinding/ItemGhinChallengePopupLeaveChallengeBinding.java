/*
 * Binds the layout item_ghin_challenge_popup_leave_challenge, whose root is a LinearLayout with a
 * title, body text, alert image, exit text and two buttons. Callers get an instance from inflate
 * or bind; bind resolves each child id in a fixed order and either returns a fully populated
 * object or throws a NullPointerException naming the first id it could not find. The class sets no
 * listeners and only exposes the views.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupLeaveChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView imageAlert;

  /**
   * This class attaches no click listener to either button; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final Button leaveBtn;

  @NonNull
  public final Button nevermindBtn;

  @NonNull
  public final TextView title;

  private ItemGhinChallengePopupLeaveChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copy, @NonNull TextView exit, @NonNull ImageView imageAlert,
      @NonNull Button leaveBtn, @NonNull Button nevermindBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.copy = copy;
    this.exit = exit;
    this.imageAlert = imageAlert;
    this.leaveBtn = leaveBtn;
    this.nevermindBtn = nevermindBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupLeaveChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupLeaveChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed attach false so parent only supplies layout params; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_leave_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupLeaveChallengeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // With leave_btn and title both missing, the break comes at leave_btn, so only that id is
    // reported.
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.leave_btn;
      Button leaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveBtn == null) {
        break missingId;
      }

      id = R.id.nevermind_btn;
      Button nevermindBtn = ViewBindings.findChildViewById(rootView, id);
      if (nevermindBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemGhinChallengePopupLeaveChallengeBinding((LinearLayout) rootView, copy, exit,
          imageAlert, leaveBtn, nevermindBtn, title);
    }
    // Reached only by a break; getResourceName gives the missing id's name, such as
    // <package>:id/copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
