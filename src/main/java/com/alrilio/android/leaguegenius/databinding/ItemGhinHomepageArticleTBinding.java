/*
 * Wraps the item_ghin_homepage_article_t layout so code reaches its nine child views through typed
 * final fields rather than repeated ID lookups. Both inflate overloads end in bind, and bind can
 * also take a root inflated elsewhere. bind resolves the children in a fixed order and builds the
 * object only when every one is found; otherwise it throws, naming the first absent ID.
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

public final class ItemGhinHomepageArticleTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemGhinHomepageArticleTBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull TextView arrowImage, @NonNull TextView articleDate,
      @NonNull TextView articleTitle, @NonNull LinearLayout item,
      @NonNull LinearLayout latestArticle, @NonNull TextView newsTxt,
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
  public static ItemGhinHomepageArticleTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomepageArticleTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root, because attaching here would make inflate
    // return the parent instead. parent still supplies the root's layout parameters, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_ghin_homepage_article_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomepageArticleTBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // break missingId jumps past the return at the end of this block to the error path, with id
    // still holding the ID just looked up. The checks run in this order, so when several views are
    // missing, only the first one reached, starting with arrow, is reported.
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

      return new ItemGhinHomepageArticleTBinding((LinearLayout) rootView, arrow, arrowImage,
          articleDate, articleTitle, item, latestArticle, newsTxt, panel,
          recentAssociationNewsTxt);
    }
    // getResourceName yields the package:type/entry form, so a missing article_date gives the
    // message Missing required view with ID: com.alrilio.android.leaguegenius:id/article_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
