/*
 * Binds the item_ghin_my_profile_t layout to the same eight child views as the profile binding,
 * under a RelativeLayout root. inflate builds the tree from this layout and passes it to bind.
 * bind looks up arrow, contentArea, label, line and line0 to line3 in order and constructs the
 * instance only when all of them exist. The first absent ID stops the lookups and is reported by
 * resource name in the thrown exception.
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

public final class ItemGhinMyProfileTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView line0;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  /**
   * Only bind calls this, so each argument has already been checked as non-null.
   */
  private ItemGhinMyProfileTBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
      @NonNull RelativeLayout contentArea, @NonNull TextView label, @NonNull LinearLayout line,
      @NonNull TextView line0, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentArea = contentArea;
    this.label = label;
    this.line = line;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinMyProfileTBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped; rows added to a ViewGroup
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinMyProfileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_my_profile_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinMyProfileTBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Leaving this labeled block by break skips the return; the only way past it is a missing
    // view, which leads to the throw.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content_area;
      RelativeLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line0;
      TextView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      return new ItemGhinMyProfileTBinding((RelativeLayout) rootView, arrow, contentArea, label,
          line, line0, line1, line2, line3);
    }
    // For example, if contentArea is absent the lookups stop there and the message ends in
    // ":id/content_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
