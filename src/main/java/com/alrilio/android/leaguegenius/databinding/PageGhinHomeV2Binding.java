/*
 * Holds typed references to the views of R.layout.page_ghin_home_v2 that the code looks up: a
 * footer wrapped as an ItemGhinFooterBinding, a scroll view, and a group of status views. Either
 * inflate method passes the inflated root to bind. bind checks ten ids in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so a returned binding has every
 * field set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Uses the same R.id constants as PageGhinHomeTBinding for the views it shares with it, but has no
 * separate root field and none of that class's association, club, handicap or button fields.
 */
public final class PageGhinHomeV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the footer_layout view, not the view itself.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final TextView golferNameStatus;

  @NonNull
  public final TextView hiStatus;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView statusAssociationImage;

  @NonNull
  public final LinearLayout statusAssociationLayout;

  @NonNull
  public final TextView statusAssociationName;

  @NonNull
  public final RelativeLayout statusGolferLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ImageButton statusNotificationIcon;

  /**
   * Stores the references unchanged. The call at the end of bind must pass them in this order,
   * because several share a type and a swap would still compile.
   */
  private PageGhinHomeV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull TextView golferNameStatus,
      @NonNull TextView hiStatus, @NonNull ScrollView scrollView,
      @NonNull ImageView statusAssociationImage, @NonNull LinearLayout statusAssociationLayout,
      @NonNull TextView statusAssociationName, @NonNull RelativeLayout statusGolferLayout,
      @NonNull LinearLayout statusLayout, @NonNull ImageButton statusNotificationIcon) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.golferNameStatus = golferNameStatus;
    this.hiStatus = hiStatus;
    this.scrollView = scrollView;
    this.statusAssociationImage = statusAssociationImage;
    this.statusAssociationLayout = statusAssociationLayout;
    this.statusAssociationName = statusAssociationName;
    this.statusGolferLayout = statusGolferLayout;
    this.statusLayout = statusLayout;
    this.statusNotificationIcon = statusNotificationIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with false still lets the
   * inflater build layout params from parent, and addView then attaches the root, so bind gets the
   * layout root rather than parent.
   */
  @NonNull
  public static PageGhinHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinHomeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the break exits with id still holding the failed id. The thrown message
    // therefore names the first missing view in this order, starting with footer_layout.
    missingId: {
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Exceptions from ItemGhinFooterBinding.bind propagate unchanged rather than through the
      // missing-id message.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.golfer_name_status;
      TextView golferNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (golferNameStatus == null) {
        break missingId;
      }

      id = R.id.hi_status;
      TextView hiStatus = ViewBindings.findChildViewById(rootView, id);
      if (hiStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_association_image;
      ImageView statusAssociationImage = ViewBindings.findChildViewById(rootView, id);
      if (statusAssociationImage == null) {
        break missingId;
      }

      id = R.id.status_association_layout;
      LinearLayout statusAssociationLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusAssociationLayout == null) {
        break missingId;
      }

      id = R.id.status_association_name;
      TextView statusAssociationName = ViewBindings.findChildViewById(rootView, id);
      if (statusAssociationName == null) {
        break missingId;
      }

      id = R.id.status_golfer_layout;
      RelativeLayout statusGolferLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusGolferLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_notification_icon;
      ImageButton statusNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusNotificationIcon == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException if the top view is
      // another type, even after every id was found.
      return new PageGhinHomeV2Binding((RelativeLayout) rootView, binding_footerLayout,
          golferNameStatus, hiStatus, scrollView, statusAssociationImage, statusAssociationLayout,
          statusAssociationName, statusGolferLayout, statusLayout, statusNotificationIcon);
    }
    // getResourceName converts the saved id to its full resource name for the message, and it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
