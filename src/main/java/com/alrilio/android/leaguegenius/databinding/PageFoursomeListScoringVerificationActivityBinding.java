/*
 * Binds the page_foursome_list_scoring_verification_activity layout to typed fields, so callers
 * reach its views directly after inflating or binding it. Both inflate overloads funnel into bind.
 * bind checks twelve child ids one after another and builds the binding through the private
 * constructor only when every one is found. Otherwise it throws a NullPointerException that names
 * the first id it could not find. The root itself is not looked up; it is cast and kept as the
 * value of getRoot.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PageFoursomeListScoringVerificationActivityBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; it is not among the ids that bind searches for.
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
   * Bound under the platform id android.R.id.list, the id that ListActivity and ListFragment look
   * for, not an id from the app's own R class.
   */
  @NonNull
  public final ListView list;

  /**
   * ptrLayout, pullToRefresh and refreshDate are plain RelativeLayout and TextView references
   * here; this class attaches no refresh behaviour to them.
   */
  @NonNull
  public final RelativeLayout ptrLayout;

  @NonNull
  public final RelativeLayout pullToRefresh;

  @NonNull
  public final TextView refreshDate;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLinearLayoutSS;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewResultsBtn;

  /**
   * Private, so a binding exists only through bind, after all twelve children have been checked
   * for null.
   */
  private PageFoursomeListScoringVerificationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView backImage,
      @NonNull LinearLayout headerSs, @NonNull ListView list, @NonNull RelativeLayout ptrLayout,
      @NonNull RelativeLayout pullToRefresh, @NonNull TextView refreshDate,
      @NonNull SearchView searchFoursome, @NonNull LinearLayout searchLinearLayoutSS,
      @NonNull TextView textView5, @NonNull TextView title, @NonNull TextView viewResultsBtn) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backImage = backImage;
    this.headerSs = headerSs;
    this.list = list;
    this.ptrLayout = ptrLayout;
    this.pullToRefresh = pullToRefresh;
    this.refreshDate = refreshDate;
    this.searchFoursome = searchFoursome;
    this.searchLinearLayoutSS = searchLinearLayoutSS;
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
  public static PageFoursomeListScoringVerificationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFoursomeListScoringVerificationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the layout root; attaching is done by hand below
    // so that bind still gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.page_foursome_list_scoring_verification_activity, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFoursomeListScoringVerificationActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failing view when control reaches the throw.
    int id;
    // Each failed lookup jumps past the return to the code after this block. The lookup order
    // decides which id is reported: if both ptr_layout and title are absent, ptr_layout is named.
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

      id = R.id.ptr_layout;
      RelativeLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      RelativeLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.refresh_date;
      TextView refreshDate = ViewBindings.findChildViewById(rootView, id);
      if (refreshDate == null) {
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

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type.
      return new PageFoursomeListScoringVerificationActivityBinding((RelativeLayout) rootView,
          actionBarLayout, backImage, headerSs, list, ptrLayout, pullToRefresh, refreshDate,
          searchFoursome, searchLinearLayoutSS, textView5, title, viewResultsBtn);
    }
    // Builds a readable name from the int id for the exception text, for example
    // com.alrilio.android.leaguegenius:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
