/*
 * Binds the item_ghin_home_rss_feed layout: a CardView root with name and view-all labels, a
 * divider, a feed header and a LinearLayout content area. inflate creates the tree and calls bind.
 * bind finds five children by id, takes the card itself from the root, and builds the binding; the
 * first missing id is reported through a NullPointerException. getRoot() and the root field return
 * the same CardView.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHomeRssFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView associationName;

  @NonNull
  public final LinearLayout contentRss;

  /**
   * Typed as a plain View, so any widget carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout feedHeader;

  /**
   * bind assigns this field the cast rootView, so it refers to the same object that getRoot()
   * returns.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView viewAll;

  private ItemGhinHomeRssFeedBinding(@NonNull CardView rootView,
      @NonNull TextView associationName, @NonNull LinearLayout contentRss, @NonNull View divider,
      @NonNull RelativeLayout feedHeader, @NonNull CardView root, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.associationName = associationName;
    this.contentRss = contentRss;
    this.divider = divider;
    this.feedHeader = feedHeader;
    this.root = root;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomeRssFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomeRssFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_home_rss_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomeRssFeedBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.association_name;
      TextView associationName = ViewBindings.findChildViewById(rootView, id);
      if (associationName == null) {
        break missingId;
      }

      id = R.id.content_rss;
      LinearLayout contentRss = ViewBindings.findChildViewById(rootView, id);
      if (contentRss == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feed_header;
      RelativeLayout feedHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedHeader == null) {
        break missingId;
      }

      // This cast sits between the feed_header and view_all lookups. A root that is not a CardView
      // fails here with ClassCastException only after the first four children were found, and
      // before view_all is checked.
      CardView root = (CardView) rootView;

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ItemGhinHomeRssFeedBinding((CardView) rootView, associationName, contentRss,
          divider, feedHeader, root, viewAll);
    }
    // Example: if content_rss is absent, id was last set to R.id.content_rss, so the message names
    // that entry even if view_all is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
