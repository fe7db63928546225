/*
 * Binds the T variant of the profile page: a RelativeLayout root with a LinearLayout content area,
 * a delete-profile text view, two footer sections and a header section, each section wrapped in a
 * nested binding. It matches the preceding profile binding field for field, except that the header
 * is bound through ItemGhinSentryHeaderTBinding. Callers go through inflate or bind. bind finds
 * each child by id, stops at the first one absent, and otherwise builds the instance through the
 * private constructor.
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

/**
 * Instances come only from bind, so a caller holding one can use every field without null checks.
 */
public final class PageGhinMyProfileTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  /**
   * Typed as the T header binding; this field's type is the only one that differs from the non-T
   * profile binding.
   */
  @NonNull
  public final ItemGhinSentryHeaderTBinding headerLayout;

  @NonNull
  public final RelativeLayout root;

  /**
   * Assigns each argument to its field with no checks. The order must follow the call in bind;
   * rootView and root share a type, so a swap would compile.
   */
  private PageGhinMyProfileTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView deleteProfile,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderTBinding headerLayout, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.deleteProfile = deleteProfile;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is left detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static PageGhinMyProfileTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinMyProfileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.page_ghin_my_profile_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinMyProfileTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, which
    // the code after the block uses for its message.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_profile;
      TextView deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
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
      // The inactive-golfers footer is wrapped in its own binding type, separate from the standard
      // footer found just before it.
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Called only once the header view is known to exist; this is where the T header binding is
      // used in place of the non-T one.
      ItemGhinSentryHeaderTBinding binding_headerLayout = ItemGhinSentryHeaderTBinding.bind(headerLayout);

      // Reached only when all lookups succeeded. A root of another ViewGroup type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      return new PageGhinMyProfileTBinding((RelativeLayout) rootView, content, deleteProfile,
          binding_footerLayout, binding_footerLayoutInactiveGolfers, binding_headerLayout, root);
    }
    // Looks up the resource name of the failing id, giving a message such as the prefix followed
    // by a name ending in id/header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
