/*
 * Binds the item_rules_ai_tooltip layout to typed final fields: a LinearLayout root holding a
 * close image, a description, a badge, a title and an arrow image. Both inflate overloads create
 * the view tree and hand its root to bind. bind resolves the five children by id in a fixed order
 * and throws on the first one not found. A caller keeps the returned object to reach those views
 * without further lookups.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemRulesAiTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tooltipArrow;

  private ItemRulesAiTooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView description, @NonNull TextView newBadge, @NonNull TextView title,
      @NonNull ImageView tooltipArrow) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.description = description;
    this.newBadge = newBadge;
    this.title = title;
    this.tooltipArrow = tooltipArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesAiTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching turned off, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesAiTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The manual addView below then puts the returned
    // root, not the parent, at the end of the parent's children.
    View root = inflater.inflate(R.layout.item_rules_ai_tooltip, parent, false);
    // A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesAiTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: close_btn
      // is checked first and tooltip_arrow last.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.new_badge;
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      ImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout raises ClassCastException only
      // after all five children were found.
      return new ItemRulesAiTooltipBinding((LinearLayout) rootView, closeBtn, description,
          newBadge, title, tooltipArrow);
    }
    // id still holds the id of the failed lookup, which the message reports by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
