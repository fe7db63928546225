/*
 * Inflates or wraps the page_handicap_history layout and holds its views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind; a caller that already has the tree calls bind directly. bind resolves each required
 * id in a fixed order and builds nested bindings for the included footer and header. It calls the
 * private constructor only after every lookup succeeds; the first id that cannot be found ends the
 * lookup with a NullPointerException naming that id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageHandicapHistoryBinding implements ViewBinding {
  /**
   * The same object as root. It is kept private and returned by getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included footer, built from the view found under footer_layout; the footer's
   * own children are reached through it.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final LinearLayout hHistoryLabel;

  /**
   * The header include is bound with ItemGhinSentryHeaderBinding, whereas
   * PageHandicapHistoryTBinding binds the same id with its T header type.
   */
  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout hiHistoryArea;

  @NonNull
  public final TextView labelHi;

  @NonNull
  public final LinearLayout lowHHistoryLabel;

  @NonNull
  public final LinearLayout lowHiArea;

  @NonNull
  public final TextView lowHiTxt;

  @NonNull
  public final TextView lowLabelHi;

  /**
   * The page's root RelativeLayout itself, identical to rootView. bind obtains it by casting
   * rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView revisionTxt;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private PageHandicapHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull LinearLayout hHistoryLabel,
      @NonNull ItemGhinSentryHeaderBinding headerLayout, @NonNull LinearLayout hiHistoryArea,
      @NonNull TextView labelHi, @NonNull LinearLayout lowHHistoryLabel,
      @NonNull LinearLayout lowHiArea, @NonNull TextView lowHiTxt, @NonNull TextView lowLabelHi,
      @NonNull RelativeLayout root, @NonNull TextView revisionTxt) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.hHistoryLabel = hHistoryLabel;
    this.headerLayout = headerLayout;
    this.hiHistoryArea = hiHistoryArea;
    this.labelHi = labelHi;
    this.lowHHistoryLabel = lowHHistoryLabel;
    this.lowHiArea = lowHiArea;
    this.lowHiTxt = lowHiTxt;
    this.lowLabelHi = lowLabelHi;
    this.root = root;
    this.revisionTxt = revisionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static PageHandicapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false lets the inflater build layout params from
   * the XML for that parent type without adding the view. Attaching, when requested, happens
   * afterwards through addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PageHandicapHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_handicap_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated page_handicap_history root. findChildViewById searches below
   * rootView, not rootView itself, which is why the root is cast instead of looked up. The cast
   * throws ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static PageHandicapHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report with its id.
    int id;
    missingId: {
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Binding the include at this point means a child missing inside the footer throws from
      // ItemGhinFooterBinding.bind before the remaining ids on this page are checked.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.h_history_label;
      LinearLayout hHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (hHistoryLabel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.hi_history_area;
      LinearLayout hiHistoryArea = ViewBindings.findChildViewById(rootView, id);
      if (hiHistoryArea == null) {
        break missingId;
      }

      id = R.id.label_hi;
      TextView labelHi = ViewBindings.findChildViewById(rootView, id);
      if (labelHi == null) {
        break missingId;
      }

      id = R.id.low_h_history_label;
      LinearLayout lowHHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowHHistoryLabel == null) {
        break missingId;
      }

      id = R.id.low_hi_area;
      LinearLayout lowHiArea = ViewBindings.findChildViewById(rootView, id);
      if (lowHiArea == null) {
        break missingId;
      }

      id = R.id.low_hi_txt;
      TextView lowHiTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowHiTxt == null) {
        break missingId;
      }

      id = R.id.low_label_hi;
      TextView lowLabelHi = ViewBindings.findChildViewById(rootView, id);
      if (lowLabelHi == null) {
        break missingId;
      }

      id = R.id.revision_txt;
      TextView revisionTxt = ViewBindings.findChildViewById(rootView, id);
      if (revisionTxt == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new PageHandicapHistoryBinding((RelativeLayout) rootView, binding_footerLayout,
          hHistoryLabel, binding_headerLayout, hiHistoryArea, labelHi, lowHHistoryLabel, lowHiArea,
          lowHiTxt, lowLabelHi, root, revisionTxt);
    }
    // id still holds the id whose lookup failed. For example, a missing label_hi yields "Missing
    // required view with ID: " followed by a name of the form package:id/label_hi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
