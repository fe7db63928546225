/*
 * Holds typed references to the views of the page_ghin_draft_scores layout, so callers do not need
 * to look each view up themselves. Both inflate overloads end in bind. bind resolves every
 * required view under a RelativeLayout root and fails at the first one that is missing, naming it
 * by resource. The footer and header sub-layouts are wrapped in their own binding objects, so
 * their children are reached through footerLayout and headerLayout. All fields are final and are
 * set once by the private constructor, which only bind calls.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinDraftScoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final RelativeLayout headerArea;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView savedRoundsText;

  @NonNull
  public final ScrollView scroll;

  private PageGhinDraftScoresBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView deleteBtn, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull RelativeLayout headerArea, @NonNull ItemGhinHeaderBinding headerLayout,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout root,
      @NonNull TextView savedRoundsText, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.deleteBtn = deleteBtn;
    this.footerLayout = footerLayout;
    this.headerArea = headerArea;
    this.headerLayout = headerLayout;
    this.recycler = recycler;
    this.root = root;
    this.savedRoundsText = savedRoundsText;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinDraftScoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinDraftScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. A non-null parent is therefore still used to
    // build layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.page_ghin_draft_scores, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException,
      // because parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinDraftScoresBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The success path returns from inside this block. The code after the block therefore runs
    // only after a break, with id holding the ID whose lookup returned null.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before header_area or any later
      // ID is checked.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.header_area;
      RelativeLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast runs after the first six lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, before saved_rounds_text and scroll are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.saved_rounds_text;
      TextView savedRoundsText = ViewBindings.findChildViewById(rootView, id);
      if (savedRoundsText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new PageGhinDraftScoresBinding((RelativeLayout) rootView, content, deleteBtn,
          binding_footerLayout, headerArea, binding_headerLayout, recycler, root, savedRoundsText,
          scroll);
    }
    // getResourceName returns the package:type/entry form. For example, a missing delete button
    // puts com.alrilio.android.leaguegenius:id/delete_btn into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
