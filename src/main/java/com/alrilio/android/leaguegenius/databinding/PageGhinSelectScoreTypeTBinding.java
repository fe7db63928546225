/*
 * Gives typed access to the views of the page_ghin_select_score_type_t layout, with its header
 * exposed through ItemGhinHeaderTBinding. Calling inflate creates the view tree and forwards its
 * root to bind. bind resolves twelve children by ID in a fixed order, converts the footer and
 * header subtrees into nested bindings, and constructs the instance. If any lookup fails, no
 * binding is returned and a NullPointerException names the missing ID. All fields are final, so an
 * instance always refers to the single tree it was bound to.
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

public final class PageGhinSelectScoreTypeTBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it must be a RelativeLayout, since bind casts the supplied root to
   * that type.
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

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Holds an ItemGhinHeaderTBinding built from the header_layout view, so header children are
   * reached through this object.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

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
   * Only bind calls this, after confirming that each view exists, so every public field is
   * non-null once construction finishes.
   */
  private PageGhinSelectScoreTypeTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView courseName, @NonNull Button delete,
      @NonNull TextView facilityName, @NonNull Button finish,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull ItemGhinHeaderTBinding headerLayout,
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
  public static PageGhinSelectScoreTypeTBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinSelectScoreTypeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching, when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_ghin_select_score_type_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinSelectScoreTypeTBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The current ID is stored before every lookup so that the message after the block can name
      // whichever view caused the break.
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
      // Each included layout is found as a View and wrapped by its binding's bind, which receives
      // only that subtree.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound with ItemGhinHeaderTBinding, matching the field type declared above.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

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

      // Reached only when no break fired; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new PageGhinSelectScoreTypeTBinding((RelativeLayout) rootView, content, courseName,
          delete, facilityName, finish, binding_footerLayout, binding_headerLayout, infoLine,
          savedRoundLayout, savedRoundTxt, scrollView, warningMsg);
    }
    // The message carries the full resource name, such as package:id/finish when the finish button
    // is absent; views later in the order are never checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
