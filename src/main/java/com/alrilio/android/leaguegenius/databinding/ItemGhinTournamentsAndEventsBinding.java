/*
 * Holds typed references to the views of one inflated row layout (a logo image, the area around
 * it, a title and a subtitle), so callers look each view up only once. Both inflate overloads end
 * in bind, which finds every view by id in a fixed order. It builds the holder only when all of
 * them are found, and otherwise throws an exception naming the first id that was missing.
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

public final class ItemGhinTournamentsAndEventsBinding implements ViewBinding {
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

  private ItemGhinTournamentsAndEventsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGhinTournamentsAndEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinTournamentsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params suited
    // to the parent's type, and the view is then added by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ghin_tournaments_and_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinTournamentsAndEventsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing,
    // so the checks run in order and only the first absent view is reported. For example, with
    // logo present but logo_area absent, the message names logo_area.
    missingId: {
      id = R.id.logo;
      // The generic lookup is cast on assignment, so a view with this id but a different widget
      // type fails here with ClassCastException, not with the missing-view message.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_area;
      RelativeLayout logoArea = ViewBindings.findChildViewById(rootView, id);
      if (logoArea == null) {
        break missingId;
      }

      // The root is not searched for by id: it is rootView itself, cast. A layout whose top view
      // is not a RelativeLayout therefore fails here with ClassCastException.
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

      return new ItemGhinTournamentsAndEventsBinding((RelativeLayout) rootView, logo, logoArea,
          root, subtitle, title);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
