/*
 * Holds typed references to the views of the ghin_rewind_course_item layout: a CardView root whose
 * descendants include several text fields, an icon, a separator and an inner ConstraintLayout.
 * Callers either inflate the layout, which passes the new root straight to bind, or call bind on a
 * view tree that already exists. bind looks up every required child by id and either returns a
 * fully populated binding or throws, naming the first child it could not find. All references are
 * final, so one binding stays tied to one view tree.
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

public final class GhinRewindCourseItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as CardView because bind casts the root to that type; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView avgScoreTxt;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView roundsTxt;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView teeTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GhinRewindCourseItemBinding(@NonNull CardView rootView, @NonNull TextView avgScoreTxt,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView itemIcon,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle, @NonNull TextView roundsTxt,
      @NonNull View separator, @NonNull TextView teeTxt) {
    this.rootView = rootView;
    this.avgScoreTxt = avgScoreTxt;
    this.cardLayout = cardLayout;
    this.itemIcon = itemIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.roundsTxt = roundsTxt;
    this.separator = separator;
    this.teeTxt = teeTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinRewindCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from that container. Attaching is left to
    // addView so that the call returns the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ghin_rewind_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still holds the failing
    // view's id when the throw below runs. Lookups run in a fixed order: if item_icon and
    // rounds_txt are both absent, item_icon is the one reported.
    missingId: {
      id = R.id.avg_score_txt;
      TextView avgScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgScoreTxt == null) {
        break missingId;
      }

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

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rounds_txt;
      TextView roundsTxt = ViewBindings.findChildViewById(rootView, id);
      if (roundsTxt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tee_txt;
      TextView teeTxt = ViewBindings.findChildViewById(rootView, id);
      if (teeTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, even when every child was found.
      return new GhinRewindCourseItemBinding((CardView) rootView, avgScoreTxt, cardLayout, itemIcon,
          itemSubtitle, itemTitle, roundsTxt, separator, teeTxt);
    }
    // getResourceName turns the integer id into its package-qualified name, ending in
    // ":id/item_icon" in the example above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
