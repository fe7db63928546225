/*
 * Binds the item_ghin_footer_t layout: a RelativeLayout root with six menu entries, each named by
 * a LinearLayout, an ImageView and a TextView, plus one more LinearLayout. Callers inflate or bind
 * once and then reach every view through final fields that stay fixed for the life of the holder.
 * bind looks up the nineteen child ids in a fixed order and stops at the first one missing. A
 * layout change that drops or renames an id therefore fails when bind runs, not later when a field
 * is used.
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

public final class ItemGhinFooterTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ghinMenuGolferLookup;

  @NonNull
  public final LinearLayout ghinMenuHome;

  @NonNull
  public final LinearLayout ghinMenuMore;

  @NonNull
  public final LinearLayout ghinMenuPostScore;

  @NonNull
  public final LinearLayout ghinMenuStartRound;

  @NonNull
  public final LinearLayout ghinMenuStats;

  @NonNull
  public final TextView golferLookupTxt;

  @NonNull
  public final TextView homeTxt;

  /**
   * Not tied by name to any of the six menu entries; its role comes from the layout, not from this
   * class.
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
  public final ImageView menuPostScoreImg;

  @NonNull
  public final ImageView menuStartRoundImg;

  @NonNull
  public final ImageView menuStatsImg;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final TextView postScoreTxt;

  @NonNull
  public final TextView startRoundTxt;

  @NonNull
  public final TextView statsTxt;

  /**
   * Private, so instances come only from bind, which checks each view for null before calling
   * this.
   */
  private ItemGhinFooterTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ghinMenuGolferLookup, @NonNull LinearLayout ghinMenuHome,
      @NonNull LinearLayout ghinMenuMore, @NonNull LinearLayout ghinMenuPostScore,
      @NonNull LinearLayout ghinMenuStartRound, @NonNull LinearLayout ghinMenuStats,
      @NonNull TextView golferLookupTxt, @NonNull TextView homeTxt,
      @NonNull LinearLayout linearLayout, @NonNull ImageView menuGolferLookupImg,
      @NonNull ImageView menuHomeImg, @NonNull ImageView menuMoreImg,
      @NonNull ImageView menuPostScoreImg, @NonNull ImageView menuStartRoundImg,
      @NonNull ImageView menuStatsImg, @NonNull TextView moreTxt, @NonNull TextView postScoreTxt,
      @NonNull TextView startRoundTxt, @NonNull TextView statsTxt) {
    this.rootView = rootView;
    this.ghinMenuGolferLookup = ghinMenuGolferLookup;
    this.ghinMenuHome = ghinMenuHome;
    this.ghinMenuMore = ghinMenuMore;
    this.ghinMenuPostScore = ghinMenuPostScore;
    this.ghinMenuStartRound = ghinMenuStartRound;
    this.ghinMenuStats = ghinMenuStats;
    this.golferLookupTxt = golferLookupTxt;
    this.homeTxt = homeTxt;
    this.linearLayout = linearLayout;
    this.menuGolferLookupImg = menuGolferLookupImg;
    this.menuHomeImg = menuHomeImg;
    this.menuMoreImg = menuMoreImg;
    this.menuPostScoreImg = menuPostScoreImg;
    this.menuStartRoundImg = menuStartRoundImg;
    this.menuStatsImg = menuStatsImg;
    this.moreTxt = moreTxt;
    this.postScoreTxt = postScoreTxt;
    this.startRoundTxt = startRoundTxt;
    this.statsTxt = statsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinFooterTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinFooterTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to addView below. Otherwise
    // the inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_ghin_footer_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinFooterTBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // Lookups run in alphabetical order of field names; when several views are missing, the
      // error names whichever comes first here, e.g. ghin_menu_home when both it and stats_txt are
      // absent.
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

      id = R.id.ghin_menu_post_score;
      LinearLayout ghinMenuPostScore = ViewBindings.findChildViewById(rootView, id);
      if (ghinMenuPostScore == null) {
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

      // This id is resolved exactly as written, in camelCase unlike the others, so the layout must
      // declare it with that same spelling.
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

      id = R.id.menu_post_score_img;
      ImageView menuPostScoreImg = ViewBindings.findChildViewById(rootView, id);
      if (menuPostScoreImg == null) {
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

      id = R.id.post_score_txt;
      TextView postScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (postScoreTxt == null) {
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

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout, even when all nineteen children were found.
      return new ItemGhinFooterTBinding((RelativeLayout) rootView, ghinMenuGolferLookup,
          ghinMenuHome, ghinMenuMore, ghinMenuPostScore, ghinMenuStartRound, ghinMenuStats,
          golferLookupTxt, homeTxt, linearLayout, menuGolferLookupImg, menuHomeImg, menuMoreImg,
          menuPostScoreImg, menuStartRoundImg, menuStatsImg, moreTxt, postScoreTxt, startRoundTxt,
          statsTxt);
    }
    // getResourceName turns the int id into its full resource name. For a missing more_txt, the
    // message therefore reads Missing required view with ID: followed by the package name and
    // :id/more_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
