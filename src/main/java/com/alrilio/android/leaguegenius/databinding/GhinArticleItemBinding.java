/*
 * Binds one article item layout whose LinearLayout root holds arrow, articleDate and articleTitle
 * texts and a nested LinearLayout with the item id. inflate builds a fresh item and attaches it to
 * a parent only on request. bind resolves the four children by id, throwing with the first missing
 * id.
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

public final class GhinArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleTitle;

  /**
   * Distinct from the root: findChildViewById searches only descendants, so this id must sit on a
   * view inside the root, and a root that carries the item id alone would fail the lookup.
   */
  @NonNull
  public final LinearLayout item;

  private GhinArticleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull TextView articleDate, @NonNull TextView articleTitle, @NonNull LinearLayout item) {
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

  @NonNull
  public static GhinArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the item take layout params suited to it while staying detached unless
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static GhinArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ghin_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinArticleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order arrow, article_date, article_title, item, and id keeps the one
      // that failed, so a tree lacking both dates and titles reports article_date.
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

      // Reached once arrow, article_date, article_title and item have all been found; the root
      // must be a LinearLayout for the cast.
      return new GhinArticleItemBinding((LinearLayout) rootView, arrow, articleDate, articleTitle,
          item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
