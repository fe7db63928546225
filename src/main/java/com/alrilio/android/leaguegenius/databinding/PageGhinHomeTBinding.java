/*
 * Holds typed references to each view of the R.layout.page_ghin_home_t layout that the code looks
 * up, so callers reach them as fields instead of searching by id. Either inflate method builds the
 * view tree from that layout and hands its root to bind. bind looks up each id in a fixed order,
 * wraps the footer_layout view in its own ItemGhinFooterBinding, and passes everything to the
 * private constructor. If any id is not found, bind stops at the first missing one and throws a
 * NullPointerException naming that resource, so a returned binding has every field set. The
 * instance keeps no other state, and its fields are final and set once.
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

/**
 * Implements ViewBinding so code written against any binding can call getRoot. Instances can only
 * be made through bind, because the constructor is private.
 */
public final class PageGhinHomeTBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. bind casts it to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView associationImage;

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
   * Holds a nested ItemGhinFooterBinding built from the footer_layout view, not the view itself,
   * so the footer is reached through that object.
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

  @NonNull
  public final TextView hiStatusTxt;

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

  @NonNull
  public final ImageButton notificationIcon;

  @NonNull
  public final Button playWithGpsBtn;

  @NonNull
  public final Button postScoreBtn;

  @NonNull
  public final RelativeLayout primaryLayout;

  /**
   * Refers to the same object as rootView. bind fills it by casting rootView rather than by an id
   * lookup, so this field is never the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sentryHeader;

  /**
   * The status-prefixed fields from here down have their own ids, separate from the association,
   * name and notification fields above. Nothing in this class links the two sets, so each must be
   * updated on its own.
   */
  @NonNull
  public final ImageView statusAssociationImage;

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
   * Only stores the given references, because all null checks happen in bind before this is
   * called. The call at the end of bind must pass arguments in exactly this order: many parameters
   * share a type, so a swap would still compile but put views in the wrong fields.
   */
  private PageGhinHomeTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView associationImage, @NonNull CircleImageView associationImageBackground,
      @NonNull LinearLayout associationLayout, @NonNull TextView associationName,
      @NonNull LinearLayout buttonsLayout, @NonNull Button chCalculatorBtn,
      @NonNull TextView clubName, @NonNull LinearLayout content,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull TextView golferName,
      @NonNull TextView golferNameStatus, @NonNull RelativeLayout golferStatusBar,
      @NonNull RelativeLayout handicapIndexLayout, @NonNull TextView handicapIndexTxt,
      @NonNull TextView hiStatus, @NonNull TextView hiStatusTxt, @NonNull TextView hiValue,
      @NonNull TextView info, @NonNull LinearLayout lowHiLayout, @NonNull TextView lowHiTxt,
      @NonNull TextView lowHiValue, @NonNull LinearLayout nameClubLayout,
      @NonNull ImageButton notificationIcon, @NonNull Button playWithGpsBtn,
      @NonNull Button postScoreBtn, @NonNull RelativeLayout primaryLayout,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView, @NonNull ImageView sentryHeader,
      @NonNull ImageView statusAssociationImage,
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
    this.hiStatusTxt = hiStatusTxt;
    this.hiValue = hiValue;
    this.info = info;
    this.lowHiLayout = lowHiLayout;
    this.lowHiTxt = lowHiTxt;
    this.lowHiValue = lowHiValue;
    this.nameClubLayout = nameClubLayout;
    this.notificationIcon = notificationIcon;
    this.playWithGpsBtn = playWithGpsBtn;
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

  /**
   * Returns the same root view that bind received, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params from a container for the
   * root. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static PageGhinHomeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static PageGhinHomeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build the root's
    // layout params. The view is attached afterwards with addView, which keeps bind receiving the
    // layout's own root rather than parent, the view that inflate returns when attaching directly.
    View root = inflater.inflate(R.layout.page_ghin_home_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating itself and accepts any tree whose top view is a RelativeLayout and that
   * contains every id checked below.
   */
  @NonNull
  public static PageGhinHomeTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break leaves
    // the block with id still naming the first missing view in this order. For example, if
    // association_image is present but association_image_background is absent, the message names
    // association_image_background, and no later ids are checked.
    missingId: {
      id = R.id.association_image;
      ImageView associationImage = ViewBindings.findChildViewById(rootView, id);
      if (associationImage == null) {
        break missingId;
      }

      id = R.id.association_image_background;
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
      // footer_layout is only checked for presence here. Any exception thrown by
      // ItemGhinFooterBinding.bind propagates out of this method unchanged, not as the missing-id
      // message below.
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

      id = R.id.hi_status_txt;
      TextView hiStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiStatusTxt == null) {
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

      id = R.id.play_with_gps_btn;
      Button playWithGpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (playWithGpsBtn == null) {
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

      // The root is not looked up by id. This cast throws ClassCastException if the tree's top
      // view is not a RelativeLayout, before the remaining ids are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      // This id is spelled scrollView, unlike the snake_case ids around it. Renaming it in the
      // layout removes the R.id.scrollView constant this line depends on.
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

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // first argument, so the rootView and root fields end up as the same object.
      return new PageGhinHomeTBinding((RelativeLayout) rootView, associationImage,
          associationImageBackground, associationLayout, associationName, buttonsLayout,
          chCalculatorBtn, clubName, content, binding_footerLayout, golferName, golferNameStatus,
          golferStatusBar, handicapIndexLayout, handicapIndexTxt, hiStatus, hiStatusTxt, hiValue,
          info, lowHiLayout, lowHiTxt, lowHiValue, nameClubLayout, notificationIcon, playWithGpsBtn,
          postScoreBtn, primaryLayout, root, scrollView, sentryHeader, statusAssociationImage,
          statusAssociationImageBackground, statusAssociationLayout, statusAssociationName,
          statusGolferLayout, statusLayout, statusNotificationIcon);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever id is absent, and only the message tells them
    // apart. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
