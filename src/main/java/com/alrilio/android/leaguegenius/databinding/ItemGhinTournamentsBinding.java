/*
 * Holds typed references to the views of one inflated card layout: an arrow panel and arrow text,
 * a background row, an image inside a wrapper over a circular background image, and a text label.
 * Both inflate overloads lead to bind, which resolves seven views by id in a fixed order. It
 * creates the holder only when every one of them is found. Otherwise it throws an exception whose
 * message carries the resource name of the first id that could not be found.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGhinTournamentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout arrowPanel;

  @NonNull
  public final TextView tournamentsArrow;

  @NonNull
  public final LinearLayout tournamentsBackground;

  @NonNull
  public final ImageView tournamentsImage;

  /**
   * Its type comes from the circleimageview library, and bind's assignment casts the lookup result
   * to that class, so a plain ImageView with this id would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView tournamentsImageBackground;

  @NonNull
  public final RelativeLayout tournamentsImageWrapper;

  @NonNull
  public final TextView tournamentsText;

  private ItemGhinTournamentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout arrowPanel, @NonNull TextView tournamentsArrow,
      @NonNull LinearLayout tournamentsBackground, @NonNull ImageView tournamentsImage,
      @NonNull CircleImageView tournamentsImageBackground,
      @NonNull RelativeLayout tournamentsImageWrapper, @NonNull TextView tournamentsText) {
    this.rootView = rootView;
    this.arrowPanel = arrowPanel;
    this.tournamentsArrow = tournamentsArrow;
    this.tournamentsBackground = tournamentsBackground;
    this.tournamentsImage = tournamentsImage;
    this.tournamentsImageBackground = tournamentsImageBackground;
    this.tournamentsImageWrapper = tournamentsImageWrapper;
    this.tournamentsText = tournamentsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it create layout params of the
    // parent's kind, and the view is attached by hand just after. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinTournamentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A missing view breaks out of this block with id still set to that view, so lookups run in
    // the order written and only the first missing one is reported. For example, if
    // tournaments_image and tournaments_text are both absent, the message names tournaments_image,
    // because its check comes first.
    missingId: {
      id = R.id.arrow_panel;
      // The result is cast on assignment, so a view with this id that is not a RelativeLayout
      // throws ClassCastException, not the missing-view message.
      RelativeLayout arrowPanel = ViewBindings.findChildViewById(rootView, id);
      if (arrowPanel == null) {
        break missingId;
      }

      id = R.id.tournaments_arrow;
      TextView tournamentsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsArrow == null) {
        break missingId;
      }

      id = R.id.tournaments_background;
      LinearLayout tournamentsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsBackground == null) {
        break missingId;
      }

      id = R.id.tournaments_image;
      ImageView tournamentsImage = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsImage == null) {
        break missingId;
      }

      id = R.id.tournaments_image_background;
      CircleImageView tournamentsImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsImageBackground == null) {
        break missingId;
      }

      id = R.id.tournaments_image_wrapper;
      RelativeLayout tournamentsImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsImageWrapper == null) {
        break missingId;
      }

      id = R.id.tournaments_text;
      TextView tournamentsText = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsText == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null. The cast makes a layout whose top view
      // is not a ConstraintLayout fail here with ClassCastException.
      return new ItemGhinTournamentsBinding((ConstraintLayout) rootView, arrowPanel,
          tournamentsArrow, tournamentsBackground, tournamentsImage, tournamentsImageBackground,
          tournamentsImageWrapper, tournamentsText);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/arrow_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
