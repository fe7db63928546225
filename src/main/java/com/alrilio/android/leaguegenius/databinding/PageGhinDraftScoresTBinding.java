/*
 * Binds the page_ghin_draft_scores_t layout to typed fields, giving the same view set as the non-T
 * draft scores page. The difference is that the header is wrapped by ItemGhinHeaderTBinding.
 * Either inflate overload inflates the layout and hands the result to bind. bind looks up each
 * required child, wraps the footer and header sub-layouts in their own bindings, and throws as
 * soon as an ID is not found. Instances are immutable once built, and only bind can build them.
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

public final class PageGhinDraftScoresTBinding implements ViewBinding {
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
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView savedRoundsText;

  @NonNull
  public final ScrollView scroll;

  private PageGhinDraftScoresTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView deleteBtn,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull RelativeLayout headerArea,
      @NonNull ItemGhinHeaderTBinding headerLayout, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout root, @NonNull TextView savedRoundsText,
      @NonNull ScrollView scroll) {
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
  public static PageGhinDraftScoresTBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinDraftScoresTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies layout params here,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.page_ghin_draft_scores_t, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with NullPointerException, since parent is
      // dereferenced unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinDraftScoresTBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed. A normal return skips the error code
    // after the block entirely.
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
      // The nested bind runs immediately. Any exception it throws ends this bind before recycler
      // and the later IDs are tried.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast happens only after content through recycler are found. A non-RelativeLayout root
      // therefore throws ClassCastException instead of a missing-ID error for saved_rounds_text or
      // scroll.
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

      return new PageGhinDraftScoresTBinding((RelativeLayout) rootView, content, deleteBtn,
          binding_footerLayout, headerArea, binding_headerLayout, recycler, root, savedRoundsText,
          scroll);
    }
    // Turns the failed numeric ID into its package:type/entry name. For example, a missing scroll
    // view reports com.alrilio.android.leaguegenius:id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
