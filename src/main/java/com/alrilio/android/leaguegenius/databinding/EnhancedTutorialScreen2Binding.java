/*
 * Gives typed access to the views of the enhanced_tutorial_screen2 layout. inflate creates the
 * tree and passes its root to bind, which resolves six required children by id and keeps them with
 * the ConstraintLayout root in final fields. If an id is absent, bind throws NullPointerException
 * naming the first one it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class EnhancedTutorialScreen2Binding implements ViewBinding {
  /**
   * Private, and returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final ImageView phoneImage;

  /**
   * Declared as plain View, so bind accepts any view class with id red_line, while the other
   * fields need their exact types.
   */
  @NonNull
  public final View redLine;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSub;

  private EnhancedTutorialScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gpsIcon, @NonNull ImageView phoneImage, @NonNull View redLine,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView titleSub) {
    this.rootView = rootView;
    this.gpsIcon = gpsIcon;
    this.phoneImage = phoneImage;
    this.redLine = redLine;
    this.subtitle = subtitle;
    this.title = title;
    this.titleSub = titleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhancedTutorialScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancedTutorialScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, as bind
    // requires; parent only supplies layout params.
    View root = inflater.inflate(R.layout.enhanced_tutorial_screen2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancedTutorialScreen2Binding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.gps_icon;
      // If the view under gps_icon is not an ImageView, this assignment throws ClassCastException
      // instead of following the missing-id path.
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.red_line;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_sub;
      TextView titleSub = ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }

      // Runs only when every lookup has found its view; the cast assumes a ConstraintLayout root.
      return new EnhancedTutorialScreen2Binding((ConstraintLayout) rootView, gpsIcon, phoneImage,
          redLine, subtitle, title, titleSub);
    }
    // Order matters: if phone_image and title are both absent, the message names phone_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
