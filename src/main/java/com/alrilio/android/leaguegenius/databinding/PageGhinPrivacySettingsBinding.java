/*
 * Binds the page_ghin_privacy_settings layout: two radio buttons with their description texts, a
 * radio group, a question text, a save button, a header and two footers. inflate builds the view
 * tree. bind looks up all ten ids in order, wraps each of the three included layouts in its own
 * binding, and creates the instance through the private constructor only if every lookup succeeds.
 * The root view must be a RelativeLayout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two footer bindings are held at once: footer_layout and footer_layout_inactive_golfers are
   * separate views, each bound by its own class.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

  /**
   * Bound with ItemGhinSentryHeaderBinding, so the included header must carry the views that class
   * looks for.
   */
  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  /**
   * optionClubOnly and optionEveryone are found by id anywhere under the root; bind does not check
   * that they sit inside visibilityGroup.
   */
  @NonNull
  public final RadioButton optionClubOnly;

  @NonNull
  public final TextView optionClubOnlyDesc;

  @NonNull
  public final RadioButton optionEveryone;

  @NonNull
  public final TextView optionEveryoneDesc;

  @NonNull
  public final TextView question;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RadioGroup visibilityGroup;

  /**
   * Private, so bind is the only way in, and every field is non-null once built.
   */
  private PageGhinPrivacySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
      @NonNull ItemGhinSentryHeaderBinding headerLayout, @NonNull RadioButton optionClubOnly,
      @NonNull TextView optionClubOnlyDesc, @NonNull RadioButton optionEveryone,
      @NonNull TextView optionEveryoneDesc, @NonNull TextView question, @NonNull Button saveButton,
      @NonNull RadioGroup visibilityGroup) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
    this.headerLayout = headerLayout;
    this.optionClubOnly = optionClubOnly;
    this.optionClubOnlyDesc = optionClubOnlyDesc;
    this.optionEveryone = optionEveryone;
    this.optionEveryoneDesc = optionEveryoneDesc;
    this.question = question;
    this.saveButton = saveButton;
    this.visibilityGroup = visibilityGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only shapes layout params; the attach, if asked for, happens
    // next, by hand.
    View root = inflater.inflate(R.layout.page_ghin_privacy_settings, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinPrivacySettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // The first absent id stops the search. For instance, if option_everyone is absent,
    // option_everyone_desc and the views after it are never looked up.
    missingId: {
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
      // The inactive-golfers footer's own binding checks its inner views here and may throw before
      // the rest of this page is searched.
      ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.option_club_only;
      RadioButton optionClubOnly = ViewBindings.findChildViewById(rootView, id);
      if (optionClubOnly == null) {
        break missingId;
      }

      id = R.id.option_club_only_desc;
      TextView optionClubOnlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionClubOnlyDesc == null) {
        break missingId;
      }

      id = R.id.option_everyone;
      RadioButton optionEveryone = ViewBindings.findChildViewById(rootView, id);
      if (optionEveryone == null) {
        break missingId;
      }

      id = R.id.option_everyone_desc;
      TextView optionEveryoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionEveryoneDesc == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.visibility_group;
      RadioGroup visibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibilityGroup == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then throws ClassCastException.
      return new PageGhinPrivacySettingsBinding((RelativeLayout) rootView, binding_footerLayout,
          binding_footerLayoutInactiveGolfers, binding_headerLayout, optionClubOnly,
          optionClubOnlyDesc, optionEveryone, optionEveryoneDesc, question, saveButton,
          visibilityGroup);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
