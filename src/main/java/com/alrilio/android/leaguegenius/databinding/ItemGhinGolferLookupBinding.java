/*
 * Wraps the item_ghin_golfer_lookup layout, whose RelativeLayout root holds text views for club,
 * hi, hi_txt and name, logo and logo_checked images, and hi_layout and separator_line groups.
 * inflate creates the tree from the layout resource and passes it to bind. bind looks each child
 * up by id, casts the root to RelativeLayout, and throws before any object exists if a child is
 * missing. The root view is held twice: privately as rootView for getRoot, and publicly as root.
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

public final class ItemGhinGolferLookupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView club;

  @NonNull
  public final TextView hi;

  @NonNull
  public final LinearLayout hiLayout;

  @NonNull
  public final TextView hiTxt;

  @NonNull
  public final ImageView logo;

  /**
   * An ImageView here, whereas the golfer bindings declare logo_checked as a TextView.
   */
  @NonNull
  public final ImageView logoChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout separatorLine;

  /**
   * Private: only bind calls it, after each lookup has returned a non-null view.
   */
  private ItemGhinGolferLookupBinding(@NonNull RelativeLayout rootView, @NonNull TextView club,
      @NonNull TextView hi, @NonNull LinearLayout hiLayout, @NonNull TextView hiTxt,
      @NonNull ImageView logo, @NonNull ImageView logoChecked, @NonNull TextView name,
      @NonNull RelativeLayout root, @NonNull LinearLayout separatorLine) {
    this.rootView = rootView;
    this.club = club;
    this.hi = hi;
    this.hiLayout = hiLayout;
    this.hiTxt = hiTxt;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.name = name;
    this.root = root;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinGolferLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinGolferLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, as the one-argument inflate passes; the root then gets no layout
    // parameters from a parent.
    View root = inflater.inflate(R.layout.item_ghin_golfer_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinGolferLookupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.club;
      TextView club = ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }

      id = R.id.hi;
      TextView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.hi_layout;
      LinearLayout hiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiLayout == null) {
        break missingId;
      }

      id = R.id.hi_txt;
      TextView hiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiTxt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_checked;
      ImageView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Cast after the name check and before the separator_line lookup; if the root is not a
      // RelativeLayout the cast throws ClassCastException rather than reporting a missing id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.separator_line;
      LinearLayout separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      return new ItemGhinGolferLookupBinding((RelativeLayout) rootView, club, hi, hiLayout, hiTxt,
          logo, logoChecked, name, root, separatorLine);
    }
    // getResourceName turns the failed id into a full resource name of the form
    // package:id/separator_line, which is concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
