/*
 * Holds the image and title of one feature row and builds them from an existing view. bind looks
 * up each required child by id and, when one is absent, throws with that id's resource name. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.USGATextView;

public final class ItemFeatureBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageFeature;

  public final USGATextView textTitle;

  public ItemFeatureBinding(ConstraintLayout rootView, ImageView imageFeature,
      USGATextView textTitle) {
    this.rootView = rootView;
    this.imageFeature = imageFeature;
    this.textTitle = textTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFeatureBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one error path, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.imageFeature;
      ImageView imageFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageFeature == null) {
        break missingId;
      }

      id = R.id.textTitle;
      USGATextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemFeatureBinding((ConstraintLayout) rootView, imageFeature, textTitle);
    }
    // Example: if the title view is absent, id holds R.id.textTitle and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
