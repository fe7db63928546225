/*
 * Holds typed references to the views of an album list item: a name label, a thumbnail drawn by
 * the app's CustomImageView, a second image, and an inner RelativeLayout. The inflate overloads
 * build the tree and call bind, which looks up the four children by id in a fixed order and only
 * then calls the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partial holder.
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
import com.alrilio.android.leaguegenius.ui.CustomImageView;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumItemName;

  @NonNull
  public final CustomImageView albumItemThumb;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumItemName,
      @NonNull CustomImageView albumItemThumb, @NonNull ImageView imageView2,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.albumItemName = albumItemName;
    this.albumItemThumb = albumItemThumb;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the item's own root is returned; a parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Each break skips the constructor and leaves id at the lookup that failed.
    missingId: {
      id = R.id.album_item_name;
      TextView albumItemName = ViewBindings.findChildViewById(rootView, id);
      if (albumItemName == null) {
        break missingId;
      }

      id = R.id.album_item_thumb;
      CustomImageView albumItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (albumItemThumb == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      // findChildViewById searches only below rootView, so this lookup can never return the root
      // itself.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new ItemAlbumBinding((RelativeLayout) rootView, albumItemName, albumItemThumb,
          imageView2, relativeLayout);
    }
    // The missing id is reported by resource name; for example, an absent imageView2 leaves id at
    // R.id.imageView2, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
