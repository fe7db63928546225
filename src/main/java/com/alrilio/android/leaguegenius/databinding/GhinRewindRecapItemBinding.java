/*
 * Binds the ghin_rewind_recap_item layout: a CardView with an inner ConstraintLayout, an icon,
 * title, value and secondary text, and a divider under the title. inflate creates the tree and
 * delegates to bind, which looks up the six required children in a fixed order. bind either
 * returns a binding with every reference set or throws, naming the first view it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinRewindRecapItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot can return the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSubtxt;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final View titleDivider;

  /**
   * Private, and called only once bind has located all six children.
   */
  private GhinRewindRecapItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView itemIcon,
      @NonNull TextView itemSubtxt, @NonNull TextView itemTitle, @NonNull TextView itemValue,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.itemIcon = itemIcon;
    this.itemSubtxt = itemSubtxt;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinRewindRecapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree whose root has no layout params from a parent; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindRecapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the new root rather than the
    // parent. The manual addView below does the attaching, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.ghin_rewind_recap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindRecapItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check leaves this block early with id pointing at the view that was missing. For
    // example, a tree lacking item_subtxt stops after card_layout and item_icon succeed.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_subtxt;
      TextView itemSubtxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtxt == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a CardView.
      return new GhinRewindRecapItemBinding((CardView) rootView, cardLayout, itemIcon, itemSubtxt,
          itemTitle, itemValue, titleDivider);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
