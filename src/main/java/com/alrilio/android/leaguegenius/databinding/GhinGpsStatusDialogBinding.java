/*
 * Wraps the ghin_gps_status_dialog layout so code can reach its seventeen named views through
 * final fields instead of repeated findViewById calls. The two inflate methods build the view tree
 * and delegate to bind. bind resolves each id in a fixed order and passes the results to the
 * private constructor. Since construction only goes through bind, an instance exists only when all
 * seventeen views were found; otherwise bind throws with the name of the first missing id. The
 * root LinearLayout is kept privately and handed out through getRoot.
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

public final class GhinGpsStatusDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private, so callers reach it only through getRoot, which returns
   * it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoRenewSection;

  @NonNull
  public final TextView autoRenewStatus;

  @NonNull
  public final TextView autoRenewTitle;

  @NonNull
  public final ImageView btnX;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button playWithGpsButton;

  @NonNull
  public final TextView secondDescription;

  /**
   * Typed as a plain View, so any widget type carrying this id in the layout satisfies the lookup,
   * but only the View API is available through this field.
   */
  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView textExpireDate;

  @NonNull
  public final TextView textStartDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleExpireDate;

  @NonNull
  public final TextView titleStartTime;

  @NonNull
  public final Button upgradeButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private GhinGpsStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoRenewSection, @NonNull TextView autoRenewStatus,
      @NonNull TextView autoRenewTitle, @NonNull ImageView btnX,
      @NonNull TextView firstDescription, @NonNull LinearLayout infoBox,
      @NonNull TextView infoText, @NonNull Button playWithGpsButton,
      @NonNull TextView secondDescription, @NonNull View secondLine,
      @NonNull TextView statusLabel, @NonNull TextView textExpireDate,
      @NonNull TextView textStartDate, @NonNull TextView title,
      @NonNull TextView titleExpireDate, @NonNull TextView titleStartTime,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.autoRenewSection = autoRenewSection;
    this.autoRenewStatus = autoRenewStatus;
    this.autoRenewTitle = autoRenewTitle;
    this.btnX = btnX;
    this.firstDescription = firstDescription;
    this.infoBox = infoBox;
    this.infoText = infoText;
    this.playWithGpsButton = playWithGpsButton;
    this.secondDescription = secondDescription;
    this.secondLine = secondLine;
    this.statusLabel = statusLabel;
    this.textExpireDate = textExpireDate;
    this.textStartDate = textStartDate;
    this.title = title;
    this.titleExpireDate = titleExpireDate;
    this.titleStartTime = titleStartTime;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static GhinGpsStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinGpsStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root pick up layout params sized for that
    // parent, while the manual addView below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.ghin_gps_status_dialog, parent, false);
    // When attachToParent is true a parent is required, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinGpsStatusDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // reported after the block.
    int id;
    missingId: {
      // Lookups run in the order listed, and only the first missing id is ever reported. For
      // example, if both info_box and upgrade_button were absent, the exception would name
      // info_box.
      id = R.id.auto_renew_section;
      LinearLayout autoRenewSection = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewSection == null) {
        break missingId;
      }

      id = R.id.auto_renew_status;
      TextView autoRenewStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewStatus == null) {
        break missingId;
      }

      id = R.id.auto_renew_title;
      TextView autoRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewTitle == null) {
        break missingId;
      }

      id = R.id.btn_x;
      ImageView btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.first_description;
      TextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.info_box;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.play_with_gps_button;
      Button playWithGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (playWithGpsButton == null) {
        break missingId;
      }

      id = R.id.second_description;
      TextView secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.text_expire_date;
      TextView textExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textExpireDate == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      TextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_expire_date;
      TextView titleExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (titleExpireDate == null) {
        break missingId;
      }

      id = R.id.title_start_time;
      TextView titleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (titleStartTime == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many parameters share
      // the TextView type, so a swap would still compile but wire the wrong view to a field.
      return new GhinGpsStatusDialogBinding((LinearLayout) rootView, autoRenewSection,
          autoRenewStatus, autoRenewTitle, btnX, firstDescription, infoBox, infoText,
          playWithGpsButton, secondDescription, secondLine, statusLabel, textExpireDate,
          textStartDate, title, titleExpireDate, titleStartTime, upgradeButton);
    }
    // Only reachable through a break, after at least one lookup returned null; id then holds that
    // lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
