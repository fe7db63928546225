/*
 * Wraps the item_ghin_sentry_header_t layout so that its RelativeLayout header and TextView
 * pageTitle can be used without repeated id lookups. Either inflate method builds the tree and
 * calls bind, which checks both children in order and stops at the first one missing. The
 * LinearLayout root comes back from getRoot for adding to a container.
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

public final class ItemGhinSentryHeaderTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView pageTitle;

  private ItemGhinSentryHeaderTBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.header = header;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinSentryHeaderTBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinSentryHeaderTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means parent is used only for layout
    // params during inflation; a true flag requires a real parent.
    View root = inflater.inflate(R.layout.item_ghin_sentry_header_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSentryHeaderTBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so after a break it points at the missing view; if header is
    // present but page_title is absent, the message names page_title.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout, which throws ClassCastException
      // for a root of another type.
      return new ItemGhinSentryHeaderTBinding((LinearLayout) rootView, header, pageTitle);
    }
    // The numeric id is turned into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
