/*
 * Wraps the page_upload_photo layout, with a RelativeLayout root, in a binding with ten required
 * view fields. inflate produces the view tree and delegates to bind, and bind looks up each child
 * by id in order. Only when every lookup succeeds does it call the private constructor. Otherwise
 * it throws a NullPointerException naming the first missing id. One child is a CircleImageView
 * from the de.hdodenhof library, so that library must be on the classpath for this class to load.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PageUploadPhotoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backImage;

  /**
   * Typed as a TextView, matching the lookup in bind, so it offers TextView behaviour only.
   */
  @NonNull
  public final TextView galleryBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button uploadBtn;

  /**
   * Uses the library's CircleImageView type; the layout element must be that class for the lookup
   * to succeed.
   */
  @NonNull
  public final CircleImageView uploadPhoto;

  @NonNull
  public final ImageView uploadPhotoImage;

  /**
   * Reachable only from bind, which passes only views it has found and checked.
   */
  private PageUploadPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView backImage,
      @NonNull TextView galleryBtn, @NonNull RelativeLayout header,
      @NonNull LinearLayout linearLayout, @NonNull TextView menuImg, @NonNull TextView text,
      @NonNull TextView title, @NonNull Button uploadBtn, @NonNull CircleImageView uploadPhoto,
      @NonNull ImageView uploadPhotoImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.galleryBtn = galleryBtn;
    this.header = header;
    this.linearLayout = linearLayout;
    this.menuImg = menuImg;
    this.text = text;
    this.title = title;
    this.uploadBtn = uploadBtn;
    this.uploadPhoto = uploadPhoto;
    this.uploadPhotoImage = uploadPhotoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root gets LayoutParams only when a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root; attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.page_upload_photo, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and must contain all ten ids listed below, or this method
   * throws.
   */
  @NonNull
  public static PageUploadPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break here skips construction and falls through to the error path below with id set to the
    // failing lookup.
    missingId: {
      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      // The CircleImageView target type comes from this variable, so a plain ImageView at this id
      // would fail with ClassCastException instead of null.
      CircleImageView uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.upload_photo_image;
      ImageView uploadPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoImage == null) {
        break missingId;
      }

      // Every field is known to be non-null at this point.
      return new PageUploadPhotoBinding((RelativeLayout) rootView, backImage, galleryBtn, header,
          linearLayout, menuImg, text, title, uploadBtn, uploadPhoto, uploadPhotoImage);
    }
    // Turns the numeric id into its resource name; for example, a layout without upload_btn ends
    // with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
