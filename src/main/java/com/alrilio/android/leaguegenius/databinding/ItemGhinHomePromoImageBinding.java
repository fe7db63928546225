/*
 * Binds the item_ghin_home_promo_image layout: a CardView root with one required photo ImageView.
 * inflate delegates to bind, which takes the card from the root itself and finds the photo by id.
 * If the photo is absent, bind throws a NullPointerException carrying the photo's resource name.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHomePromoImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final CardView cardPromoImage1;

  @NonNull
  public final ImageView photo;

  private ItemGhinHomePromoImageBinding(@NonNull CardView rootView,
      @NonNull CardView cardPromoImage1, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.cardPromoImage1 = cardPromoImage1;
    this.photo = photo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomePromoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomePromoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_home_promo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomePromoImageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root that is not a CardView throws
      // ClassCastException even when photo exists. No break can happen before id is assigned,
      // because the code after the block reads id.
      CardView cardPromoImage1 = (CardView) rootView;

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ItemGhinHomePromoImageBinding((CardView) rootView, cardPromoImage1, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
