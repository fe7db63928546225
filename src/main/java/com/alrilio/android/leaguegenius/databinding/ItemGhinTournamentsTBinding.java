/*
 * Holds typed references to the views of one inflated card layout: an arrow panel and arrow text,
 * a background row, an image inside a wrapper over a circular background image, and a text label.
 * Both inflate overloads end in bind, which resolves seven views by id in a set order. It builds
 * the holder only if all seven are found. If any lookup comes back null, it throws an exception
 * carrying the resource name of the first id that was missing.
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

public final class ItemGhinTournamentsTBinding implements ViewBinding {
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
   * Typed as the circleimageview library's class, and bind casts the lookup to it on assignment,
   * so any other view type with this id fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView tournamentsImageBackground;

  @NonNull
  public final RelativeLayout tournamentsImageWrapper;

  @NonNull
  public final TextView tournamentsText;

  private ItemGhinTournamentsTBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGhinTournamentsTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no container layout params
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinTournamentsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can produce layout params for that container
    // type, and attaching happens manually afterwards. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ghin_tournaments_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinTournamentsTBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Every null lookup breaks out of this block with id still pointing at that view, so the
    // checks run in source order and only the first missing view is named. For instance, with
    // arrow_panel present but tournaments_arrow and tournaments_background absent, the message
    // names tournaments_arrow.
    missingId: {
      id = R.id.arrow_panel;
      // Cast on assignment, so a view carrying this id but of another type raises
      // ClassCastException, not the missing-view error.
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

      // Runs only once all seven views are found. The cast throws ClassCastException when the
      // layout's top view is not a ConstraintLayout.
      return new ItemGhinTournamentsTBinding((ConstraintLayout) rootView, arrowPanel,
          tournamentsArrow, tournamentsBackground, tournamentsImage, tournamentsImageBackground,
          tournamentsImageWrapper, tournamentsText);
    }
    // getResourceName returns the package:type/entry name, for example ending in
    // id/tournaments_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
