/*
 * Holds typed references to every view of the page_ghin_home layout that the rest of the app reads
 * or updates. Both inflate overloads end in bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds each required view by ID, one after another, and wraps the included footer
 * in its own binding. The first lookup that comes back null aborts the whole bind with an
 * exception naming that ID. Every field is final and set once in the private constructor, so a
 * returned instance always has all of its views present.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PageGhinHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView associationImage;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library. The view with ID
   * association_image_background must be that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView associationImageBackground;

  @NonNull
  public final LinearLayout associationLayout;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button chCalculatorBtn;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final LinearLayout content;

  /**
   * A nested binding for the included footer, not a View. Its fields expose the footer's children,
   * and its getRoot gives the footer view.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final TextView golferName;

  @NonNull
  public final TextView golferNameStatus;

  @NonNull
  public final RelativeLayout golferStatusBar;

  @NonNull
  public final RelativeLayout handicapIndexLayout;

  @NonNull
  public final TextView handicapIndexTxt;

  @NonNull
  public final TextView hiStatus;

  /**
   * A view separate from hiStatus, with its own ID hi_status9. bind requires both, so removing
   * either from the layout makes binding fail.
   */
  @NonNull
  public final TextView hiStatus9;

  @NonNull
  public final TextView hiStatusTxt;

  /**
   * Paired with hiStatusTxt in the same way hiStatus9 is paired with hiStatus. It has its own ID
   * hi_status_txt9 and is required independently.
   */
  @NonNull
  public final TextView hiStatusTxt9;

  @NonNull
  public final TextView hiValue;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout lowHiLayout;

  @NonNull
  public final TextView lowHiTxt;

  @NonNull
  public final TextView lowHiValue;

  @NonNull
  public final LinearLayout nameClubLayout;

  /**
   * An ImageButton, not a plain ImageView. The view with ID notification_icon must be an
   * ImageButton or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageButton notificationIcon;

  @NonNull
  public final Button postScoreBtn;

  @NonNull
  public final RelativeLayout primaryLayout;

  /**
   * The same object as rootView, obtained in bind by casting the view passed in rather than by an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sentryHeader;

  /**
   * The status_* views are distinct from their unprefixed counterparts, for example
   * statusAssociationImage versus associationImage. Each has its own ID, and bind requires all of
   * them.
   */
  @NonNull
  public final ImageView statusAssociationImage;

  /**
   * Also a CircleImageView, so the view with ID status_association_image_background must be of
   * that class.
   */
  @NonNull
  public final CircleImageView statusAssociationImageBackground;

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
   * Private, so construction goes only through bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private PageGhinHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView associationImage,
      @NonNull CircleImageView associationImageBackground,
      @NonNull LinearLayout associationLayout, @NonNull TextView associationName,
      @NonNull LinearLayout buttonsLayout, @NonNull Button chCalculatorBtn,
      @NonNull TextView clubName, @NonNull LinearLayout content,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull TextView golferName,
      @NonNull TextView golferNameStatus, @NonNull RelativeLayout golferStatusBar,
      @NonNull RelativeLayout handicapIndexLayout, @NonNull TextView handicapIndexTxt,
      @NonNull TextView hiStatus, @NonNull TextView hiStatus9, @NonNull TextView hiStatusTxt,
      @NonNull TextView hiStatusTxt9, @NonNull TextView hiValue, @NonNull TextView info,
      @NonNull LinearLayout lowHiLayout, @NonNull TextView lowHiTxt, @NonNull TextView lowHiValue,
      @NonNull LinearLayout nameClubLayout, @NonNull ImageButton notificationIcon,
      @NonNull Button postScoreBtn, @NonNull RelativeLayout primaryLayout,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView,
      @NonNull ImageView sentryHeader, @NonNull ImageView statusAssociationImage,
      @NonNull CircleImageView statusAssociationImageBackground,
      @NonNull LinearLayout statusAssociationLayout, @NonNull TextView statusAssociationName,
      @NonNull RelativeLayout statusGolferLayout, @NonNull LinearLayout statusLayout,
      @NonNull ImageButton statusNotificationIcon) {
    this.rootView = rootView;
    this.associationImage = associationImage;
    this.associationImageBackground = associationImageBackground;
    this.associationLayout = associationLayout;
    this.associationName = associationName;
    this.buttonsLayout = buttonsLayout;
    this.chCalculatorBtn = chCalculatorBtn;
    this.clubName = clubName;
    this.content = content;
    this.footerLayout = footerLayout;
    this.golferName = golferName;
    this.golferNameStatus = golferNameStatus;
    this.golferStatusBar = golferStatusBar;
    this.handicapIndexLayout = handicapIndexLayout;
    this.handicapIndexTxt = handicapIndexTxt;
    this.hiStatus = hiStatus;
    this.hiStatus9 = hiStatus9;
    this.hiStatusTxt = hiStatusTxt;
    this.hiStatusTxt9 = hiStatusTxt9;
    this.hiValue = hiValue;
    this.info = info;
    this.lowHiLayout = lowHiLayout;
    this.lowHiTxt = lowHiTxt;
    this.lowHiValue = lowHiValue;
    this.nameClubLayout = nameClubLayout;
    this.notificationIcon = notificationIcon;
    this.postScoreBtn = postScoreBtn;
    this.primaryLayout = primaryLayout;
    this.root = root;
    this.scrollView = scrollView;
    this.sentryHeader = sentryHeader;
    this.statusAssociationImage = statusAssociationImage;
    this.statusAssociationImageBackground = statusAssociationImageBackground;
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
  public static PageGhinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is attached to nothing until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout
    // parameters from the container, while the add itself happens below. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.page_ghin_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinHomeBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress. After a break out of the labeled block, it still
    // holds the ID that returned null, and the code below the block uses it for the message.
    int id;
    missingId: {
      id = R.id.association_image;
      // The lookups follow a fixed order, and the first failure ends the bind. If
      // association_image is present but association_image_background is not, the break happens
      // with id equal to R.id.association_image_background, and nothing after it is looked up.
      ImageView associationImage = ViewBindings.findChildViewById(rootView, id);
      if (associationImage == null) {
        break missingId;
      }

      id = R.id.association_image_background;
      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // ID of an unrelated class fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      CircleImageView associationImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (associationImageBackground == null) {
        break missingId;
      }

      id = R.id.association_layout;
      LinearLayout associationLayout = ViewBindings.findChildViewById(rootView, id);
      if (associationLayout == null) {
        break missingId;
      }

      id = R.id.association_name;
      TextView associationName = ViewBindings.findChildViewById(rootView, id);
      if (associationName == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.ch_calculator_btn;
      Button chCalculatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (chCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Reached only after footerLayout has been found. Any view missing inside the footer is
      // reported by ItemGhinFooterBinding.bind with its own message.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.golfer_name;
      TextView golferName = ViewBindings.findChildViewById(rootView, id);
      if (golferName == null) {
        break missingId;
      }

      id = R.id.golfer_name_status;
      TextView golferNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (golferNameStatus == null) {
        break missingId;
      }

      id = R.id.golfer_status_bar;
      RelativeLayout golferStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (golferStatusBar == null) {
        break missingId;
      }

      id = R.id.handicap_index_layout;
      RelativeLayout handicapIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (handicapIndexLayout == null) {
        break missingId;
      }

      id = R.id.handicap_index_txt;
      TextView handicapIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (handicapIndexTxt == null) {
        break missingId;
      }

      id = R.id.hi_status;
      TextView hiStatus = ViewBindings.findChildViewById(rootView, id);
      if (hiStatus == null) {
        break missingId;
      }

      id = R.id.hi_status9;
      TextView hiStatus9 = ViewBindings.findChildViewById(rootView, id);
      if (hiStatus9 == null) {
        break missingId;
      }

      id = R.id.hi_status_txt;
      TextView hiStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiStatusTxt == null) {
        break missingId;
      }

      id = R.id.hi_status_txt9;
      TextView hiStatusTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (hiStatusTxt9 == null) {
        break missingId;
      }

      id = R.id.hi_value;
      TextView hiValue = ViewBindings.findChildViewById(rootView, id);
      if (hiValue == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.low_hi_layout;
      LinearLayout lowHiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowHiLayout == null) {
        break missingId;
      }

      id = R.id.low_hi_txt;
      TextView lowHiTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowHiTxt == null) {
        break missingId;
      }

      id = R.id.low_hi_value;
      TextView lowHiValue = ViewBindings.findChildViewById(rootView, id);
      if (lowHiValue == null) {
        break missingId;
      }

      id = R.id.name_club_layout;
      LinearLayout nameClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameClubLayout == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageButton notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.post_score_btn;
      Button postScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (postScoreBtn == null) {
        break missingId;
      }

      id = R.id.primary_layout;
      RelativeLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      // Unchecked cast of the passed view itself. A rootView that is not a RelativeLayout fails
      // here with ClassCastException, even though every earlier lookup succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      // This resource ID is written scrollView, unlike the snake_case IDs around it. The layout's
      // ID and this reference must match exactly for the lookup to find the view.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sentry_header;
      ImageView sentryHeader = ViewBindings.findChildViewById(rootView, id);
      if (sentryHeader == null) {
        break missingId;
      }

      id = R.id.status_association_image;
      ImageView statusAssociationImage = ViewBindings.findChildViewById(rootView, id);
      if (statusAssociationImage == null) {
        break missingId;
      }

      id = R.id.status_association_image_background;
      CircleImageView statusAssociationImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusAssociationImageBackground == null) {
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

      // The cast rootView and the local root are the same object, passed once for the private
      // rootView field and once for the public root field.
      return new PageGhinHomeBinding((RelativeLayout) rootView, associationImage,
          associationImageBackground, associationLayout, associationName, buttonsLayout,
          chCalculatorBtn, clubName, content, binding_footerLayout, golferName, golferNameStatus,
          golferStatusBar, handicapIndexLayout, handicapIndexTxt, hiStatus, hiStatus9,
          hiStatusTxt, hiStatusTxt9, hiValue, info, lowHiLayout, lowHiTxt, lowHiValue,
          nameClubLayout, notificationIcon, postScoreBtn, primaryLayout, root, scrollView,
          sentryHeader, statusAssociationImage, statusAssociationImageBackground,
          statusAssociationLayout, statusAssociationName, statusGolferLayout, statusLayout,
          statusNotificationIcon);
    }
    // getResourceName returns the package:id/entry form. A missing hi_value view, for example,
    // gives a message ending in ":id/hi_value". The exception type is NullPointerException even
    // though nothing here is dereferenced as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
