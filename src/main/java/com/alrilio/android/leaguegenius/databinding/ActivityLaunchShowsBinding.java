/*
 * Binds the activity_launch_shows layout, rooted in a RelativeLayout, to twelve typed fields: text
 * views, a ListView, an animated GIF view, an ImageView and nested layouts. inflate builds the
 * tree and passes its root to bind. bind resolves each child by ID in declaration order. It either
 * constructs the binding with all twelve or throws naming the first one it could not find. Callers
 * read the public final fields directly, and getRoot returns the outer layout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLaunchShowsBinding implements ViewBinding {
  /**
   * The outer RelativeLayout itself, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backImage;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView firestickDevice;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * Resolved like any other child; the lookup's generic result is cast to GifImageView on
   * assignment, so a view of another type under this ID throws ClassCastException.
   */
  @NonNull
  public final GifImageView searchDevices;

  @NonNull
  public final RelativeLayout searchDevicesArea;

  @NonNull
  public final TextView searchDevicesText1;

  @NonNull
  public final TextView searchDevicesText2;

  @NonNull
  public final TextView title;

  /**
   * Every argument is required non-null, and only bind calls this private constructor, after each
   * child has been found.
   */
  private ActivityLaunchShowsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backImage, @NonNull TextView empty, @NonNull ListView firestickDevice,
      @NonNull RelativeLayout header, @NonNull LinearLayout linearLayout,
      @NonNull TextView menuImg, @NonNull ImageView refreshIcon,
      @NonNull GifImageView searchDevices, @NonNull RelativeLayout searchDevicesArea,
      @NonNull TextView searchDevicesText1, @NonNull TextView searchDevicesText2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.empty = empty;
    this.firestickDevice = firestickDevice;
    this.header = header;
    this.linearLayout = linearLayout;
    this.menuImg = menuImg;
    this.refreshIcon = refreshIcon;
    this.searchDevices = searchDevices;
    this.searchDevicesArea = searchDevicesArea;
    this.searchDevicesText1 = searchDevicesText1;
    this.searchDevicesText2 = searchDevicesText2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; when
    // attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_launch_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchShowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing child; a layout lacking both header and title reports header.
    missingId: {
      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.firestick_device;
      ListView firestickDevice = ViewBindings.findChildViewById(rootView, id);
      if (firestickDevice == null) {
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

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.search_devices;
      GifImageView searchDevices = ViewBindings.findChildViewById(rootView, id);
      if (searchDevices == null) {
        break missingId;
      }

      id = R.id.search_devices_area;
      RelativeLayout searchDevicesArea = ViewBindings.findChildViewById(rootView, id);
      if (searchDevicesArea == null) {
        break missingId;
      }

      id = R.id.search_devices_text_1;
      TextView searchDevicesText1 = ViewBindings.findChildViewById(rootView, id);
      if (searchDevicesText1 == null) {
        break missingId;
      }

      id = R.id.search_devices_text_2;
      TextView searchDevicesText2 = ViewBindings.findChildViewById(rootView, id);
      if (searchDevicesText2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityLaunchShowsBinding((RelativeLayout) rootView, backImage, empty,
          firestickDevice, header, linearLayout, menuImg, refreshIcon, searchDevices,
          searchDevicesArea, searchDevicesText1, searchDevicesText2, title);
    }
    // getResourceName turns the numeric ID into a readable name, and callers see a
    // NullPointerException carrying it for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
