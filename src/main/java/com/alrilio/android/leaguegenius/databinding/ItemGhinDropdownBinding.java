/*
 * Inflates the item_ghin_dropdown layout and keeps typed references to its child views, one of
 * them an ExpandableLayout from the net.cachapa library. inflate hands the new tree to bind, which
 * looks up each id in order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The fields are final and fixed at construction, each pointing into the one tree that was passed
 * to bind.
 */
public final class ItemGhinDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstItem;

  @NonNull
  public final ImageView moreDropdownArrow;

  @NonNull
  public final LinearLayout moreSectionNestedHolder;

  /**
   * Typed as ExpandableLayout, so the layout must use that class under this id, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLayout moreSectionNestedWrapper;

  @NonNull
  public final TextView notificationSettingTitle;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ItemGhinDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstItem, @NonNull ImageView moreDropdownArrow,
      @NonNull LinearLayout moreSectionNestedHolder,
      @NonNull ExpandableLayout moreSectionNestedWrapper,
      @NonNull TextView notificationSettingTitle, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.moreDropdownArrow = moreDropdownArrow;
    this.moreSectionNestedHolder = moreSectionNestedHolder;
    this.moreSectionNestedWrapper = moreSectionNestedWrapper;
    this.notificationSettingTitle = notificationSettingTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout parameters; attaching is done by the
   * explicit addView below. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemGhinDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first id not found, in the order first_item, more_dropdown_arrow,
    // more_section_nested_holder, more_section_nested_wrapper, notification_setting_title, is the
    // one reported.
    missingId: {
      id = R.id.first_item;
      RelativeLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.more_dropdown_arrow;
      ImageView moreDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreDropdownArrow == null) {
        break missingId;
      }

      id = R.id.more_section_nested_holder;
      LinearLayout moreSectionNestedHolder = ViewBindings.findChildViewById(rootView, id);
      if (moreSectionNestedHolder == null) {
        break missingId;
      }

      id = R.id.more_section_nested_wrapper;
      ExpandableLayout moreSectionNestedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (moreSectionNestedWrapper == null) {
        break missingId;
      }

      id = R.id.notification_setting_title;
      TextView notificationSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingTitle == null) {
        break missingId;
      }

      // Cannot fail as null, since it is rootView itself; it throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemGhinDropdownBinding((LinearLayout) rootView, firstItem, moreDropdownArrow,
          moreSectionNestedHolder, moreSectionNestedWrapper, notificationSettingTitle, root);
    }
    // Turns the failed id into its full resource name, such as ...:id/first_item, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
