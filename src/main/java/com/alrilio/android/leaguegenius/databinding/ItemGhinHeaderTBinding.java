/*
 * Wraps one inflated instance of the item_ghin_header_t layout and gives callers typed references
 * to its root LinearLayout and five required children. Either inflate overload builds the view
 * tree and passes it to bind, and bind can also be called on a tree made elsewhere. bind looks up
 * each child by id in a fixed order and only then calls the private constructor. A missing child
 * stops construction with a NullPointerException naming that id, so a binding object exists only
 * when all five views were found.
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

public final class ItemGhinHeaderTBinding implements ViewBinding {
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

  private ItemGhinHeaderTBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemGhinHeaderTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHeaderTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the inflated root. Attaching here would return parent instead, and bind
    // would then search the wrong view. Callers must pass a non-null parent whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_ghin_header_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHeaderTBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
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

      // The cast to LinearLayout runs only after all five lookups succeed, so a root of another
      // type fails with ClassCastException rather than with the missing-view error.
      return new ItemGhinHeaderTBinding((LinearLayout) rootView, gpsButton, gpsIcon, gpsText,
          header, pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
