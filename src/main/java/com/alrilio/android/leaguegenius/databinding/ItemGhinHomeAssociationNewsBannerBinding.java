/*
 * Binds the item_ghin_home_association_news_banner layout, whose root is a CardView, and gives
 * typed access to the banner text and icon. inflate builds the tree and delegates to bind. bind
 * checks the text first, then the icon, and throws a NullPointerException naming the first id it
 * cannot find. The root is exposed twice, as getRoot() and as cardAssociationNewsBanner.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHomeAssociationNewsBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView associationNewsText;

  /**
   * This is the same object as rootView; bind takes it from the root cast rather than from an id
   * lookup.
   */
  @NonNull
  public final CardView cardAssociationNewsBanner;

  @NonNull
  public final ImageView icon;

  private ItemGhinHomeAssociationNewsBannerBinding(@NonNull CardView rootView,
      @NonNull TextView associationNewsText, @NonNull CardView cardAssociationNewsBanner,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.associationNewsText = associationNewsText;
    this.cardAssociationNewsBanner = cardAssociationNewsBanner;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomeAssociationNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomeAssociationNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind always receives this layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.item_ghin_home_association_news_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomeAssociationNewsBannerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.association_news_text;
      TextView associationNewsText = ViewBindings.findChildViewById(rootView, id);
      if (associationNewsText == null) {
        break missingId;
      }

      // This cast sits between the two lookups. If association_news_text is missing, the error
      // names that id. If the text is present but the root is not a CardView, this line throws
      // ClassCastException before icon is checked.
      CardView cardAssociationNewsBanner = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemGhinHomeAssociationNewsBannerBinding((CardView) rootView, associationNewsText,
          cardAssociationNewsBanner, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
