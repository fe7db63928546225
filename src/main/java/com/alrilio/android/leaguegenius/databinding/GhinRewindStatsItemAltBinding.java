/*
 * Binds the ghin_rewind_stats_item_alt layout: a CardView with an inner ConstraintLayout, an icon,
 * type, value and description text, an image next to the description, a grey separator, and a
 * footer LinearLayout with text. inflate builds the tree and passes it to bind, which resolves
 * each required child in a fixed order. Any absent child stops binding with a NullPointerException
 * that names it. Otherwise every field is set once and stays tied to that tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinRewindStatsItemAltBinding implements ViewBinding {
  /**
   * Card at the top of the tree, returned by getRoot and held as CardView because bind casts to
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView descriptionDrawable;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerTxt;

  @NonNull
  public final View greySeparator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemValue;

  /**
   * Only bind calls this, and only after every view has been checked for null.
   */
  private GhinRewindStatsItemAltBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView descriptionDrawable,
      @NonNull LinearLayout footerLayout, @NonNull TextView footerTxt,
      @NonNull View greySeparator, @NonNull ImageView icon, @NonNull TextView itemDescription,
      @NonNull TextView itemType, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.descriptionDrawable = descriptionDrawable;
    this.footerLayout = footerLayout;
    this.footerTxt = footerTxt;
    this.greySeparator = greySeparator;
    this.icon = icon;
    this.itemDescription = itemDescription;
    this.itemType = itemType;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinRewindStatsItemAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not take effect until a
    // container gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindStatsItemAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the inflated card is what gets returned
    // and bound. When attachToParent is true, the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.ghin_rewind_stats_item_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindStatsItemAltBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break bypasses the return and goes to the throw, with id still set to
    // the lookup that returned null. For example, if description_drawable is missing, only
    // card_layout was looked up before it.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.description_drawable;
      ImageView descriptionDrawable = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDrawable == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_txt;
      TextView footerTxt = ViewBindings.findChildViewById(rootView, id);
      if (footerTxt == null) {
        break missingId;
      }

      id = R.id.grey_separator;
      View greySeparator = ViewBindings.findChildViewById(rootView, id);
      if (greySeparator == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      // Requires the root to be a CardView; any other root type throws ClassCastException here.
      return new GhinRewindStatsItemAltBinding((CardView) rootView, cardLayout, descriptionDrawable,
          footerLayout, footerTxt, greySeparator, icon, itemDescription, itemType, itemValue);
    }
    // Only a failed lookup reaches this line; its id is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
