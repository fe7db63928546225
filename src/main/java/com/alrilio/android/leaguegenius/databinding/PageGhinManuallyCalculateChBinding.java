/*
 * Inflates the page_ghin_manually_calculate_ch layout, or binds to one already inflated, and
 * exposes its views as final typed fields. Both inflate overloads pass the new root to bind, which
 * looks up sixteen ids under it in alphabetical order of field name. It wraps the five included
 * sub-layouts in their own bindings, then either builds the object or throws for the first id it
 * cannot find. rootLayout is the root itself and the same view getRoot returns; nothing is changed
 * after construction.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinManuallyCalculateChBinding implements ViewBinding {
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
   * Bindings for included sub-layouts; their inner views are reached through these objects' own
   * fields.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final TextView infoCh;

  @NonNull
  public final TextView infoPh;

  /**
   * line1 and line2 share one binding type but wrap two separate includes, so the same child field
   * on each refers to a different view.
   */
  @NonNull
  public final ItemManualWith2InputsBinding line1;

  @NonNull
  public final ItemManualWith2InputsBinding line2;

  @NonNull
  public final ItemGhinHandicapAllowanceBinding line3;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final RelativeLayout phArea;

  @NonNull
  public final TextView phTxt;

  @NonNull
  public final TextView phValue;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private; bind calls it only once all sixteen lookups and the five nested binds have succeeded.
   */
  private PageGhinManuallyCalculateChBinding(@NonNull RelativeLayout rootView,
      @NonNull Button calculateChBtn, @NonNull RelativeLayout chArea, @NonNull TextView chTxt,
      @NonNull TextView chValue, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull TextView infoCh,
      @NonNull TextView infoPh, @NonNull ItemManualWith2InputsBinding line1,
      @NonNull ItemManualWith2InputsBinding line2, @NonNull ItemGhinHandicapAllowanceBinding line3,
      @NonNull TextView noteTxt, @NonNull RelativeLayout phArea, @NonNull TextView phTxt,
      @NonNull TextView phValue, @NonNull RelativeLayout rootLayout, @NonNull ScrollView scroll) {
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
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinManuallyCalculateChBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the result is detached and the root's layout attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinManuallyCalculateChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new layout root for bind; a non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.page_ghin_manually_calculate_ch, parent, false);
    // Attaching needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinManuallyCalculateChBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, carrying the id of the lookup that just
    // failed.
    missingId: {
      id = R.id.calculate_ch_btn;
      // The view is cast to Button at this assignment, so a view of another class with this id
      // throws ClassCastException rather than counting as missing.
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
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout; if one of those fails it
      // throws with that id, and the exception passes straight through this method.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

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
      ItemManualWith2InputsBinding binding_line1 = ItemManualWith2InputsBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      ItemManualWith2InputsBinding binding_line2 = ItemManualWith2InputsBinding.bind(line2);

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      ItemGhinHandicapAllowanceBinding binding_line3 = ItemGhinHandicapAllowanceBinding.bind(line3);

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

      // A cast, not a lookup: throws ClassCastException if the layout root is not a
      // RelativeLayout, before scroll is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when nothing was missing.
      return new PageGhinManuallyCalculateChBinding((RelativeLayout) rootView, calculateChBtn,
          chArea, chTxt, chValue, binding_footerLayout, binding_headerLayout, infoCh, infoPh,
          binding_line1, binding_line2, binding_line3, noteTxt, phArea, phTxt, phValue, rootLayout,
          scroll);
    }
    // For example, with scroll absent, id is still R.id.scroll and the message ends in
    // package:id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // Leaves through both inflate overloads; when attachToParent was true, the root was already
    // added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
