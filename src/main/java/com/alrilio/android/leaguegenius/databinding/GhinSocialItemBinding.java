/*
 * Holds typed references to the views of a social feed item layout whose root is a LinearLayout.
 * The inflate overloads build the tree and call bind, which looks up five child views by id and
 * takes one more reference from the root itself. The private constructor is reached only from bind
 * once every lookup has succeeded. Otherwise bind throws a NullPointerException that names the
 * first id not found.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinSocialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView socialDate;

  @NonNull
  public final TextView socialTitle;

  @NonNull
  public final ImageView twitterImage;

  private GhinSocialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull LinearLayout item, @NonNull TextView socialDate,
      @NonNull TextView socialTitle, @NonNull ImageView twitterImage) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.item = item;
    this.socialDate = socialDate;
    this.socialTitle = socialTitle;
    this.twitterImage = twitterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the item's own root comes back; the parent,
    // if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.ghin_social_item, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinSocialItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out here, skipping the constructor, with id still set to the missing
    // view's id.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // There is no id lookup for item: it is the root cast to LinearLayout, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.social_date;
      TextView socialDate = ViewBindings.findChildViewById(rootView, id);
      if (socialDate == null) {
        break missingId;
      }

      id = R.id.social_title;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      id = R.id.twitter_image;
      ImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      return new GhinSocialItemBinding((LinearLayout) rootView, content, image, item, socialDate,
          socialTitle, twitterImage);
    }
    // Converts the failing id to its resource name; for example, a missing social_date is reported
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
