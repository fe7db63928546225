/*
 * Gives typed access to the views of the page_ghin_change_golfer_dp layout, whose top view is a
 * RelativeLayout. Callers get an instance from inflate, which inflates that layout and passes its
 * top view to bind, or they call bind themselves on a view that already holds the layout. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find,
 * so every field of a returned instance is non-null. The included header is wrapped in its own
 * binding object, and all fields are final and set once in the private constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinChangeGolferDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout golfingGuardianArea;

  @NonNull
  public final RelativeLayout headerBar;

  /**
   * Wraps the included header view found under header_layout, so that header's own child views are
   * reached through this object rather than by separate lookups.
   */
  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout headerLayoutMore;

  @NonNull
  public final TextView minorAccountLbl;

  @NonNull
  public final LinearLayout minorAccountsArea;

  @NonNull
  public final TextView pageTitle;

  /**
   * The same object as rootView, typed as RelativeLayout; bind takes it by a cast, not by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scroll;

  private PageGhinChangeGolferDpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout golfingGuardianArea,
      @NonNull RelativeLayout headerBar, @NonNull ItemGhinSentryHeaderBinding headerLayout,
      @NonNull RelativeLayout headerLayoutMore, @NonNull TextView minorAccountLbl,
      @NonNull LinearLayout minorAccountsArea, @NonNull TextView pageTitle,
      @NonNull RelativeLayout root, @NonNull TextView save, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.golfingGuardianArea = golfingGuardianArea;
    this.headerBar = headerBar;
    this.headerLayout = headerLayout;
    this.headerLayoutMore = headerLayoutMore;
    this.minorAccountLbl = minorAccountLbl;
    this.minorAccountsArea = minorAccountsArea;
    this.pageTitle = pageTitle;
    this.root = root;
    this.save = save;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinChangeGolferDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinChangeGolferDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container. Attaching is done
    // by hand below because inflate with attach set returns the parent, not the inflated root that
    // bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.page_ghin_change_golfer_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinChangeGolferDpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id still holding that view's id,
    // and the block itself always ends in a return. Views are checked in this order, so if
    // page_title and save are both absent, only page_title is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.golfing_guardian_area;
      LinearLayout golfingGuardianArea = ViewBindings.findChildViewById(rootView, id);
      if (golfingGuardianArea == null) {
        break missingId;
      }

      id = R.id.header_bar;
      RelativeLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.header_layout_more;
      RelativeLayout headerLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMore == null) {
        break missingId;
      }

      id = R.id.minor_account_lbl;
      TextView minorAccountLbl = ViewBindings.findChildViewById(rootView, id);
      if (minorAccountLbl == null) {
        break missingId;
      }

      id = R.id.minor_accounts_area;
      LinearLayout minorAccountsArea = ViewBindings.findChildViewById(rootView, id);
      if (minorAccountsArea == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinChangeGolferDpBinding((RelativeLayout) rootView, content,
          golfingGuardianArea, headerBar, binding_headerLayout, headerLayoutMore, minorAccountLbl,
          minorAccountsArea, pageTitle, root, save, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
