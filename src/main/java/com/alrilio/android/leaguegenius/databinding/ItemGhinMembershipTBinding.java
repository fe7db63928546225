/*
 * Holds typed references to the views of the item_ghin_membership_t layout so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and hand it
 * to bind. bind finds each required child by ID, casts the root to ConstraintLayout and passes
 * everything to the private constructor. Every reference is final and set once, so an instance
 * stays tied to the one view tree it was bound to. A layout that lacks any required ID makes bind
 * throw instead of returning a partly filled object.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemGhinMembershipTBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout arrowArea;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final TextView autoRenewMessage;

  @NonNull
  public final SwitchMaterial autoRenewSwitch;

  @NonNull
  public final TextView clubName1;

  @NonNull
  public final TextView clubName2;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout endContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoChecked;

  @NonNull
  public final TextView membershipEndDate;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Same object as rootView, obtained by casting the bound view rather than by an ID lookup, so it
   * can never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout saveArea;

  /**
   * Private so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ItemGhinMembershipTBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout arrowArea, @NonNull TextView associationName,
      @NonNull TextView autoRenewMessage, @NonNull SwitchMaterial autoRenewSwitch,
      @NonNull TextView clubName1, @NonNull TextView clubName2,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout endContainer,
      @NonNull ImageView logo, @NonNull TextView logoChecked, @NonNull TextView membershipEndDate,
      @NonNull LinearLayout messageContainer, @NonNull ConstraintLayout root,
      @NonNull RelativeLayout saveArea) {
    this.rootView = rootView;
    this.arrowArea = arrowArea;
    this.associationName = associationName;
    this.autoRenewMessage = autoRenewMessage;
    this.autoRenewSwitch = autoRenewSwitch;
    this.clubName1 = clubName1;
    this.clubName2 = clubName2;
    this.contentContainer = contentContainer;
    this.endContainer = endContainer;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.membershipEndDate = membershipEndDate;
    this.messageContainer = messageContainer;
    this.root = root;
    this.saveArea = saveArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinMembershipTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinMembershipTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params for the root, but never
    // attaches here, so the returned View is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_ghin_membership_t, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinMembershipTBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Reaching the return exits the method, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.arrow_area;
      // A view found under this ID but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      RelativeLayout arrowArea = ViewBindings.findChildViewById(rootView, id);
      if (arrowArea == null) {
        break missingId;
      }

      id = R.id.association_name;
      TextView associationName = ViewBindings.findChildViewById(rootView, id);
      if (associationName == null) {
        break missingId;
      }

      id = R.id.auto_renew_message;
      TextView autoRenewMessage = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewMessage == null) {
        break missingId;
      }

      id = R.id.auto_renew_switch;
      SwitchMaterial autoRenewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewSwitch == null) {
        break missingId;
      }

      id = R.id.club_name_1;
      TextView clubName1 = ViewBindings.findChildViewById(rootView, id);
      if (clubName1 == null) {
        break missingId;
      }

      id = R.id.club_name_2;
      TextView clubName2 = ViewBindings.findChildViewById(rootView, id);
      if (clubName2 == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.end_container;
      FrameLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_checked;
      TextView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      id = R.id.membership_end_date;
      TextView membershipEndDate = ViewBindings.findChildViewById(rootView, id);
      if (membershipEndDate == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // No lookup here: the root view itself is stored, so this step cannot break out.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Looked up after the root cast, so a wrong root type is reported before a missing
      // save_area.
      id = R.id.save_area;
      RelativeLayout saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
        break missingId;
      }

      // Reached only when all thirteen looked-up views are non-null; rootView is cast again for
      // the rootView field.
      return new ItemGhinMembershipTBinding((ConstraintLayout) rootView, arrowArea,
          associationName, autoRenewMessage, autoRenewSwitch, clubName1, clubName2, contentContainer,
          endContainer, logo, logoChecked, membershipEndDate, messageContainer, root, saveArea);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, a
    // missing logo gives a message ending in ":id/logo", which is easier to match against the
    // layout than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns an instance with a null field, which keeps the @NonNull contract of the
    // public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
