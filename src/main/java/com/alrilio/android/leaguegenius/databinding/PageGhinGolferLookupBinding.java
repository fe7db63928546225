/*
 * Holds direct, typed references to the views of the page_ghin_golfer_lookup layout, which include
 * a search field, a list, a horizontal scroller and several message areas. The inflate overloads
 * inflate the layout and delegate to bind, and bind can also be called on an existing root. bind
 * resolves each required child by id in a fixed order. It turns the footer, header and
 * select_state subtrees into nested bindings and builds the instance only once every child is
 * found. Otherwise it throws, naming the first id it could not find.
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

public final class PageGhinGolferLookupBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as the rootLayout
   * field.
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
   * A nested binding of type ItemGhinSentryHeaderBinding, built from the view with id
   * header_layout. This differs from the header binding type used by the upgrade page.
   */
  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout messageArea;

  /**
   * Set from the root itself rather than from an id lookup, so it always equals getRoot().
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
   * A nested binding for the select_state subtree. Its inner views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final ItemSelectStateBinding selectState;

  @NonNull
  public final TextView selectedGolfersTxt;

  @NonNull
  public final TextView textHelper;

  /**
   * The constructor is private and only stores references. bind calls it only after every lookup
   * has returned non-null.
   */
  private PageGhinGolferLookupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addGolfersBtn, @NonNull LinearLayout addPlayersLayout,
      @NonNull LinearLayout addedGolfersLayout, @NonNull TextView filter,
      @NonNull EditText firstName, @NonNull TextView followingTxt,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull HorizontalScrollView golferList,
      @NonNull ItemGhinSentryHeaderBinding headerLayout, @NonNull TextView hint,
      @NonNull ListView list, @NonNull RelativeLayout messageArea, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout search, @NonNull SearchView searchFoursome,
      @NonNull LinearLayout searchLayout, @NonNull ItemSelectStateBinding selectState,
      @NonNull TextView selectedGolfersTxt, @NonNull TextView textHelper) {
    this.rootView = rootView;
    this.addGolfersBtn = addGolfersBtn;
    this.addPlayersLayout = addPlayersLayout;
    this.addedGolfersLayout = addedGolfersLayout;
    this.filter = filter;
    this.firstName = firstName;
    this.followingTxt = followingTxt;
    this.footerLayout = footerLayout;
    this.golferList = golferList;
    this.headerLayout = headerLayout;
    this.hint = hint;
    this.list = list;
    this.messageArea = messageArea;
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
  public static PageGhinGolferLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGolferLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params, so the root
    // rather than the parent is what gets bound.
    View root = inflater.inflate(R.layout.page_ghin_golfer_lookup, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // view is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinGolferLookupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the missing view. For
    // example, if list is found but message_area is not, the exception names message_area.
    missingId: {
      id = R.id.add_golfers_btn;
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
      // The footer is found as a plain View and then bound with ItemGhinFooterBinding.bind, the
      // same footer binding the upgrade page uses.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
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
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message_area;
      RelativeLayout messageArea = ViewBindings.findChildViewById(rootView, id);
      if (messageArea == null) {
        break missingId;
      }

      // The cast of the root needs it to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      RelativeLayout rootLayout2 = (RelativeLayout) rootView;

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // This id uses the name searchFoursome exactly as written, unlike the snake_case ids around
      // it.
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
      // select_state is fetched as a View and converted into its own binding on the next line.
      View selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }
      ItemSelectStateBinding binding_selectState = ItemSelectStateBinding.bind(selectState);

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

      // Reached only after all lookups have passed, so each argument is non-null.
      return new PageGhinGolferLookupBinding((RelativeLayout) rootView, addGolfersBtn,
          addPlayersLayout, addedGolfersLayout, filter, firstName, followingTxt, binding_footerLayout,
          golferList, binding_headerLayout, hint, list, messageArea, rootLayout2, search,
          searchFoursome, searchLayout, binding_selectState, selectedGolfersTxt, textHelper);
    }
    // Reached only by a break. The resource name of the stored id makes the failure message name
    // the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
