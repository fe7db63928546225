/*
 * Holds typed references to the views of the page_foursome_list_scoring_stations_activity layout,
 * so callers can reach them without their own findViewById calls. Callers get an instance either
 * from inflate, which builds the view tree, or from bind, which takes a tree that is already
 * inflated. Both paths end in bind, and the private constructor is called only from there. bind
 * looks up thirteen child ids in a fixed order. It either returns a binding whose fields are all
 * non-null or throws, naming the first id it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageFoursomeListScoringStationsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView backImage;

  @NonNull
  public final LinearLayout headerSs;

  /**
   * Found under the platform id android.R.id.list rather than an app id, which is the id
   * ListActivity and ListFragment expect for their list.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLinearLayoutSS;

  /**
   * segment0, segment1 and segment2 are three separate Buttons, each looked up on its own; the
   * binding keeps no record of which one is selected.
   */
  @NonNull
  public final Button segment0;

  @NonNull
  public final Button segment1;

  @NonNull
  public final Button segment2;

  @NonNull
  public final LinearLayout segmentLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewResultsBtn;

  /**
   * Only stores the views that bind has already found and runs no checks of its own, so the
   * non-null guarantee on every field rests on bind.
   */
  private PageFoursomeListScoringStationsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage,
      @NonNull LinearLayout headerSs, @NonNull ListView list, @NonNull SearchView searchFoursome,
      @NonNull LinearLayout searchLinearLayoutSS, @NonNull Button segment0,
      @NonNull Button segment1, @NonNull Button segment2, @NonNull LinearLayout segmentLayout,
      @NonNull TextView textView5, @NonNull TextView title, @NonNull TextView viewResultsBtn) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backImage = backImage;
    this.headerSs = headerSs;
    this.list = list;
    this.searchFoursome = searchFoursome;
    this.searchLinearLayoutSS = searchLinearLayoutSS;
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.segment2 = segment2;
    this.segmentLayout = segmentLayout;
    this.textView5 = textView5;
    this.title = title;
    this.viewResultsBtn = viewResultsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFoursomeListScoringStationsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFoursomeListScoringStationsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind must receive; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.page_foursome_list_scoring_stations_activity, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFoursomeListScoringStationsActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still holds the one that failed.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below.
    // Only the first absent id in this order is reported, even if later ids are absent too.
    missingId: {
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      TextView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.header_ss;
      LinearLayout headerSs = ViewBindings.findChildViewById(rootView, id);
      if (headerSs == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchFoursome;
      SearchView searchFoursome = ViewBindings.findChildViewById(rootView, id);
      if (searchFoursome == null) {
        break missingId;
      }

      id = R.id.searchLinearLayoutSS;
      LinearLayout searchLinearLayoutSS = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayoutSS == null) {
        break missingId;
      }

      id = R.id.segment0;
      Button segment0 = ViewBindings.findChildViewById(rootView, id);
      if (segment0 == null) {
        break missingId;
      }

      id = R.id.segment1;
      Button segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.segment2;
      Button segment2 = ViewBindings.findChildViewById(rootView, id);
      if (segment2 == null) {
        break missingId;
      }

      id = R.id.segmentLayout;
      LinearLayout segmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_results_btn;
      TextView viewResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, and it is
      // reached only after all thirteen lookups succeed.
      return new PageFoursomeListScoringStationsActivityBinding((RelativeLayout) rootView,
          actionBarLayout, backImage, headerSs, list, searchFoursome, searchLinearLayoutSS,
          segment0, segment1, segment2, segmentLayout, textView5, title, viewResultsBtn);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example
    // com.alrilio.android.leaguegenius:id/title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
