/*
 * Maps the item_ghin_tee layout onto a holder with a RelativeLayout root, an ImageView, three
 * TextViews and a nested RelativeLayout. The inflate overloads create the tree and pass the root
 * to bind. bind looks up the children by ID and fails with a named exception on the first one
 * absent. The root field and getRoot refer to the same view.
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

public final class ItemGhinTeeBinding implements ViewBinding {
  /**
   * getRoot returns this. bind stores the same object in the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoChecked;

  @NonNull
  public final TextView ratings;

  /**
   * This is the layout root, exposed as a field. bind casts it from rootView instead of searching
   * for an ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout saveArea;

  @NonNull
  public final TextView teeName;

  private ItemGhinTeeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull TextView logoChecked, @NonNull TextView ratings, @NonNull RelativeLayout root,
      @NonNull RelativeLayout saveArea, @NonNull TextView teeName) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.ratings = ratings;
    this.root = root;
    this.saveArea = saveArea;
    this.teeName = teeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinTeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinTeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here so that inflate returns the layout root. The parent only
    // provides layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_ghin_tee, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinTeeBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break out of the block carries the ID of the first
    // missing view to the throw. With logo and logo_checked present but ratings missing, the
    // message names ratings.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_checked;
      TextView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      id = R.id.ratings;
      TextView ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      // This reuses the root rather than looking it up. A root that is not a RelativeLayout throws
      // a ClassCastException before save_area is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save_area;
      RelativeLayout saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
        break missingId;
      }

      id = R.id.tee_name;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

      return new ItemGhinTeeBinding((RelativeLayout) rootView, logo, logoChecked, ratings, root,
          saveArea, teeName);
    }
    // getResourceName gives the package:type/entry form of the ID, so the failing view is readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
