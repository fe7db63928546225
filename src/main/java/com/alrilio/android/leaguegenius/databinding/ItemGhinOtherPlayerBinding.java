/*
 * Inflates or binds the player row layout and exposes twenty of its views as public final fields:
 * text labels, linear containers, two images and the root. inflate creates the row and passes it
 * to bind. bind looks up each required child under the root in a fixed order and calls the private
 * constructor only when all are found. Otherwise it throws, naming the first absent id. Callers
 * then fill the fields directly; the class holds no other state.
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

public final class ItemGhinOtherPlayerBinding implements ViewBinding {
  /**
   * Private handle on the row's top view. getRoot returns it, and the public root field points at
   * the same object.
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
   * Alias of rootView, set from the same cast in bind, so either reference reaches one and the
   * same view.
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
   * Only bind calls this, and it passes only views it has already checked for null, which keeps
   * the NonNull annotations true.
   */
  private ItemGhinOtherPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView adj,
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
  public static ItemGhinOtherPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: with no parent, no parent layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinOtherPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_ghin_other_player, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a row requested as attached is already in the parent
      // even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinOtherPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and each miss jumps past the constructor with id holding the
    // id just tried. For example, if logo is absent, the lookups from adj through infoAdj succeed.
    // id is left at R.id.logo, and the later lookups never run.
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

      // The root is not looked up, only cast. A root that is not a RelativeLayout makes this line
      // throw ClassCastException instead of the missing-view error.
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

      // The first argument and root are the same view, passed twice to fill both rootView and
      // root.
      return new ItemGhinOtherPlayerBinding((RelativeLayout) rootView, adj, adjLayout, adjTxt, ch,
          chLayout, chTxt, dropdownArea, dropdownArrow, hi, hiLayout, hiTxt, info, infoAdj, logo,
          logoChecked, name, root, scoreLayout, tee, teeLayout);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
