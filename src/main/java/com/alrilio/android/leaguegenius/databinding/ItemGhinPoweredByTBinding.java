/*
 * Wraps a RelativeLayout inflated from item_ghin_powered_by_t and exposes typed references to its
 * image view, two text views and a LinearLayout area, along with the root itself. The inflate
 * overloads inflate the layout and call bind. bind is the only caller of the private constructor
 * and checks every child first. A child that cannot be found stops the lookups with a
 * NullPointerException carrying that child's resource name.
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

public final class ItemGhinPoweredByTBinding implements ViewBinding {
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

  /**
   * Holds the same RelativeLayout as rootView, because bind passes the cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemGhinPoweredByTBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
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
  public static ItemGhinPoweredByTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinPoweredByTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater but not attaching means the root gets the parent's layout
    // parameters; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_powered_by_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinPoweredByTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run logo, posted_score_txt, powered_area, powered_by_txt, and each one stores its id
    // first, so the exception always names the earliest missing child in this order.
    missingId: {
      id = R.id.logo;
      // A null result means no child with this id exists and leads to the break; a child of
      // another type raises a ClassCastException at this assignment.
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

      // Runs after every child lookup succeeds, so a root that is not a RelativeLayout surfaces as
      // a ClassCastException only when no child is missing.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemGhinPoweredByTBinding((RelativeLayout) rootView, logo, postedScoreTxt,
          poweredArea, poweredByTxt, root);
    }
    // The integer id is turned into its package:type/entry name so the message identifies the
    // child view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
