/*
 * Wraps an inflated layout with a LinearLayout root, exposing its RelativeLayout header and
 * TextView title. The inflate overloads build it from the layout resource and delegate to bind,
 * which can also bind an existing view; bind throws if either child is missing.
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

/**
 * Created only by bind; the final fields fix which views the binding refers to.
 */
public final class ItemGhinHeaderMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView pageTitle;

  private ItemGhinHeaderMoreBinding(@NonNull LinearLayout rootView,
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
  public static ItemGhinHeaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHeaderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams; attaching, if asked, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_header_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHeaderMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // header is checked before page_title, so a view lacking both reports header; id holds the
    // failing lookup when the block is left.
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

      // The LinearLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException only once the children are found.
      return new ItemGhinHeaderMoreBinding((LinearLayout) rootView, header, pageTitle);
    }
    // Only reached by a break; converts the failed id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
