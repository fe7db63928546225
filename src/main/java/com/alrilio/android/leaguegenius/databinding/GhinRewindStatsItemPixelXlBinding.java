/*
 * Holds typed references to the views of the Pixel XL variant of the stats item layout, with the
 * same children, in the same lookup order, as GhinRewindStatsItemBinding. Both inflate overloads
 * build the tree from the variant resource and pass its root to bind. bind resolves each required
 * child by id and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its id, so no partly filled holder is ever returned.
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

public final class GhinRewindStatsItemPixelXlBinding implements ViewBinding {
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
  public final View greyBar;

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

  private GhinRewindStatsItemPixelXlBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView descriptionDrawable,
      @NonNull LinearLayout footerLayout, @NonNull TextView footerTxt, @NonNull View greyBar,
      @NonNull View greySeparator, @NonNull ImageView icon, @NonNull TextView itemDescription,
      @NonNull TextView itemType, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.descriptionDrawable = descriptionDrawable;
    this.footerLayout = footerLayout;
    this.footerTxt = footerTxt;
    this.greyBar = greyBar;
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
  public static GhinRewindStatsItemPixelXlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root carries no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindStatsItemPixelXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root; a given parent only
    // provides its layout params.
    View root = inflater.inflate(R.layout.ghin_rewind_stats_item_pixel_xl, parent, false);
    // Manual attach path: a true flag needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child is reported after the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static GhinRewindStatsItemPixelXlBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Each break jumps past the constructor to the error path, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.card_layout;
      // The search covers only views beneath rootView; a null result means the layout has no view
      // with this id.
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

      id = R.id.grey_bar;
      View greyBar = ViewBindings.findChildViewById(rootView, id);
      if (greyBar == null) {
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

      // A root that is not a CardView throws ClassCastException at this cast, after the ten child
      // lookups have all passed.
      return new GhinRewindStatsItemPixelXlBinding((CardView) rootView, cardLayout,
          descriptionDrawable, footerLayout, footerTxt, greyBar, greySeparator, icon,
          itemDescription, itemType, itemValue);
    }
    // The failed id becomes its resource name for the message; for example, a missing grey_bar
    // leaves id at R.id.grey_bar, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
