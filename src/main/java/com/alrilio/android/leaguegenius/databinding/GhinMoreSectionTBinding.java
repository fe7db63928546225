/*
 * Gives typed access to the views of the ghin_more_section_t layout, so callers reach each child
 * through a field and need no lookups of their own. There are two ways in. inflate builds the
 * layout and passes its root to bind, while bind wraps a view that is already inflated. bind looks
 * up the children by id in a fixed order and stops at the first one that is absent, reporting that
 * id's resource name. The instance exists only when every lookup succeeds, and every field is
 * final.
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

public final class GhinMoreSectionTBinding implements ViewBinding {
  /**
   * The view that getRoot returns. bind casts whatever view it is given to LinearLayout, so a root
   * of any other type fails with a ClassCastException before the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ghinMoreDivider;

  @NonNull
  public final ImageView moreDropdownArrow;

  @NonNull
  public final LinearLayout moreSectionNestedHolder;

  @NonNull
  public final ExpandableLayout moreSectionNestedWrapper;

  @NonNull
  public final RelativeLayout moreSectionPanel;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout moreSectionRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBadgeIcon;

  @NonNull
  public final LinearLayout titleContainer;

  private GhinMoreSectionTBinding(@NonNull LinearLayout rootView,
      @NonNull View ghinMoreDivider, @NonNull ImageView moreDropdownArrow,
      @NonNull LinearLayout moreSectionNestedHolder,
      @NonNull ExpandableLayout moreSectionNestedWrapper,
      @NonNull RelativeLayout moreSectionPanel, @NonNull LinearLayout moreSectionRoot,
      @NonNull TextView title, @NonNull ImageView titleBadgeIcon,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.ghinMoreDivider = ghinMoreDivider;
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
  public static GhinMoreSectionTBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the layout_ attributes on
    // the root are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinMoreSectionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root and not
    // the parent. Any attaching happens in the next step. If attachToParent is true while parent
    // is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.ghin_more_section_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinMoreSectionTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path. At that point id still holds the id that was not found. For example, if title is
    // missing, the break happens with id equal to R.id.title, after the five earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.ghin_more_divider;
      View ghinMoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (ghinMoreDivider == null) {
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

      // This view is not looked up and not null-checked, since it is the root that was passed in;
      // it is only cast.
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

      return new GhinMoreSectionTBinding((LinearLayout) rootView, ghinMoreDivider,
          moreDropdownArrow, moreSectionNestedHolder, moreSectionNestedWrapper, moreSectionPanel,
          moreSectionRoot, title, titleBadgeIcon, titleContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The local
    // variable shares its name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
