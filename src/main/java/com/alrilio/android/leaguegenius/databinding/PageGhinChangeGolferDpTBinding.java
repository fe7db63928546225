/*
 * Gives typed access to the views of the page_ghin_change_golfer_dp_t layout through final fields
 * set once in the private constructor. inflate inflates that layout and passes the resulting top
 * view to bind, and bind can also be called directly on a view that already holds it. bind
 * resolves each required child by id in a fixed order and throws NullPointerException on the first
 * absent one, so a returned instance has no null fields. The header include is held as its own
 * ItemGhinSentryHeaderTBinding.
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

public final class PageGhinChangeGolferDpTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout golfingGuardianArea;

  /**
   * Built in bind from the view with id header_layout; that view's children are reached through
   * this nested binding.
   */
  @NonNull
  public final ItemGhinSentryHeaderTBinding headerLayout;

  @NonNull
  public final RelativeLayout headerLayoutMore;

  @NonNull
  public final TextView minorAccountLbl;

  @NonNull
  public final LinearLayout minorAccountsArea;

  @NonNull
  public final TextView pageTitle;

  /**
   * Refers to rootView itself. bind obtains it by casting instead of by a lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scroll;

  private PageGhinChangeGolferDpTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout golfingGuardianArea,
      @NonNull ItemGhinSentryHeaderTBinding headerLayout, @NonNull RelativeLayout headerLayoutMore,
      @NonNull TextView minorAccountLbl, @NonNull LinearLayout minorAccountsArea,
      @NonNull TextView pageTitle, @NonNull RelativeLayout root, @NonNull TextView save,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.golfingGuardianArea = golfingGuardianArea;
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
  public static PageGhinChangeGolferDpTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinChangeGolferDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false on purpose: with true, inflate would return
    // parent rather than the new root, and bind must get the root. The addView below then attaches
    // it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_ghin_change_golfer_dp_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinChangeGolferDpTBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the code after this block, where id still names
    // the view that was not found. For example, if the layout lacks minor_accounts_area, id equals
    // R.id.minor_accounts_area when the break runs, and that is the name put in the exception.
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

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderTBinding binding_headerLayout = ItemGhinSentryHeaderTBinding.bind(headerLayout);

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

      // Casting rootView fails with ClassCastException when the view given to bind is not a
      // RelativeLayout, and it fails before any later lookup runs.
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

      return new PageGhinChangeGolferDpTBinding((RelativeLayout) rootView, content,
          golfingGuardianArea, binding_headerLayout, headerLayoutMore, minorAccountLbl,
          minorAccountsArea, pageTitle, root, save, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
