/*
 * Binds the item_ghin_home_championships_and_social_row layout, a RelativeLayout holding two cards
 * along with image and text children. Both inflate overloads pass the new tree to bind. bind
 * resolves all seven required children by id in alphabetical order of their ids, then hands them
 * and the cast root to the private constructor. If any lookup returns null, the id current at that
 * moment is turned into a resource name and thrown in a NullPointerException, so only the first
 * missing view in that order is reported.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHomeChampionshipsAndSocialRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView associationImageChampionship;

  @NonNull
  public final TextView associationTxt;

  @NonNull
  public final CardView cardChampionships;

  @NonNull
  public final CardView cardSocialMedia;

  /**
   * Typed as a plain View, so bind accepts any view type under center_shim and checks only that it
   * is present.
   */
  @NonNull
  public final View centerShim;

  @NonNull
  public final TextView championshipsText;

  @NonNull
  public final ImageView socialMediaPlatformLogo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemGhinHomeChampionshipsAndSocialRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView associationImageChampionship, @NonNull TextView associationTxt,
      @NonNull CardView cardChampionships, @NonNull CardView cardSocialMedia,
      @NonNull View centerShim, @NonNull TextView championshipsText,
      @NonNull ImageView socialMediaPlatformLogo) {
    this.rootView = rootView;
    this.associationImageChampionship = associationImageChampionship;
    this.associationTxt = associationTxt;
    this.cardChampionships = cardChampionships;
    this.cardSocialMedia = cardSocialMedia;
    this.centerShim = centerShim;
    this.championshipsText = championshipsText;
    this.socialMediaPlatformLogo = socialMediaPlatformLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomeChampionshipsAndSocialRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomeChampionshipsAndSocialRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The third argument stays false so the returned view
    // is this row's root, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_ghin_home_championships_and_social_row, parent, false);
    // A null parent with attachToParent true throws on addView; the one-argument inflate avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomeChampionshipsAndSocialRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.association_image_championship;
      ImageView associationImageChampionship = ViewBindings.findChildViewById(rootView, id);
      if (associationImageChampionship == null) {
        break missingId;
      }

      id = R.id.association_txt;
      TextView associationTxt = ViewBindings.findChildViewById(rootView, id);
      if (associationTxt == null) {
        break missingId;
      }

      id = R.id.card_championships;
      CardView cardChampionships = ViewBindings.findChildViewById(rootView, id);
      if (cardChampionships == null) {
        break missingId;
      }

      id = R.id.card_social_media;
      CardView cardSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardSocialMedia == null) {
        break missingId;
      }

      id = R.id.center_shim;
      View centerShim = ViewBindings.findChildViewById(rootView, id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.championships_text;
      TextView championshipsText = ViewBindings.findChildViewById(rootView, id);
      if (championshipsText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all seven children were found.
      id = R.id.social_media_platform_logo;
      ImageView socialMediaPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaPlatformLogo == null) {
        break missingId;
      }

      return new ItemGhinHomeChampionshipsAndSocialRowBinding((RelativeLayout) rootView,
          associationImageChampionship, associationTxt, cardChampionships, cardSocialMedia,
          centerShim, championshipsText, socialMediaPlatformLogo);
    }
    // Example: if card_social_media is absent, id still holds R.id.card_social_media, so the
    // message ends with a package:type/entry name for that id. getResourceName itself throws if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
