/*
 * Binds a membership item whose root is a ConstraintLayout: association and club name texts, an
 * end date, a logo image and a logoChecked text, an auto-renew switch and message, and arrow and
 * save areas with their containers. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds thirteen children by id in a fixed order and casts the root itself. Any absent
 * child stops binding with a NullPointerException naming it, so a returned binding has every field
 * filled.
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

/**
 * Holds a non-null reference to each required view, all assigned once in the private constructor.
 * Instances come only from bind, either directly or through inflate.
 */
public final class ItemGhinMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout arrowArea;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final TextView autoRenewMessage;

  /**
   * A SwitchMaterial from the Material Components library. The lookup's result type is inferred
   * from this declaration, so a view with this id but of another class fails with
   * ClassCastException in bind.
   */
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
   * Same object as rootView and getRoot, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout saveArea;

  private ItemGhinMembershipBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGhinMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout parameters.
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinMembershipBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id of that view.
    int id;
    // Thirteen lookups run in constructor order from arrow_area to save_area, each setting id
    // first. If both logo and save_area are missing, the exception names logo because it is
    // checked earlier.
    missingId: {
      id = R.id.arrow_area;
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
      // The switch is assigned without a cast at this line; the result type is taken from the
      // declared variable.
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

      // The root is cast between message_container and save_area. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only after the first twelve children
      // have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.save_area;
      RelativeLayout saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
        break missingId;
      }

      return new ItemGhinMembershipBinding((ConstraintLayout) rootView, arrowArea, associationName,
          autoRenewMessage, autoRenewSwitch, clubName1, clubName2, contentContainer, endContainer,
          logo, logoChecked, membershipEndDate, messageContainer, root, saveArea);
    }
    // getResourceName converts the stored id to a package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
