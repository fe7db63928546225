/*
 * Wraps the item_filter_firstname_t layout, which must supply the same three child ids as the
 * plain filter item: text, text_area and title. inflate builds the views and hands the root to
 * bind. bind looks up each child, and only when all three exist does it call the private
 * constructor; otherwise it throws NullPointerException.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemFilterFirstnameTBinding implements ViewBinding {
  /**
   * Same object as root: bind casts rootView once for the local root and again for this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText text;

  @NonNull
  public final LinearLayout textArea;

  @NonNull
  public final TextView title;

  private ItemFilterFirstnameTBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull EditText text, @NonNull LinearLayout textArea,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
    this.textArea = textArea;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterFirstnameTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root view gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterFirstnameTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_firstname_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterFirstnameTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all children exist.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_area;
      LinearLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFilterFirstnameTBinding((RelativeLayout) rootView, root, text, textArea,
          title);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
