/*
 * Gives typed access to the ghin_page_select_default_tee layout: a page title, a header row with
 * column names, a save text, a ListView and an included footer. The footer gets its own binding
 * object rather than a plain view. inflate builds the layout and hands its root to bind. bind
 * resolves the children in a fixed order and throws with the missing id's name at the first one
 * absent. The root is a RelativeLayout, reachable both through getRoot and through the root field.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinPageSelectDefaultTeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view. Its own fields reach into the footer's children, and its root is
   * the view found under footer_layout.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final RelativeLayout headerLayoutMore;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView propertiesColumnName;

  /**
   * The same object as rootView, because bind assigns it from the passed view rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView teeColumnName;

  @NonNull
  public final RelativeLayout teesHeader;

  private GhinPageSelectDefaultTeeBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull RelativeLayout headerLayoutMore,
      @NonNull ListView list, @NonNull TextView pageTitle, @NonNull TextView propertiesColumnName,
      @NonNull RelativeLayout root, @NonNull TextView save, @NonNull TextView teeColumnName,
      @NonNull RelativeLayout teesHeader) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerLayoutMore = headerLayoutMore;
    this.list = list;
    this.pageTitle = pageTitle;
    this.propertiesColumnName = propertiesColumnName;
    this.root = root;
    this.save = save;
    this.teeColumnName = teeColumnName;
    this.teesHeader = teesHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinPageSelectDefaultTeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinPageSelectDefaultTeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root. This is what bind expects, since it
    // casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.ghin_page_select_default_tee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinPageSelectDefaultTeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view anywhere in the chain breaks out of the block with id still set to that
    // view's id. The message below therefore names the first absent child.
    missingId: {
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer view is bound right after it is found, before the remaining lookups run. Any
      // exception thrown inside ItemGhinFooterBinding.bind is not caught here and leaves this
      // method at once.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout_more;
      RelativeLayout headerLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMore == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.properties_column_name;
      TextView propertiesColumnName = ViewBindings.findChildViewById(rootView, id);
      if (propertiesColumnName == null) {
        break missingId;
      }

      // Not looked up or null-checked, since it is the root itself. It is the only step in the
      // block that needs no id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tee_column_name;
      TextView teeColumnName = ViewBindings.findChildViewById(rootView, id);
      if (teeColumnName == null) {
        break missingId;
      }

      id = R.id.tees_header;
      RelativeLayout teesHeader = ViewBindings.findChildViewById(rootView, id);
      if (teesHeader == null) {
        break missingId;
      }

      return new GhinPageSelectDefaultTeeBinding((RelativeLayout) rootView, binding_footerLayout,
          headerLayoutMore, list, pageTitle, propertiesColumnName, root, save, teeColumnName,
          teesHeader);
    }
    // Only reached through a break, so id always holds an id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
