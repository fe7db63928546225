/*
 * Gives typed access to the ghin_rewind_association_item layout: an image and two text views
 * inside a CardView root. inflate builds the layout without attaching it and passes the root to
 * bind, adding it to the parent only when asked. bind finds the three children and throws with the
 * resource name of the first one missing.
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

public final class GhinRewindAssociationItemBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot. bind casts the passed view to this type, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView associationImage;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final TextView memberSinceTxt;

  private GhinRewindAssociationItemBinding(@NonNull CardView rootView,
      @NonNull ImageView associationImage, @NonNull TextView associationName,
      @NonNull TextView memberSinceTxt) {
    this.rootView = rootView;
    this.associationImage = associationImage;
    this.associationName = associationName;
    this.memberSinceTxt = memberSinceTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinRewindAssociationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindAssociationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the card itself. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.ghin_rewind_association_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindAssociationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the checks is association_image, association_name, member_since_txt. Only the
    // first missing one is reported.
    missingId: {
      id = R.id.association_image;
      ImageView associationImage = ViewBindings.findChildViewById(rootView, id);
      if (associationImage == null) {
        break missingId;
      }

      id = R.id.association_name;
      TextView associationName = ViewBindings.findChildViewById(rootView, id);
      if (associationName == null) {
        break missingId;
      }

      id = R.id.member_since_txt;
      TextView memberSinceTxt = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. That is why the constructor can keep
      // its NonNull contract.
      return new GhinRewindAssociationItemBinding((CardView) rootView, associationImage,
          associationName, memberSinceTxt);
    }
    // id here is the one whose lookup returned null. getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
