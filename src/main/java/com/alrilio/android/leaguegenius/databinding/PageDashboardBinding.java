/*
 * Binds the views of the page_dashboard layout to typed fields, so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through an inflate method, which
 * passes the new tree to bind, or calls bind on a tree it already has. bind looks up each required
 * child by id in a fixed order. It builds an instance only when every lookup succeeds; otherwise
 * it throws, naming the first id that was absent. An instance holds nothing but these final view
 * references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageDashboardBinding implements ViewBinding {
  /**
   * The view handed to bind. bind casts it to RelativeLayout, so a layout with any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView glgLogoDashboard;

  @NonNull
  public final RelativeLayout header;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout legalContent;

  @NonNull
  public final ImageView listBtn;

  @NonNull
  public final LinearLayout onTheCourseContent;

  @NonNull
  public final LinearLayout otherContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private PageDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exit,
      @NonNull ImageView glgLogoDashboard, @NonNull RelativeLayout header,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout legalContent,
      @NonNull ImageView listBtn, @NonNull LinearLayout onTheCourseContent,
      @NonNull LinearLayout otherContent, @NonNull ScrollView scrollView, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.exit = exit;
    this.glgLogoDashboard = glgLogoDashboard;
    this.header = header;
    this.layout_2 = layout2;
    this.legalContent = legalContent;
    this.listBtn = listBtn;
    this.onTheCourseContent = onTheCourseContent;
    this.otherContent = otherContent;
    this.scrollView = scrollView;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static PageDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching happens explicitly below, and bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.page_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so after a failure id still holds the id that was not
   * found. Example: if exit and glg_logo_dashboard are present but header is missing, the break
   * leaves id as R.id.header and the message names header; the ids after it are never checked.
   */
  @NonNull
  public static PageDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it,
    // skipping the return.
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.glg_logo_dashboard;
      ImageView glgLogoDashboard = ViewBindings.findChildViewById(rootView, id);
      if (glgLogoDashboard == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.legal_content;
      LinearLayout legalContent = ViewBindings.findChildViewById(rootView, id);
      if (legalContent == null) {
        break missingId;
      }

      id = R.id.list_btn;
      ImageView listBtn = ViewBindings.findChildViewById(rootView, id);
      if (listBtn == null) {
        break missingId;
      }

      id = R.id.on_the_course_content;
      LinearLayout onTheCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (onTheCourseContent == null) {
        break missingId;
      }

      id = R.id.other_content;
      LinearLayout otherContent = ViewBindings.findChildViewById(rootView, id);
      if (otherContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The field is named title3, but the id in the layout is title_3.
      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      return new PageDashboardBinding((RelativeLayout) rootView, exit, glgLogoDashboard, header,
          layout2, legalContent, listBtn, onTheCourseContent, otherContent, scrollView, title,
          title1, title2, title3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
