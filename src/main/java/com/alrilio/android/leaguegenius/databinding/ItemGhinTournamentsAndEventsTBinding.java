/*
 * Holds typed references to the views of one inflated row layout (a logo image, the area around
 * it, a title and a subtitle), so callers look each view up only once. Both inflate overloads
 * funnel into bind, which finds every view by id in a fixed order. It constructs the holder only
 * if all are present, and otherwise throws with the first missing id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinTournamentsAndEventsTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoArea;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemGhinTournamentsAndEventsTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logo, @NonNull RelativeLayout logoArea, @NonNull RelativeLayout root,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoArea = logoArea;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinTournamentsAndEventsTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view carries no container layout
    // params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinTournamentsAndEventsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params matching its type, and
    // attaching is done manually afterwards. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_tournaments_and_events_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinTournamentsAndEventsTBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A null lookup breaks out of this block with id left on the view that was missing, so checks
    // run top to bottom and only the first absent view is named. For example, if subtitle and
    // title are both missing, only subtitle is reported.
    missingId: {
      id = R.id.logo;
      // The lookup result is cast on assignment, so a view that has this id but is not an
      // ImageView throws ClassCastException, not the missing-view error.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_area;
      RelativeLayout logoArea = ViewBindings.findChildViewById(rootView, id);
      if (logoArea == null) {
        break missingId;
      }

      // The root is taken from rootView directly, not looked up, so a layout whose top view is not
      // a RelativeLayout fails with ClassCastException at this line.
      RelativeLayout root = (RelativeLayout) rootView;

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

      return new ItemGhinTournamentsAndEventsTBinding((RelativeLayout) rootView, logo, logoArea,
          root, subtitle, title);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/logo_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
