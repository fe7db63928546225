/*
 * Binds the page_ghin_biometric_settings layout: a label and SwitchCompat for the biometric
 * setting, an unavailable-message TextView, a content container, a header wrapped as
 * ItemGhinSentryHeaderBinding, and two footers, each in its own nested binding. inflate builds the
 * tree and passes its root to bind. bind finds each required view once, then either returns a
 * filled instance or throws, naming the first missing ID. Unlike the other page bindings here, it
 * has no rootLayout field; the root is reachable only through getRoot().
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinBiometricSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView biometricLabel;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * A second footer held alongside footerLayout. Both are required, so the layout must contain
   * both footer_layout and footer_layout_inactive_golfers.
   */
  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  /**
   * Required like every other view here. bind never changes visibility, so whether the switch or
   * this message shows is left to callers.
   */
  @NonNull
  public final TextView unavailableMessage;

  private PageGhinBiometricSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView biometricLabel, @NonNull SwitchCompat biometricSwitch,
      @NonNull RelativeLayout content, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderBinding headerLayout, @NonNull TextView unavailableMessage) {
    this.rootView = rootView;
    this.biometricLabel = biometricLabel;
    this.biometricSwitch = biometricSwitch;
    this.content = content;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.unavailableMessage = unavailableMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the layout root for bind. Attaching is done
    // below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_ghin_biometric_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinBiometricSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block, with id left at the failing ID. If
    // both footers are missing, the error names footer_layout, the one tried first.
    missingId: {
      id = R.id.biometric_label;
      TextView biometricLabel = ViewBindings.findChildViewById(rootView, id);
      if (biometricLabel == null) {
        break missingId;
      }

      id = R.id.biometric_switch;
      SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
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
      // Wraps the second footer subtree in its own binding, giving typed access to its children
      // through footerLayoutInactiveGolfers.
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.unavailable_message;
      TextView unavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableMessage == null) {
        break missingId;
      }

      // The root is cast only here, since there is no rootLayout field. A root that is not a
      // RelativeLayout fails with ClassCastException after all seven lookups have succeeded.
      return new PageGhinBiometricSettingsBinding((RelativeLayout) rootView, biometricLabel,
          biometricSwitch, content, binding_footerLayout, binding_footerLayoutInactiveGolfers,
          binding_headerLayout, unavailableMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
