/*
 * Builds typed references to the views of the page_ghin_find_players_t layout. It checks the same
 * ids, in the same order, as the find-players binding above. The two differences are that the
 * header and select-state includes are wrapped in ItemGhinHeaderTBinding and
 * ItemSelectStateTBinding. Both inflate methods route into bind. bind either returns a fully
 * populated instance through the private constructor or throws, naming the first id it could not
 * find. After construction, the instance only holds references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

/**
 * All public fields are final and non-null, since bind builds an instance only after every lookup
 * has succeeded.
 */
public final class PageGhinFindPlayersTBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addGolfersBtn;

  @NonNull
  public final LinearLayout addPlayersLayout;

  @NonNull
  public final LinearLayout addedGolfersLayout;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView filter;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView followingTxt;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final HorizontalScrollView golferList;

  /**
   * Unlike the non-T page, the header include is wrapped in ItemGhinHeaderTBinding, so its
   * children come from that class's fields.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout manuallyRelativeLayout;

  @NonNull
  public final TextView manuallyTxt;

  /**
   * This is assigned from the cast root rather than an id lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final SearchView searchFoursome;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The select-state include uses ItemSelectStateTBinding here, matching the T header.
   */
  @NonNull
  public final ItemSelectStateTBinding selectState;

  @NonNull
  public final TextView selectedGolfersTxt;

  @NonNull
  public final TextView textHelper;

  /**
   * Private, so instances exist only through bind, which null-checks each view before calling it.
   */
  private PageGhinFindPlayersTBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addGolfersBtn, @NonNull LinearLayout addPlayersLayout,
      @NonNull LinearLayout addedGolfersLayout, @NonNull TextView arrow, @NonNull TextView filter,
      @NonNull EditText firstName, @NonNull TextView followingTxt,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull HorizontalScrollView golferList,
      @NonNull ItemGhinHeaderTBinding headerLayout, @NonNull TextView hint,
      @NonNull TextView infoTxt, @NonNull ListView list,
      @NonNull RelativeLayout manuallyRelativeLayout, @NonNull TextView manuallyTxt,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout search,
      @NonNull SearchView searchFoursome, @NonNull LinearLayout searchLayout,
      @NonNull ItemSelectStateTBinding selectState, @NonNull TextView selectedGolfersTxt,
      @NonNull TextView textHelper) {
    this.rootView = rootView;
    this.addGolfersBtn = addGolfersBtn;
    this.addPlayersLayout = addPlayersLayout;
    this.addedGolfersLayout = addedGolfersLayout;
    this.arrow = arrow;
    this.filter = filter;
    this.firstName = firstName;
    this.followingTxt = followingTxt;
    this.footerLayout = footerLayout;
    this.golferList = golferList;
    this.headerLayout = headerLayout;
    this.hint = hint;
    this.infoTxt = infoTxt;
    this.list = list;
    this.manuallyRelativeLayout = manuallyRelativeLayout;
    this.manuallyTxt = manuallyTxt;
    this.rootLayout = rootLayout;
    this.search = search;
    this.searchFoursome = searchFoursome;
    this.searchLayout = searchLayout;
    this.selectState = selectState;
    this.selectedGolfersTxt = selectedGolfersTxt;
    this.textHelper = textHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinFindPlayersTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinFindPlayersTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; parent is still
    // used for layout params. Attaching happens manually just below, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.page_ghin_find_players_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the RelativeLayout root of page_ghin_find_players_t. Any other view type
   * that passes the id checks fails at the cast with a ClassCastException.
   */
  @NonNull
  public static PageGhinFindPlayersTBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_golfers_btn;
      // findChildViewById looks through the views below rootView, not rootView itself, and returns
      // null when the id is absent. That null drives the break to the shared error path.
      Button addGolfersBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGolfersBtn == null) {
        break missingId;
      }

      id = R.id.add_players_layout;
      LinearLayout addPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayersLayout == null) {
        break missingId;
      }

      id = R.id.added_golfers_layout;
      LinearLayout addedGolfersLayout = ViewBindings.findChildViewById(rootView, id);
      if (addedGolfersLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.following_txt;
      TextView followingTxt = ViewBindings.findChildViewById(rootView, id);
      if (followingTxt == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Only presence of the footer include is checked here. Building its binding is delegated to
      // ItemGhinFooterBinding.bind.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.golfer_list;
      HorizontalScrollView golferList = ViewBindings.findChildViewById(rootView, id);
      if (golferList == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view is found as a plain View and then wrapped in the T header binding, the
      // same pattern as the footer.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.manually_relative_layout;
      RelativeLayout manuallyRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (manuallyRelativeLayout == null) {
        break missingId;
      }

      id = R.id.manually_txt;
      TextView manuallyTxt = ViewBindings.findChildViewById(rootView, id);
      if (manuallyTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this same reference is later passed twice to the
      // constructor.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchFoursome;
      SearchView searchFoursome = ViewBindings.findChildViewById(rootView, id);
      if (searchFoursome == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_state;
      View selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }
      // The select-state include is wrapped in its T binding, following the same find-then-bind
      // pattern.
      ItemSelectStateTBinding binding_selectState = ItemSelectStateTBinding.bind(selectState);

      id = R.id.selected_golfers_txt;
      TextView selectedGolfersTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedGolfersTxt == null) {
        break missingId;
      }

      id = R.id.text_helper;
      TextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The argument order must follow the
      // constructor's parameter list.
      return new PageGhinFindPlayersTBinding((RelativeLayout) rootView, addGolfersBtn,
          addPlayersLayout, addedGolfersLayout, arrow, filter, firstName, followingTxt,
          binding_footerLayout, golferList, binding_headerLayout, hint, infoTxt, list,
          manuallyRelativeLayout, manuallyTxt, rootLayout, search, searchFoursome, searchLayout,
          binding_selectState, selectedGolfersTxt, textHelper);
    }
    // This line is reached only through a break, so id is the first failing id in lookup order.
    // For example, if both list and search are absent, the message names list, because list is
    // checked first. getResourceName yields the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never hold a partially bound page.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
