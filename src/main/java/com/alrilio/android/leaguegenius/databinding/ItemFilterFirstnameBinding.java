/*
 * Turns the item_filter_firstname layout into an object whose final fields hold its root and three
 * child views. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 * bind either finds every required child or throws NullPointerException naming the first missing
 * id, so no field of a built instance is null.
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

public final class ItemFilterFirstnameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes rootView for both this and root, so the two fields are the
   * same object.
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

  private ItemFilterFirstnameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull EditText text, @NonNull LinearLayout textArea, @NonNull TextView title) {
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
  public static ItemFilterFirstnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterFirstnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params; attaching
    // happens below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_filter_firstname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterFirstnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view; for example,
    // with text found but text_area absent, the message names text_area.
    missingId: {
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

      return new ItemFilterFirstnameBinding((RelativeLayout) rootView, root, text, textArea,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
