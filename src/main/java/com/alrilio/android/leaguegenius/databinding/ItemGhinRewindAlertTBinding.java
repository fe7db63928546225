/*
 * Binds the item_ghin_rewind_alert_t layout to typed fields with the same seven IDs and view types
 * as ItemGhinRewindAlertBinding, differing only in which layout resource the inflate overloads
 * load. bind finds each child by ID in a fixed order. It returns an immutable binding when all are
 * present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinRewindAlertTBinding implements ViewBinding {
  /**
   * The alert's top ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and guaranteed non-null once an instance exists, because bind checks
   * each lookup.
   */
  @NonNull
  public final Button checkButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button maybeButton;

  @NonNull
  public final ImageView rewindImgAlert;

  @NonNull
  public final ImageView rewindLogo;

  @NonNull
  public final ImageView sentryLogo;

  /**
   * Reachable only through bind, which has already verified every argument.
   */
  private ItemGhinRewindAlertTBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkButton, @NonNull ImageView closeBtn, @NonNull TextView description,
      @NonNull Button maybeButton, @NonNull ImageView rewindImgAlert,
      @NonNull ImageView rewindLogo, @NonNull ImageView sentryLogo) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.closeBtn = closeBtn;
    this.description = description;
    this.maybeButton = maybeButton;
    this.rewindImgAlert = rewindImgAlert;
    this.rewindLogo = rewindLogo;
    this.sentryLogo = sentryLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinRewindAlertTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinRewindAlertTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_ghin_rewind_alert_t, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinRewindAlertTBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so the error path can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.check_button;
      // A null result means no child of rootView carries this ID, which ends the lookups early.
      Button checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.maybe_button;
      Button maybeButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeButton == null) {
        break missingId;
      }

      id = R.id.rewind_img_alert;
      ImageView rewindImgAlert = ViewBindings.findChildViewById(rootView, id);
      if (rewindImgAlert == null) {
        break missingId;
      }

      id = R.id.rewind_logo;
      ImageView rewindLogo = ViewBindings.findChildViewById(rootView, id);
      if (rewindLogo == null) {
        break missingId;
      }

      id = R.id.sentry_logo;
      ImageView sentryLogo = ViewBindings.findChildViewById(rootView, id);
      if (sentryLogo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ItemGhinRewindAlertTBinding((ConstraintLayout) rootView, checkButton, closeBtn,
          description, maybeButton, rewindImgAlert, rewindLogo, sentryLogo);
    }
    // Converts the missing ID into its full resource name; a tree lacking maybe_button, for
    // example, yields a message ending in :id/maybe_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
