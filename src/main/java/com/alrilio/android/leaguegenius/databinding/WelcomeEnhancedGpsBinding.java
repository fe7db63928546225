/*
 * Binds the welcome_enhanced_gps layout, whose root is a ConstraintLayout, to final fields for its
 * buttons, images, text views, two Guidelines and a nested ConstraintLayout. Both inflate
 * overloads create the tree and send its root through bind, which finds each of the fourteen
 * children by id in a fixed order. A missing child stops the search at once and produces a
 * NullPointerException naming it, so a returned binding never has an unset field. The root itself
 * is kept separately and exposed through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class WelcomeEnhancedGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView mapImage;

  /**
   * A ConstraintLayout nested below the root, found by the same descendant search as the other
   * fields. It is distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final ImageView phoneImage;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. It is held here like any other
   * child so code can reach its layout parameters.
   */
  @NonNull
  public final Guideline phoneMaxGuideline;

  @NonNull
  public final Button playWithGps;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button takeATour;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topOfScreen;

  /**
   * Private, so only bind creates instances, and only after each of its fourteen lookups has
   * returned a view.
   */
  private WelcomeEnhancedGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView closeBtn,
      @NonNull ImageView gpsIcon, @NonNull LinearLayout infoBox, @NonNull TextView infoText,
      @NonNull ImageView mapImage, @NonNull ConstraintLayout phoneContainer,
      @NonNull ImageView phoneImage, @NonNull Guideline phoneMaxGuideline,
      @NonNull Button playWithGps, @NonNull TextView subtitle, @NonNull Button takeATour,
      @NonNull TextView title, @NonNull Guideline topOfScreen) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.closeBtn = closeBtn;
    this.gpsIcon = gpsIcon;
    this.infoBox = infoBox;
    this.infoText = infoText;
    this.mapImage = mapImage;
    this.phoneContainer = phoneContainer;
    this.phoneImage = phoneImage;
    this.phoneMaxGuideline = phoneMaxGuideline;
    this.playWithGps = playWithGps;
    this.subtitle = subtitle;
    this.takeATour = takeATour;
    this.title = title;
    this.topOfScreen = topOfScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeEnhancedGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeEnhancedGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point so that inflate returns the new root, which bind needs.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.welcome_enhanced_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeEnhancedGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Returning from inside the block means the code after it runs only on a failed lookup, with
    // id still naming the child that was not found.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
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

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.phone_container;
      // The declared ConstraintLayout type is applied to the lookup's result, so a differently
      // typed view with this id throws ClassCastException instead of reaching the missing-view
      // message.
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phone_max_guideline;
      Guideline phoneMaxGuideline = ViewBindings.findChildViewById(rootView, id);
      if (phoneMaxGuideline == null) {
        break missingId;
      }

      id = R.id.play_with_gps;
      Button playWithGps = ViewBindings.findChildViewById(rootView, id);
      if (playWithGps == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.take_a_tour;
      Button takeATour = ViewBindings.findChildViewById(rootView, id);
      if (takeATour == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_of_screen;
      Guideline topOfScreen = ViewBindings.findChildViewById(rootView, id);
      if (topOfScreen == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new WelcomeEnhancedGpsBinding((ConstraintLayout) rootView, buttonContainer, closeBtn,
          gpsIcon, infoBox, infoText, mapImage, phoneContainer, phoneImage, phoneMaxGuideline,
          playWithGps, subtitle, takeATour, title, topOfScreen);
    }
    // For example, if take_a_tour is missing, the eleven lookups before it succeed, id equals
    // R.id.take_a_tour, and title and top_of_screen are never looked up. The message gives that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
