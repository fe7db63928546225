/*
 * Gives typed access to one inflated screen layout. inflate creates the view tree from
 * R.layout.page_ghin_manually_calculate_ch_t, and bind resolves every required child by id into
 * final fields. Plain views such as the button and text views are held directly, while four
 * included sections are wrapped in their own binding objects. All references are gathered once, up
 * front, so a missing child fails at bind time with its resource name instead of showing up later
 * as a null field.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinManuallyCalculateChTBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot(). It is the same object that bind later casts into the
   * public rootLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calculateChBtn;

  @NonNull
  public final RelativeLayout chArea;

  @NonNull
  public final TextView chTxt;

  @NonNull
  public final TextView chValue;

  /**
   * Wraps the included footer section in its own binding, so that section's children are reached
   * through this object rather than through fields on this class.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final TextView infoCh;

  @NonNull
  public final TextView infoPh;

  /**
   * line1 and line2 share one binding type but wrap two distinct included views, each found under
   * its own id.
   */
  @NonNull
  public final ItemManualWith2InputsTBinding line1;

  @NonNull
  public final ItemManualWith2InputsTBinding line2;

  @NonNull
  public final ItemGhinHandicapAllowanceTBinding line3;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final RelativeLayout phArea;

  @NonNull
  public final TextView phTxt;

  @NonNull
  public final TextView phValue;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private PageGhinManuallyCalculateChTBinding(@NonNull RelativeLayout rootView,
      @NonNull Button calculateChBtn, @NonNull RelativeLayout chArea, @NonNull TextView chTxt,
      @NonNull TextView chValue, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderTBinding headerLayout, @NonNull TextView infoCh,
      @NonNull TextView infoPh, @NonNull ItemManualWith2InputsTBinding line1,
      @NonNull ItemManualWith2InputsTBinding line2,
      @NonNull ItemGhinHandicapAllowanceTBinding line3, @NonNull TextView noteTxt,
      @NonNull RelativeLayout phArea, @NonNull TextView phTxt, @NonNull TextView phValue,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.calculateChBtn = calculateChBtn;
    this.chArea = chArea;
    this.chTxt = chTxt;
    this.chValue = chValue;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoCh = infoCh;
    this.infoPh = infoPh;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.noteTxt = noteTxt;
    this.phArea = phArea;
    this.phTxt = phTxt;
    this.phValue = phValue;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PageGhinManuallyCalculateChTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinManuallyCalculateChTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A given parent only supplies layout
    // parameters for the root, and attaching happens below, so bind always works on the finished
    // tree.
    View root = inflater.inflate(R.layout.page_ghin_manually_calculate_ch_t, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PageGhinManuallyCalculateChTBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below and skip
    // construction. Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.calculate_ch_btn;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant carries the id.
      Button calculateChBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateChBtn == null) {
        break missingId;
      }

      id = R.id.ch_area;
      RelativeLayout chArea = ViewBindings.findChildViewById(rootView, id);
      if (chArea == null) {
        break missingId;
      }

      id = R.id.ch_txt;
      TextView chTxt = ViewBindings.findChildViewById(rootView, id);
      if (chTxt == null) {
        break missingId;
      }

      id = R.id.ch_value;
      TextView chValue = ViewBindings.findChildViewById(rootView, id);
      if (chValue == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      // Included sections are looked up as plain View first, and the nested bind is called only
      // after the null check passes.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Delegates to the footer's own binding class, which resolves that section's children inside
      // footerLayout.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.info_ch;
      TextView infoCh = ViewBindings.findChildViewById(rootView, id);
      if (infoCh == null) {
        break missingId;
      }

      id = R.id.info_ph;
      TextView infoPh = ViewBindings.findChildViewById(rootView, id);
      if (infoPh == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      ItemManualWith2InputsTBinding binding_line1 = ItemManualWith2InputsTBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ItemManualWith2InputsTBinding binding_line2 = ItemManualWith2InputsTBinding.bind(line2);

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      ItemGhinHandicapAllowanceTBinding binding_line3 = ItemGhinHandicapAllowanceTBinding.bind(line3);

      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.ph_area;
      RelativeLayout phArea = ViewBindings.findChildViewById(rootView, id);
      if (phArea == null) {
        break missingId;
      }

      id = R.id.ph_txt;
      TextView phTxt = ViewBindings.findChildViewById(rootView, id);
      if (phTxt == null) {
        break missingId;
      }

      id = R.id.ph_value;
      TextView phValue = ViewBindings.findChildViewById(rootView, id);
      if (phValue == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rootLayout, so this field and getRoot() refer to
      // one view. The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new PageGhinManuallyCalculateChTBinding((RelativeLayout) rootView, calculateChBtn,
          chArea, chTxt, chValue, binding_footerLayout, binding_headerLayout, infoCh, infoPh,
          binding_line1, binding_line2, binding_line3, noteTxt, phArea, phTxt, phValue, rootLayout);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // note_txt is absent, the eleven earlier lookups succeeded and the message carries note_txt's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partially built is returned; the exception message names exactly which required view
    // was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
