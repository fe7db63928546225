/*
 * Resolves the views of the page_ghin_settings layout into one object: a content container plus
 * nested bindings for two footers, a header and three settings rows. inflate builds the tree and
 * passes its root to bind. bind looks up each ID in turn, and wraps every included layout with its
 * binding class. The three rows share ItemGhinSettingsRowBinding but are bound one by one, so each
 * field controls its own row. A missing ID stops the process with a NullPointerException naming
 * the first absent view.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers can place the whole page in a window or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  /**
   * Each of the three rows comes from a separate bind call on its own view, so changes through
   * rowBiometric do not reach rowNotification or rowPrivacy.
   */
  @NonNull
  public final ItemGhinSettingsRowBinding rowBiometric;

  @NonNull
  public final ItemGhinSettingsRowBinding rowNotification;

  @NonNull
  public final ItemGhinSettingsRowBinding rowPrivacy;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private PageGhinSettingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderBinding headerLayout,
      @NonNull ItemGhinSettingsRowBinding rowBiometric,
      @NonNull ItemGhinSettingsRowBinding rowNotification,
      @NonNull ItemGhinSettingsRowBinding rowPrivacy) {
    this.rootView = rootView;
    this.content = content;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.rowBiometric = rowBiometric;
    this.rowNotification = rowNotification;
    this.rowPrivacy = rowPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is decided below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.page_ghin_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id always holds the ID being looked up, so a break leaves it pointing at the missing view.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.footer_layout_inactive_golfers;
      View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutInactiveGolfers == null) {
        break missingId;
      }
      // The inactive-golfers footer is bound with its own class, separate from the plain footer
      // above.
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.row_biometric;
      View rowBiometric = ViewBindings.findChildViewById(rootView, id);
      if (rowBiometric == null) {
        break missingId;
      }
      // The same row binding class is applied to three different views, producing three
      // independent binding objects.
      ItemGhinSettingsRowBinding binding_rowBiometric = ItemGhinSettingsRowBinding.bind(rowBiometric);

      id = R.id.row_notification;
      View rowNotification = ViewBindings.findChildViewById(rootView, id);
      if (rowNotification == null) {
        break missingId;
      }
      ItemGhinSettingsRowBinding binding_rowNotification = ItemGhinSettingsRowBinding.bind(rowNotification);

      id = R.id.row_privacy;
      View rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }
      ItemGhinSettingsRowBinding binding_rowPrivacy = ItemGhinSettingsRowBinding.bind(rowPrivacy);

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new PageGhinSettingsBinding((RelativeLayout) rootView, content, binding_footerLayout,
          binding_footerLayoutInactiveGolfers, binding_headerLayout, binding_rowBiometric,
          binding_rowNotification, binding_rowPrivacy);
    }
    // Only the first missing ID in the order above is reported, as a full resource name such as
    // package:id/row_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
