/*
 * Typed access to the page_leaderboard layout: the column header labels, two ModeSelector controls
 * and the ListView. The inflate overloads create the tree and delegate to bind, which is also the
 * entry point for a tree built elsewhere. bind looks up all ten required views in order and calls
 * the private constructor only when every one is found. A missing view ends the lookup with a
 * NullPointerException naming its id. Unlike the handicap-history pages, this layout has no
 * included sub-layouts, so no nested bindings are built.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.view.ModeSelector;

public final class PageLeaderboardBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; this binding has no public field for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container found under leaderboard_control; the two ModeSelector fields are looked up
   * separately rather than through it.
   */
  @NonNull
  public final LinearLayout leaderboardControl;

  @NonNull
  public final LinearLayout leaderboardHeader;

  @NonNull
  public final TextView leaderboardHeaderName;

  @NonNull
  public final TextView leaderboardHeaderPosition;

  @NonNull
  public final TextView leaderboardHeaderScore;

  @NonNull
  public final TextView leaderboardHeaderThru;

  @NonNull
  public final TextView leaderboardHeaderToPar;

  /**
   * A ModeSelector found by leaderboard_selector_score; its behaviour is defined by that class,
   * not here.
   */
  @NonNull
  public final ModeSelector leaderboardSelectorScore;

  @NonNull
  public final ModeSelector leaderboardSelectorSort;

  /**
   * Uses the framework id android.R.id.list rather than an app id.
   */
  @NonNull
  public final ListView list;

  /**
   * Called only from bind once all lookups succeed, so every field is non-null.
   */
  private PageLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout leaderboardControl, @NonNull LinearLayout leaderboardHeader,
      @NonNull TextView leaderboardHeaderName, @NonNull TextView leaderboardHeaderPosition,
      @NonNull TextView leaderboardHeaderScore, @NonNull TextView leaderboardHeaderThru,
      @NonNull TextView leaderboardHeaderToPar, @NonNull ModeSelector leaderboardSelectorScore,
      @NonNull ModeSelector leaderboardSelectorSort, @NonNull ListView list) {
    this.rootView = rootView;
    this.leaderboardControl = leaderboardControl;
    this.leaderboardHeader = leaderboardHeader;
    this.leaderboardHeaderName = leaderboardHeaderName;
    this.leaderboardHeaderPosition = leaderboardHeaderPosition;
    this.leaderboardHeaderScore = leaderboardHeaderScore;
    this.leaderboardHeaderThru = leaderboardHeaderThru;
    this.leaderboardHeaderToPar = leaderboardHeaderToPar;
    this.leaderboardSelectorScore = leaderboardSelectorScore;
    this.leaderboardSelectorSort = leaderboardSelectorSort;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a parent and nothing is attached.
   */
  @NonNull
  public static PageLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater apply the XML layout params for that parent type while
   * attachToRoot stays false. The optional addView happens afterwards and needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static PageLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing page_leaderboard tree. Each lookup goes through findChildViewById, which
   * searches rootView's descendants only.
   */
  @NonNull
  public static PageLeaderboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report with its id.
    int id;
    missingId: {
      id = R.id.leaderboard_control;
      LinearLayout leaderboardControl = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardControl == null) {
        break missingId;
      }

      id = R.id.leaderboard_header;
      LinearLayout leaderboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeader == null) {
        break missingId;
      }

      id = R.id.leaderboard_header_name;
      TextView leaderboardHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeaderName == null) {
        break missingId;
      }

      id = R.id.leaderboard_header_position;
      TextView leaderboardHeaderPosition = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeaderPosition == null) {
        break missingId;
      }

      id = R.id.leaderboard_header_score;
      TextView leaderboardHeaderScore = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeaderScore == null) {
        break missingId;
      }

      id = R.id.leaderboard_header_thru;
      TextView leaderboardHeaderThru = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeaderThru == null) {
        break missingId;
      }

      id = R.id.leaderboard_header_to_par;
      TextView leaderboardHeaderToPar = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeaderToPar == null) {
        break missingId;
      }

      id = R.id.leaderboard_selector_score;
      // The generic result is cast to the declared type, so a view with this id that is not a
      // ModeSelector throws ClassCastException instead of reaching the missing-id report.
      ModeSelector leaderboardSelectorScore = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardSelectorScore == null) {
        break missingId;
      }

      id = R.id.leaderboard_selector_sort;
      ModeSelector leaderboardSelectorSort = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardSelectorSort == null) {
        break missingId;
      }

      // Looked up from android.R, so changing the layout to an app-defined id would make this
      // lookup fail and bind throw.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails with ClassCastException at this point.
      return new PageLeaderboardBinding((RelativeLayout) rootView, leaderboardControl,
          leaderboardHeader, leaderboardHeaderName, leaderboardHeaderPosition,
          leaderboardHeaderScore, leaderboardHeaderThru, leaderboardHeaderToPar,
          leaderboardSelectorScore, leaderboardSelectorSort, list);
    }
    // id holds the last id attempted. If leaderboard_header_thru were absent, the message would
    // end with a name of the form package:id/leaderboard_header_thru.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
