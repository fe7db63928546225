/*
 * Wraps a RelativeLayout inflated from item_ghin_powered_by and exposes typed references to its
 * image view, two text views and a LinearLayout area, along with the root itself. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds each child by id in a fixed
 * order and returns a holder only if all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemGhinPoweredByBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type instead of a LinearLayout; the
   * public root field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView postedScoreTxt;

  @NonNull
  public final LinearLayout poweredArea;

  @NonNull
  public final TextView poweredByTxt;

  @NonNull
  public final RelativeLayout root;

  private ItemGhinPoweredByBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull TextView postedScoreTxt, @NonNull LinearLayout poweredArea,
      @NonNull TextView poweredByTxt, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.logo = logo;
    this.postedScoreTxt = postedScoreTxt;
    this.poweredArea = poweredArea;
    this.poweredByTxt = poweredByTxt;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinPoweredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the next step, which calls
    // addView on parent and so needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_powered_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinPoweredByBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing child; if logo and
    // posted_score_txt resolve but powered_area does not, the message names powered_area and
    // powered_by_txt is never searched.
    missingId: {
      id = R.id.logo;
      // findChildViewById returns null for an absent id; a present child of the wrong class fails
      // here with a ClassCastException instead.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.posted_score_txt;
      TextView postedScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (postedScoreTxt == null) {
        break missingId;
      }

      id = R.id.powered_area;
      LinearLayout poweredArea = ViewBindings.findChildViewById(rootView, id);
      if (poweredArea == null) {
        break missingId;
      }

      id = R.id.powered_by_txt;
      TextView poweredByTxt = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTxt == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a missing child is reported
      // before any root type mismatch.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinPoweredByBinding((RelativeLayout) rootView, logo, postedScoreTxt,
          poweredArea, poweredByTxt, root);
    }
    // getResourceName yields package:type/entry, so the message shows a readable name instead of
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
