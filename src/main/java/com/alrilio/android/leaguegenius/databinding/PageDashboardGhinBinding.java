/*
 * Binds the views of the page_dashboard_ghin layout to typed fields, matching the same set of ids
 * and view types as the other dashboard bindings. A caller gets an instance either from an inflate
 * method, which inflates the layout and hands the result to bind, or by calling bind on an
 * existing tree. bind looks up every required child in a fixed order. If one is absent, it throws
 * with that view's resource name; otherwise it returns an object holding final references only.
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

public final class PageDashboardGhinBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to RelativeLayout; any other root type makes bind throw a
   * ClassCastException at that cast.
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
   * Holds the root itself rather than a looked-up child, so it is the same object that getRoot()
   * returns.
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
   * Only bind calls this, after confirming that each view was found, so no field here is ever
   * null.
   */
  private PageDashboardGhinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exit,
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
  public static PageDashboardGhinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass true for attachToParent must also pass a non-null parent, since
   * parent.addView is called on it.
   */
  @NonNull
  public static PageDashboardGhinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params. The explicit addView
    // below then does the attaching, which keeps bind working on the layout root and not on the
    // parent.
    View root = inflater.inflate(R.layout.page_dashboard_ghin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom, and id is updated before each one. For example, if list_btn is
   * the first view missing, the break leaves id equal to R.id.list_btn, and that is the name
   * reported.
   */
  @NonNull
  public static PageDashboardGhinBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor call and falls through to the
    // exception after it.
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

      // The id in the layout is title_3, though the field is title3.
      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      return new PageDashboardGhinBinding((RelativeLayout) rootView, exit, glgLogoDashboard, header,
          layout2, legalContent, listBtn, onTheCourseContent, otherContent, scrollView, title,
          title1, title2, title3);
    }
    // id now holds the id whose lookup failed, and getResourceName gives its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
