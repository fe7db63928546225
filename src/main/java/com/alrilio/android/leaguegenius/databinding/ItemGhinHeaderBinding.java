/*
 * Wraps an inflated header layout with a LinearLayout root, holding typed references to a
 * ConstraintLayout button, an ImageView, two TextViews and a RelativeLayout. The inflate overloads
 * create the view from the header layout resource and hand it to bind, and bind may also be used
 * on a view that is already inflated. bind looks up the five children in a fixed order and throws
 * on the first absent one, so a returned binding never holds a null field.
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

/**
 * Instances come only from bind through the private constructor; the public final fields give
 * fixed direct access to the views.
 */
public final class ItemGhinHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout gpsButton;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView gpsText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView pageTitle;

  private ItemGhinHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gpsButton, @NonNull ImageView gpsIcon, @NonNull TextView gpsText,
      @NonNull RelativeLayout header, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.gpsButton = gpsButton;
    this.gpsIcon = gpsIcon;
    this.gpsText = gpsText;
    this.header = header;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemGhinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent serves only for
    // LayoutParams and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_ghin_header, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order gps_button, gps_icon, gps_text, header, page_title; the first null
    // breaks out with id still set, so a layout lacking both gps_text and header reports gps_text.
    missingId: {
      id = R.id.gps_button;
      ConstraintLayout gpsButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsButton == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.gps_text;
      TextView gpsText = ViewBindings.findChildViewById(rootView, id);
      if (gpsText == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups pass; any other root
      // type throws ClassCastException.
      return new ItemGhinHeaderBinding((LinearLayout) rootView, gpsButton, gpsIcon, gpsText, header,
          pageTitle);
    }
    // Reached only through a break; the resource name of the failing id becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
