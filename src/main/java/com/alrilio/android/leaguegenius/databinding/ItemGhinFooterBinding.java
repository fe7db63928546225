/*
 * Binds the item_ghin_footer layout, exposing six ghinMenu LinearLayouts, six ImageViews, six
 * TextViews and one more LinearLayout as final fields. Instances come only from bind, reached
 * directly or through either inflate overload. bind looks up all nineteen children by id in a
 * fixed order and throws at the first one it cannot find; otherwise it passes them to the private
 * constructor. getRoot hands back the outer RelativeLayout that bind was given, which is what a
 * caller places on screen, and the fields stay fixed for the life of the instance.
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

public final class ItemGhinFooterBinding implements ViewBinding {
  /**
   * Outer layout view; it is not looked up by id but is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ghinMenuGolferLookup;

  @NonNull
  public final LinearLayout ghinMenuHome;

  @NonNull
  public final LinearLayout ghinMenuMore;

  @NonNull
  public final LinearLayout ghinMenuPlay;

  @NonNull
  public final LinearLayout ghinMenuStartRound;

  @NonNull
  public final LinearLayout ghinMenuStats;

  @NonNull
  public final TextView golferLookupTxt;

  @NonNull
  public final TextView homeTxt;

  /**
   * Bound from the id named linearLayout, which is written in camelCase, unlike the other ids
   * here.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView menuGolferLookupImg;

  @NonNull
  public final ImageView menuHomeImg;

  @NonNull
  public final ImageView menuMoreImg;

  @NonNull
  public final ImageView menuPlayImg;

  @NonNull
  public final ImageView menuStartRoundImg;

  @NonNull
  public final ImageView menuStatsImg;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final TextView playTxt;

  @NonNull
  public final TextView startRoundTxt;

  @NonNull
  public final TextView statsTxt;

  private ItemGhinFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ghinMenuGolferLookup, @NonNull LinearLayout ghinMenuHome,
      @NonNull LinearLayout ghinMenuMore, @NonNull LinearLayout ghinMenuPlay,
      @NonNull LinearLayout ghinMenuStartRound, @NonNull LinearLayout ghinMenuStats,
      @NonNull TextView golferLookupTxt, @NonNull TextView homeTxt,
      @NonNull LinearLayout linearLayout, @NonNull ImageView menuGolferLookupImg,
      @NonNull ImageView menuHomeImg, @NonNull ImageView menuMoreImg,
      @NonNull ImageView menuPlayImg, @NonNull ImageView menuStartRoundImg,
      @NonNull ImageView menuStatsImg, @NonNull TextView moreTxt, @NonNull TextView playTxt,
      @NonNull TextView startRoundTxt, @NonNull TextView statsTxt) {
    this.rootView = rootView;
    this.ghinMenuGolferLookup = ghinMenuGolferLookup;
    this.ghinMenuHome = ghinMenuHome;
    this.ghinMenuMore = ghinMenuMore;
    this.ghinMenuPlay = ghinMenuPlay;
    this.ghinMenuStartRound = ghinMenuStartRound;
    this.ghinMenuStats = ghinMenuStats;
    this.golferLookupTxt = golferLookupTxt;
    this.homeTxt = homeTxt;
    this.linearLayout = linearLayout;
    this.menuGolferLookupImg = menuGolferLookupImg;
    this.menuHomeImg = menuHomeImg;
    this.menuMoreImg = menuMoreImg;
    this.menuPlayImg = menuPlayImg;
    this.menuStartRoundImg = menuStartRoundImg;
    this.menuStatsImg = menuStatsImg;
    this.moreTxt = moreTxt;
    this.playTxt = playTxt;
    this.startRoundTxt = startRoundTxt;
    this.statsTxt = statsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout parameters, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Attaching is done by
    // addView below, which is why parent must be non-null whenever that flag is set.
    View root = inflater.inflate(R.layout.item_ghin_footer, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so the view added here already carries the layout parameters
      // built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Every lookup writes id before its null check, so at the throw id names exactly the missing
    // view. E.g. if all six ghinMenu layouts are found but golfer_lookup_txt is not, the message
    // names golfer_lookup_txt and the later views are never looked up.
    missingId: {
      id = R.id.ghin_menu_golfer_lookup;
      LinearLayout ghinMenuGolferLookup = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuGolferLookup == null) {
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

      id = R.id.ghin_menu_play;
      LinearLayout ghinMenuPlay = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuPlay == null) {
        break missingId;
      }

      id = R.id.ghin_menu_start_round;
      LinearLayout ghinMenuStartRound = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuStartRound == null) {
        break missingId;
      }

      id = R.id.ghin_menu_stats;
      LinearLayout ghinMenuStats = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuStats == null) {
        break missingId;
      }

      id = R.id.golfer_lookup_txt;
      TextView golferLookupTxt = ViewBindings.findChildViewById(rootView, id);
      if (golferLookupTxt == null) {
        break missingId;
      }

      id = R.id.home_txt;
      TextView homeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menu_golfer_lookup_img;
      ImageView menuGolferLookupImg = ViewBindings.findChildViewById(rootView, id);
      if (menuGolferLookupImg == null) {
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

      id = R.id.menu_play_img;
      ImageView menuPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (menuPlayImg == null) {
        break missingId;
      }

      id = R.id.menu_start_round_img;
      ImageView menuStartRoundImg = ViewBindings.findChildViewById(rootView, id);
      if (menuStartRoundImg == null) {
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

      id = R.id.play_txt;
      TextView playTxt = ViewBindings.findChildViewById(rootView, id);
      if (playTxt == null) {
        break missingId;
      }

      id = R.id.start_round_txt;
      TextView startRoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (startRoundTxt == null) {
        break missingId;
      }

      id = R.id.stats_txt;
      TextView statsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statsTxt == null) {
        break missingId;
      }

      // rootView is cast only here, after all nineteen lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ItemGhinFooterBinding((RelativeLayout) rootView, ghinMenuGolferLookup,
          ghinMenuHome, ghinMenuMore, ghinMenuPlay, ghinMenuStartRound, ghinMenuStats,
          golferLookupTxt, homeTxt, linearLayout, menuGolferLookupImg, menuHomeImg, menuMoreImg,
          menuPlayImg, menuStartRoundImg, menuStatsImg, moreTxt, playTxt, startRoundTxt,
          statsTxt);
    }
    // getResourceName resolves the saved id to its resource name, so the NullPointerException text
    // shows the view's id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
