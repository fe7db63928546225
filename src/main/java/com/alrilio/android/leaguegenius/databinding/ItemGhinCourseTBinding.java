/*
 * Binds the item_ghin_course_t layout: a RelativeLayout root holding three TextViews with IDs
 * address, subtitle and title. inflate builds the tree and hands it to bind. bind looks up the
 * three IDs in order and returns a binding over them, or throws naming the first one that is
 * missing.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinCourseTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Refers to the same view as rootView; bind obtains it by a cast instead of an ID search.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemGhinCourseTBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout item, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.item = item;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false and the new root is what
    // is returned; attaching happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_course_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinCourseTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup ends the block with id set to that view's ID; for example, with
    // address and subtitle present but title missing, the message names title.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout.
      RelativeLayout item = (RelativeLayout) rootView;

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

      return new ItemGhinCourseTBinding((RelativeLayout) rootView, address, item, subtitle, title);
    }
    // Reached only after a break; id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
