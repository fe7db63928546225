/*
 * Binds the item_ghin_footer_inactive_golfers layout to sixteen final view fields: five ghinMenu
 * LinearLayouts, five ImageViews, five TextViews and a plain View named delimiterBar. inflate
 * creates the layout and calls bind. bind resolves each id in order and either throws for the
 * first one it cannot find or builds the instance through the private constructor. getRoot returns
 * the outer RelativeLayout passed to bind.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinFooterInactiveGolfersBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is the only field not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactUsTxt;

  /**
   * Typed as plain View, so any view type under delimiter_bar is accepted, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View delimiterBar;

  @NonNull
  public final LinearLayout ghinMenuContactUs;

  @NonNull
  public final LinearLayout ghinMenuHome;

  @NonNull
  public final LinearLayout ghinMenuMore;

  @NonNull
  public final LinearLayout ghinMenuMyProfile;

  @NonNull
  public final LinearLayout ghinMenuStats;

  @NonNull
  public final TextView homeTxt;

  @NonNull
  public final ImageView menuContactUsImg;

  @NonNull
  public final ImageView menuHomeImg;

  @NonNull
  public final ImageView menuMoreImg;

  @NonNull
  public final ImageView menuMyProfileImg;

  @NonNull
  public final ImageView menuStatsImg;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final TextView myProfileTxt;

  @NonNull
  public final TextView statsTxt;

  /**
   * Reached only from bind, once every argument is known to be non-null.
   */
  private ItemGhinFooterInactiveGolfersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactUsTxt, @NonNull View delimiterBar,
      @NonNull LinearLayout ghinMenuContactUs, @NonNull LinearLayout ghinMenuHome,
      @NonNull LinearLayout ghinMenuMore, @NonNull LinearLayout ghinMenuMyProfile,
      @NonNull LinearLayout ghinMenuStats, @NonNull TextView homeTxt,
      @NonNull ImageView menuContactUsImg, @NonNull ImageView menuHomeImg,
      @NonNull ImageView menuMoreImg, @NonNull ImageView menuMyProfileImg,
      @NonNull ImageView menuStatsImg, @NonNull TextView moreTxt, @NonNull TextView myProfileTxt,
      @NonNull TextView statsTxt) {
    this.rootView = rootView;
    this.contactUsTxt = contactUsTxt;
    this.delimiterBar = delimiterBar;
    this.ghinMenuContactUs = ghinMenuContactUs;
    this.ghinMenuHome = ghinMenuHome;
    this.ghinMenuMore = ghinMenuMore;
    this.ghinMenuMyProfile = ghinMenuMyProfile;
    this.ghinMenuStats = ghinMenuStats;
    this.homeTxt = homeTxt;
    this.menuContactUsImg = menuContactUsImg;
    this.menuHomeImg = menuHomeImg;
    this.menuMoreImg = menuMoreImg;
    this.menuMyProfileImg = menuMyProfileImg;
    this.menuStatsImg = menuStatsImg;
    this.moreTxt = moreTxt;
    this.myProfileTxt = myProfileTxt;
    this.statsTxt = statsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind was given, the view to place in a container; its children
    // are reached through the fields.
    return rootView;
  }

  @NonNull
  public static ItemGhinFooterInactiveGolfersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinFooterInactiveGolfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attach stays false so that addView below does
    // not meet a view that already has a parent.
    View root = inflater.inflate(R.layout.item_ghin_footer_inactive_golfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinFooterInactiveGolfersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups follow field order, starting with contact_us_txt. The first null leaves its id in id
    // and jumps past the return to the throw.
    missingId: {
      id = R.id.contact_us_txt;
      TextView contactUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTxt == null) {
        break missingId;
      }

      id = R.id.delimiter_bar;
      // Whatever view carries delimiter_bar is accepted here, since no narrower type is required.
      View delimiterBar = ViewBindings.findChildViewById(rootView, id);
      if (delimiterBar == null) {
        break missingId;
      }

      id = R.id.ghin_menu_contact_us;
      LinearLayout ghinMenuContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuContactUs == null) {
        break missingId;
      }

      id = R.id.ghin_menu_home;
      LinearLayout ghinMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuHome == null) {
        break missingId;
      }

      id = R.id.ghin_menu_more;
      LinearLayout ghinMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuMore == null) {
        break missingId;
      }

      id = R.id.ghin_menu_my_profile;
      LinearLayout ghinMenuMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuMyProfile == null) {
        break missingId;
      }

      id = R.id.ghin_menu_stats;
      LinearLayout ghinMenuStats = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuStats == null) {
        break missingId;
      }

      id = R.id.home_txt;
      TextView homeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTxt == null) {
        break missingId;
      }

      id = R.id.menu_contact_us_img;
      ImageView menuContactUsImg = ViewBindings.findChildViewById(rootView, id);
      if (menuContactUsImg == null) {
        break missingId;
      }

      id = R.id.menu_home_img;
      ImageView menuHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeImg == null) {
        break missingId;
      }

      id = R.id.menu_more_img;
      ImageView menuMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (menuMoreImg == null) {
        break missingId;
      }

      id = R.id.menu_my_profile_img;
      ImageView menuMyProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (menuMyProfileImg == null) {
        break missingId;
      }

      id = R.id.menu_stats_img;
      ImageView menuStatsImg = ViewBindings.findChildViewById(rootView, id);
      if (menuStatsImg == null) {
        break missingId;
      }

      id = R.id.more_txt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.my_profile_txt;
      TextView myProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxt == null) {
        break missingId;
      }

      id = R.id.stats_txt;
      TextView statsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statsTxt == null) {
        break missingId;
      }

      // rootView is cast only after all sixteen children are found, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new ItemGhinFooterInactiveGolfersBinding((RelativeLayout) rootView, contactUsTxt,
          delimiterBar, ghinMenuContactUs, ghinMenuHome, ghinMenuMore, ghinMenuMyProfile,
          ghinMenuStats, homeTxt, menuContactUsImg, menuHomeImg, menuMoreImg, menuMyProfileImg,
          menuStatsImg, moreTxt, myProfileTxt, statsTxt);
    }
    // For example, if stats_txt is the only absent view, all fifteen earlier lookups pass, id
    // holds R.id.stats_txt, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
