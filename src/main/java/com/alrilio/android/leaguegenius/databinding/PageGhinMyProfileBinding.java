/*
 * Binds the profile page: a RelativeLayout root holding a LinearLayout content area, a
 * delete-profile text view, and three included sections. The included sections are two footers of
 * different binding types and a header, each wrapped in its own nested binding. Both inflate
 * methods end in bind, which finds each required child by id, wraps the included ones, and hands
 * everything to the private constructor. The header is typed as ItemGhinSentryHeaderBinding, and
 * that type is the only difference from the T profile binding that follows.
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
 * Every instance comes from bind, so all fields are set and non-null. The class keeps no state
 * besides these view references.
 */
public final class PageGhinMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  /**
   * Both footer bindings are required; a layout that includes only one of the two footers fails in
   * bind.
   */
  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout root;

  /**
   * Stores arguments without checks. The two footer parameters have different types, so swapping
   * them would not compile. The two RelativeLayout parameters share a type, so their order must be
   * kept by hand.
   */
  private PageGhinMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView deleteProfile,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderBinding headerLayout, @NonNull RelativeLayout root) {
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
   * With a null parent, the root comes back detached and without layout params derived from a
   * parent.
   */
  @NonNull
  public static PageGhinMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView can be done separately, while the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.page_ghin_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the latest lookup, and a break jumps past the return to the code that
    // names that id. Example: if footer_layout exists but footer_layout_inactive_golfers does not,
    // content, delete_profile and footer_layout are found and the first footer binding is built
    // before the break.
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
      // The nested bind runs only after its null check, so it is never handed null.
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound as the non-T header type, so the included header must match what
      // ItemGhinSentryHeaderBinding.bind expects.
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      // Cast only after all lookups succeed; a root of another ViewGroup type throws
      // ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new PageGhinMyProfileBinding((RelativeLayout) rootView, content, deleteProfile,
          binding_footerLayout, binding_footerLayoutInactiveGolfers, binding_headerLayout, root);
    }
    // Turns the id into its resource name, so the message names the absent view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
