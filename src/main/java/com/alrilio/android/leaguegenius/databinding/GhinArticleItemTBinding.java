/*
 * Holds typed references to the views of the ghin_article_item_t layout. inflate builds the layout
 * from resources, optionally adds it to a parent, then hands the root to bind. bind looks up the
 * arrow, date and title text views and the item container by id. It either returns a binding with
 * every field set or throws, so callers can use the public fields without null checks.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinArticleItemTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final LinearLayout item;

  private GhinArticleItemTBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull TextView articleDate, @NonNull TextView articleTitle,
      @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.articleDate = articleDate;
    this.articleTitle = articleTitle;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static GhinArticleItemTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinArticleItemTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching happens by hand
    // below when asked, and false here makes inflate return the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ghin_article_item_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinArticleItemTBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a break leaves the block, id
    // therefore names the first view that was not found.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GhinArticleItemTBinding((LinearLayout) rootView, arrow, articleDate,
          articleTitle, item);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
