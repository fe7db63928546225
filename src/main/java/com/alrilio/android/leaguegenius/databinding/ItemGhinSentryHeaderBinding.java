/*
 * Gives typed access to the item_ghin_sentry_header layout: a LinearLayout root that contains a
 * RelativeLayout header and a TextView pageTitle. Inflation creates the layout and passes it to
 * bind, which looks up header and then page_title and builds the binding only when both exist. A
 * missing child ends in a NullPointerException whose message names that child's resource id.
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

public final class ItemGhinSentryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView pageTitle;

  /**
   * Private; bind is the only caller and it passes views that are already known to be non-null.
   */
  private ItemGhinSentryHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemGhinSentryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, so a null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemGhinSentryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_sentry_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinSentryHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order (header, then page_title), and that order decides which id gets
    // reported when more than one is absent.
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ItemGhinSentryHeaderBinding((LinearLayout) rootView, header, pageTitle);
    }
    // This point is reached only by a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
