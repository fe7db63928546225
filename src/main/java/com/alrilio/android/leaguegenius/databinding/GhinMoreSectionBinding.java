/*
 * Binds the ghin_more_section layout: a LinearLayout root with a title row, a panel, a divider, a
 * lock icon, a dropdown arrow and an ExpandableLayout wrapping a nested holder. inflate builds the
 * tree and bind resolves nine child ids in order, throwing with the first missing id's resource
 * name. A returned binding therefore has all ten public view fields set. The root appears twice,
 * privately as rootView and publicly as moreSectionRoot, and both refer to the same object.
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

public final class GhinMoreSectionBinding implements ViewBinding {
  /**
   * Same object as moreSectionRoot; this private reference backs getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ghinMoreDivider;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView moreDropdownArrow;

  @NonNull
  public final LinearLayout moreSectionNestedHolder;

  /**
   * Comes from the net.cachapa expandablelayout library. Assigning the lookup result here throws
   * ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final ExpandableLayout moreSectionNestedWrapper;

  @NonNull
  public final RelativeLayout moreSectionPanel;

  /**
   * Not looked up by id: bind assigns the root view itself. Changes made through this field and
   * through getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout moreSectionRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBadgeIcon;

  @NonNull
  public final LinearLayout titleContainer;

  private GhinMoreSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View ghinMoreDivider, @NonNull ImageView lockIcon,
      @NonNull ImageView moreDropdownArrow, @NonNull LinearLayout moreSectionNestedHolder,
      @NonNull ExpandableLayout moreSectionNestedWrapper, @NonNull RelativeLayout moreSectionPanel,
      @NonNull LinearLayout moreSectionRoot, @NonNull TextView title,
      @NonNull ImageView titleBadgeIcon, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.ghinMoreDivider = ghinMoreDivider;
    this.lockIcon = lockIcon;
    this.moreDropdownArrow = moreDropdownArrow;
    this.moreSectionNestedHolder = moreSectionNestedHolder;
    this.moreSectionNestedWrapper = moreSectionNestedWrapper;
    this.moreSectionPanel = moreSectionPanel;
    this.moreSectionRoot = moreSectionRoot;
    this.title = title;
    this.titleBadgeIcon = titleBadgeIcon;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinMoreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinMoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment to it happens, if requested, through
    // addView below.
    View root = inflater.inflate(R.layout.ghin_more_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinMoreSectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.ghin_more_divider;
      View ghinMoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (ghinMoreDivider == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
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

      id = R.id.more_section_panel;
      RelativeLayout moreSectionPanel = ViewBindings.findChildViewById(rootView, id);
      if (moreSectionPanel == null) {
        break missingId;
      }

      // The root's own id is not searched for, since findChildViewById looks among the root's
      // children. The root is taken directly by cast instead, so this step cannot break to the
      // error path.
      LinearLayout moreSectionRoot = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_badge_icon;
      ImageView titleBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBadgeIcon == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is cast again here and passed along with moreSectionRoot, so the constructor
      // receives the same view for two parameters.
      return new GhinMoreSectionBinding((LinearLayout) rootView, ghinMoreDivider, lockIcon,
          moreDropdownArrow, moreSectionNestedHolder, moreSectionNestedWrapper, moreSectionPanel,
          moreSectionRoot, title, titleBadgeIcon, titleContainer);
    }
    // Reached only after a null lookup; the resource name makes the message readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
