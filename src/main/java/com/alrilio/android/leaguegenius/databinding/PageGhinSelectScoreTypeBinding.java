/*
 * Holds typed, non-null references to the views of the page_ghin_select_score_type layout, so
 * callers resolve them once instead of searching the tree repeatedly. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up each required view by ID in a
 * fixed order, wraps the footer and header subtrees in their own binding objects, and hands the
 * results to the private constructor. bind can also be called directly on a root inflated
 * elsewhere, provided it is a RelativeLayout containing every listed ID.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinSelectScoreTypeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final Button finish;

  /**
   * A nested binding built by bind from the view with ID footer_layout, not the footer view
   * itself.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * A nested binding built from the view with ID header_layout, reached the same way as the
   * footer.
   */
  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final TextView infoLine;

  @NonNull
  public final LinearLayout savedRoundLayout;

  @NonNull
  public final TextView savedRoundTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView warningMsg;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * argument has been found.
   */
  private PageGhinSelectScoreTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView courseName, @NonNull Button delete,
      @NonNull TextView facilityName, @NonNull Button finish,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull ItemGhinHeaderBinding headerLayout,
      @NonNull TextView infoLine, @NonNull LinearLayout savedRoundLayout,
      @NonNull TextView savedRoundTxt, @NonNull ScrollView scrollView,
      @NonNull TextView warningMsg) {
    this.rootView = rootView;
    this.content = content;
    this.courseName = courseName;
    this.delete = delete;
    this.facilityName = facilityName;
    this.finish = finish;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoLine = infoLine;
    this.savedRoundLayout = savedRoundLayout;
    this.savedRoundTxt = savedRoundTxt;
    this.scrollView = scrollView;
    this.warningMsg = warningMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinSelectScoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinSelectScoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved against it, but attaching
    // is left to the step below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.page_ghin_select_score_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinSelectScoreTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.facility_name;
      TextView facilityName = ViewBindings.findChildViewById(rootView, id);
      if (facilityName == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer is found as a plain View and then handed to its own binding class, so the field
      // exposes that binding instead of the raw view.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.info_line;
      TextView infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
        break missingId;
      }

      id = R.id.saved_round_layout;
      LinearLayout savedRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedRoundLayout == null) {
        break missingId;
      }

      id = R.id.saved_round_txt;
      TextView savedRoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (savedRoundTxt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.warning_msg;
      TextView warningMsg = ViewBindings.findChildViewById(rootView, id);
      if (warningMsg == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new PageGhinSelectScoreTypeBinding((RelativeLayout) rootView, content, courseName,
          delete, facilityName, finish, binding_footerLayout, binding_headerLayout, infoLine,
          savedRoundLayout, savedRoundTxt, scrollView, warningMsg);
    }
    // getResourceName gives the full name, for example package:id/delete when the delete button is
    // absent; if several views are missing, only the first in the lookup order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
