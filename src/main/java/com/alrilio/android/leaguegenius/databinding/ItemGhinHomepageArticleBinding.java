/*
 * Binds the item_ghin_homepage_article layout, a LinearLayout root holding nine required children:
 * six TextViews and three LinearLayouts named item, latestArticle and panel. inflate builds the
 * tree and passes it to bind. bind fetches each child by id in alphabetical order and calls the
 * private constructor only when all are present. Fields are public and final and are set once, so
 * a binding always points at the views of the tree it was built from.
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

public final class ItemGhinHomepageArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  /**
   * Typed TextView, so the view under arrow_image must be a TextView; any other type fails with
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final TextView arrowImage;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout latestArticle;

  @NonNull
  public final TextView newsTxt;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView recentAssociationNewsTxt;

  private ItemGhinHomepageArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull TextView arrowImage, @NonNull TextView articleDate, @NonNull TextView articleTitle,
      @NonNull LinearLayout item, @NonNull LinearLayout latestArticle, @NonNull TextView newsTxt,
      @NonNull LinearLayout panel, @NonNull TextView recentAssociationNewsTxt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowImage = arrowImage;
    this.articleDate = articleDate;
    this.articleTitle = articleTitle;
    this.item = item;
    this.latestArticle = latestArticle;
    this.newsTxt = newsTxt;
    this.panel = panel;
    this.recentAssociationNewsTxt = recentAssociationNewsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomepageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomepageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's LinearLayout. With attachment
    // on, the inflater would return parent, and the root cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.item_ghin_homepage_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomepageArticleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      TextView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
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

      id = R.id.latest_article;
      LinearLayout latestArticle = ViewBindings.findChildViewById(rootView, id);
      if (latestArticle == null) {
        break missingId;
      }

      id = R.id.news_txt;
      TextView newsTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsTxt == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView, so a panel id in another inflated
      // layout neither satisfies nor collides with this lookup.
      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.recent_association_news_txt;
      TextView recentAssociationNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentAssociationNewsTxt == null) {
        break missingId;
      }

      // All nine lookups have passed here, and the LinearLayout cast of the root is the last
      // check.
      return new ItemGhinHomepageArticleBinding((LinearLayout) rootView, arrow, arrowImage,
          articleDate, articleTitle, item, latestArticle, newsTxt, panel, recentAssociationNewsTxt);
    }
    // Example: a layout missing only news_txt passes the first six lookups and reports news_txt. A
    // layout missing both item and panel reports only item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
