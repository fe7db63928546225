/*
 * Binds the ghin_rewind_handicap_item layout: a CardView holding an inner ConstraintLayout, an
 * icon, type, value and description text, grey bar and separator views, and a footer LinearLayout
 * with its own text. Views are created through inflate, which forwards the new root to bind, or
 * bind is called directly on an existing tree. bind checks each required child in turn and stops
 * at the first one that is missing. A returned binding therefore holds non-null references to all
 * nine children plus the root.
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

public final class GhinRewindHandicapItemBinding implements ViewBinding {
  /**
   * Kept private and returned from getRoot, so callers add or remove the card through that method
   * rather than through this field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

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

  private GhinRewindHandicapItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView footerTxt, @NonNull View greyBar, @NonNull View greySeparator,
      @NonNull ImageView icon, @NonNull TextView itemDescription, @NonNull TextView itemType,
      @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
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
  public static GhinRewindHandicapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller's
    // container must supply layout params when it adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindHandicapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so inflate returns the card itself; the separate
    // addView below does the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.ghin_rewind_handicap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindHandicapItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps straight to the error path with id set to the last id
    // tried. With nine lookups, a tree that lacks only item_value runs all eight earlier lookups
    // before failing on that one.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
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

      // The cast requires the inflated root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new GhinRewindHandicapItemBinding((CardView) rootView, cardLayout, footerLayout,
          footerTxt, greyBar, greySeparator, icon, itemDescription, itemType, itemValue);
    }
    // Runs only after a break, and reports the resource name of the first missing view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
