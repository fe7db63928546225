/*
 * Binds the page_ghin_filter_t layout, which has exactly the same required views and types as the
 * non-T filter page. Only the inflated layout resource differs. Every inflate call finishes in
 * bind. bind resolves the buttons, row, exit text, list and title under a RelativeLayout root, and
 * rejects the tree at the first ID it cannot find. rootLayout and getRoot both return the root
 * passed to bind.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinFilterTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final LinearLayout clearApplyArea;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * This constructor is private, so instances exist only after bind has verified every required
   * child.
   */
  private PageGhinFilterTBinding(@NonNull RelativeLayout rootView, @NonNull Button applyBtn,
      @NonNull LinearLayout clearApplyArea, @NonNull Button clearBtn, @NonNull TextView exit,
      @NonNull ListView list, @NonNull RelativeLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.clearApplyArea = clearApplyArea;
    this.clearBtn = clearBtn;
    this.exit = exit;
    this.list = list;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinFilterTBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinFilterTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only shapes the layout params, and
    // the attach branch below does the rest.
    View root = inflater.inflate(R.layout.page_ghin_filter_t, parent, false);
    if (attachToParent) {
      // This dereferences parent without a check, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinFilterTBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break exits here with id holding the ID that was not found. A successful bind returns
    // before the code after the block.
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.clear_apply_area;
      LinearLayout clearApplyArea = ViewBindings.findChildViewById(rootView, id);
      if (clearApplyArea == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This runs once apply_btn through list are found. A root of any other type throws
      // ClassCastException here, before title is looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PageGhinFilterTBinding((RelativeLayout) rootView, applyBtn, clearApplyArea,
          clearBtn, exit, list, rootLayout, title);
    }
    // The message names the view in package:type/entry form. For example, a missing exit view
    // gives com.alrilio.android.leaguegenius:id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
