/*
 * Binds the item_ghin_other_player_t layout with the same twenty ids as the player binding above.
 * The root must be a RelativeLayout, and all the listed children must exist somewhere beneath it.
 * inflate always routes through bind. bind checks each child in a fixed sequence and either
 * returns a complete instance or throws on the first gap. Nothing is cached beyond the final view
 * references.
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

public final class ItemGhinOtherPlayerTBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same object as the public root field, since both come
   * from casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adj;

  @NonNull
  public final LinearLayout adjLayout;

  @NonNull
  public final TextView adjTxt;

  @NonNull
  public final TextView ch;

  @NonNull
  public final LinearLayout chLayout;

  @NonNull
  public final TextView chTxt;

  @NonNull
  public final LinearLayout dropdownArea;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView hi;

  @NonNull
  public final LinearLayout hiLayout;

  @NonNull
  public final TextView hiTxt;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoAdj;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoChecked;

  @NonNull
  public final TextView name;

  /**
   * Identical to rootView. Holding it twice lets callers read the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tee;

  @NonNull
  public final LinearLayout teeLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemGhinOtherPlayerTBinding(@NonNull RelativeLayout rootView, @NonNull TextView adj,
      @NonNull LinearLayout adjLayout, @NonNull TextView adjTxt, @NonNull TextView ch,
      @NonNull LinearLayout chLayout, @NonNull TextView chTxt, @NonNull LinearLayout dropdownArea,
      @NonNull ImageView dropdownArrow, @NonNull TextView hi, @NonNull LinearLayout hiLayout,
      @NonNull TextView hiTxt, @NonNull TextView info, @NonNull TextView infoAdj,
      @NonNull ImageView logo, @NonNull TextView logoChecked, @NonNull TextView name,
      @NonNull RelativeLayout root, @NonNull LinearLayout scoreLayout, @NonNull TextView tee,
      @NonNull LinearLayout teeLayout) {
    this.rootView = rootView;
    this.adj = adj;
    this.adjLayout = adjLayout;
    this.adjTxt = adjTxt;
    this.ch = ch;
    this.chLayout = chLayout;
    this.chTxt = chTxt;
    this.dropdownArea = dropdownArea;
    this.dropdownArrow = dropdownArrow;
    this.hi = hi;
    this.hiLayout = hiLayout;
    this.hiTxt = hiTxt;
    this.info = info;
    this.infoAdj = infoAdj;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.name = name;
    this.root = root;
    this.scoreLayout = scoreLayout;
    this.tee = tee;
    this.teeLayout = teeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinOtherPlayerTBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment, which yields
    // a free-standing row with default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinOtherPlayerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, passing false still applies the parent's layout parameters to the
    // new root. The explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_ghin_other_player_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated row root here, never the parent, because inflation above
    // did not attach.
    return bind(root);
  }

  @NonNull
  public static ItemGhinOtherPlayerTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the child that was not found.
    // For example, a layout missing only tee_layout gets through all the earlier lookups and the
    // root cast, and fails last with id set to R.id.tee_layout.
    missingId: {
      id = R.id.adj;
      TextView adj = ViewBindings.findChildViewById(rootView, id);
      if (adj == null) {
        break missingId;
      }

      id = R.id.adj_layout;
      LinearLayout adjLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjLayout == null) {
        break missingId;
      }

      id = R.id.adj_txt;
      TextView adjTxt = ViewBindings.findChildViewById(rootView, id);
      if (adjTxt == null) {
        break missingId;
      }

      id = R.id.ch;
      TextView ch = ViewBindings.findChildViewById(rootView, id);
      if (ch == null) {
        break missingId;
      }

      id = R.id.ch_layout;
      LinearLayout chLayout = ViewBindings.findChildViewById(rootView, id);
      if (chLayout == null) {
        break missingId;
      }

      id = R.id.ch_txt;
      TextView chTxt = ViewBindings.findChildViewById(rootView, id);
      if (chTxt == null) {
        break missingId;
      }

      id = R.id.dropdown_area;
      LinearLayout dropdownArea = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArea == null) {
        break missingId;
      }

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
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

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_adj;
      TextView infoAdj = ViewBindings.findChildViewById(rootView, id);
      if (infoAdj == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_checked;
      TextView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Cast rather than searched. A non-RelativeLayout view passed to bind fails here with
      // ClassCastException, after the earlier lookups have run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tee;
      TextView tee = ViewBindings.findChildViewById(rootView, id);
      if (tee == null) {
        break missingId;
      }

      id = R.id.tee_layout;
      LinearLayout teeLayout = ViewBindings.findChildViewById(rootView, id);
      if (teeLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. rootView is passed both as the private
      // root and as the public root field.
      return new ItemGhinOtherPlayerTBinding((RelativeLayout) rootView, adj, adjLayout, adjTxt, ch,
          chLayout, chTxt, dropdownArea, dropdownArrow, hi, hiLayout, hiTxt, info, infoAdj, logo,
          logoChecked, name, root, scoreLayout, tee, teeLayout);
    }
    // Resolves the failing id to its resource name for a readable error. An id unknown to these
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
