/*
 * Inflates the item_select_with_dropdown layout and binds its RelativeLayout root plus four
 * required children: an ImageView, two TextViews and a LinearLayout. Both inflate overloads funnel
 * into bind, which looks up each child, throws on the first one absent, and otherwise hands them
 * all to the private constructor. The root is stored twice, as rootView for getRoot and as the
 * public field root, and both refer to the same object.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemSelectWithDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textArea;

  @NonNull
  public final TextView title;

  private ItemSelectWithDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull RelativeLayout root, @NonNull TextView subtitle,
      @NonNull LinearLayout textArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.root = root;
    this.subtitle = subtitle;
    this.textArea = textArea;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWithDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWithDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching lets the parent build layout params for the root, while
    // attachment is decided on the next line.
    View root = inflater.inflate(R.layout.item_select_with_dropdown, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWithDropdownBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Each lookup first stores its id, so a break leaves id naming exactly the view that was
    // missing; the checks stop at the first failure.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // The root view itself carries this reference, and findChildViewById searches only below the
      // view it is given, so it comes from a cast rather than a lookup; a root that is not a
      // RelativeLayout fails here with ClassCastException once dropdown_arrow has been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      return new ItemSelectWithDropdownBinding((RelativeLayout) rootView, dropdownArrow, root,
          subtitle, textArea, title);
    }
    // getResourceName yields a package:type/entry name, so a missing title gives a message ending
    // in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
