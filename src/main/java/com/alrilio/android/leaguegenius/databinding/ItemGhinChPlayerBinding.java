/*
 * Binds the item_ghin_ch_player layout's child views into typed final fields, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the
 * resulting view to bind. bind looks up every required id in a fixed order and passes them to the
 * private constructor only when all are found. If any lookup fails, bind throws instead of
 * returning a partial binding, so every public field is non-null once an instance exists. The
 * binding holds no state beyond these references, and getRoot returns the same RelativeLayout that
 * was given to bind.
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

public final class ItemGhinChPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ch;

  @NonNull
  public final TextView chInfo;

  @NonNull
  public final LinearLayout chLayout;

  @NonNull
  public final TextView chTxt;

  @NonNull
  public final LinearLayout dropdownArea;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView golfersTxt;

  @NonNull
  public final TextView hi;

  @NonNull
  public final TextView hiInfo;

  @NonNull
  public final TextView hiTxt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ph;

  @NonNull
  public final TextView phInfo;

  @NonNull
  public final LinearLayout phLayout;

  @NonNull
  public final TextView phTxt;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by
   * searching, because findChildViewById only searches below the root and never matches the root
   * itself.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView so;

  @NonNull
  public final TextView soInfo;

  @NonNull
  public final LinearLayout soLayout;

  @NonNull
  public final TextView soTxt;

  @NonNull
  public final TextView tee;

  @NonNull
  public final LinearLayout teeLayout;

  /**
   * This is only reached from bind, after every lookup has succeeded. Many parameters share the
   * TextView type, so a swapped argument would still compile, and the call order must match this
   * parameter list exactly.
   */
  private ItemGhinChPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView ch,
      @NonNull TextView chInfo, @NonNull LinearLayout chLayout, @NonNull TextView chTxt,
      @NonNull LinearLayout dropdownArea, @NonNull ImageView dropdownArrow,
      @NonNull TextView golfersTxt, @NonNull TextView hi, @NonNull TextView hiInfo,
      @NonNull TextView hiTxt, @NonNull TextView name, @NonNull TextView ph,
      @NonNull TextView phInfo, @NonNull LinearLayout phLayout, @NonNull TextView phTxt,
      @NonNull RelativeLayout root, @NonNull TextView so, @NonNull TextView soInfo,
      @NonNull LinearLayout soLayout, @NonNull TextView soTxt, @NonNull TextView tee,
      @NonNull LinearLayout teeLayout) {
    this.rootView = rootView;
    this.ch = ch;
    this.chInfo = chInfo;
    this.chLayout = chLayout;
    this.chTxt = chTxt;
    this.dropdownArea = dropdownArea;
    this.dropdownArrow = dropdownArrow;
    this.golfersTxt = golfersTxt;
    this.hi = hi;
    this.hiInfo = hiInfo;
    this.hiTxt = hiTxt;
    this.name = name;
    this.ph = ph;
    this.phInfo = phInfo;
    this.phLayout = phLayout;
    this.phTxt = phTxt;
    this.root = root;
    this.so = so;
    this.soInfo = soInfo;
    this.soLayout = soLayout;
    this.soTxt = soTxt;
    this.tee = tee;
    this.teeLayout = teeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and returns the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than parent,
    // and bind can search from it. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_ghin_ch_player, parent, false);
    // The view is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChPlayerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup breaks out of the labeled block, the
    // message names exactly that view. Lookups run in this fixed order, so if several views are
    // missing only the first is reported. For example, with ch_info and tee both absent, the
    // search stops at ch_info and the exception names it.
    int id;
    missingId: {
      id = R.id.ch;
      // findChildViewById walks rootView's direct children in order and searches each child's
      // subtree, returning the first match. It returns null when rootView is not a ViewGroup.
      TextView ch = ViewBindings.findChildViewById(rootView, id);
      if (ch == null) {
        break missingId;
      }

      id = R.id.ch_info;
      TextView chInfo = ViewBindings.findChildViewById(rootView, id);
      if (chInfo == null) {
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

      id = R.id.golfers_txt;
      TextView golfersTxt = ViewBindings.findChildViewById(rootView, id);
      if (golfersTxt == null) {
        break missingId;
      }

      id = R.id.hi;
      TextView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.hi_info;
      TextView hiInfo = ViewBindings.findChildViewById(rootView, id);
      if (hiInfo == null) {
        break missingId;
      }

      id = R.id.hi_txt;
      TextView hiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiTxt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ph;
      TextView ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.ph_info;
      TextView phInfo = ViewBindings.findChildViewById(rootView, id);
      if (phInfo == null) {
        break missingId;
      }

      id = R.id.ph_layout;
      LinearLayout phLayout = ViewBindings.findChildViewById(rootView, id);
      if (phLayout == null) {
        break missingId;
      }

      id = R.id.ph_txt;
      TextView phTxt = ViewBindings.findChildViewById(rootView, id);
      if (phTxt == null) {
        break missingId;
      }

      // root is not looked up. If the root is a ViewGroup but not a RelativeLayout, the code
      // throws ClassCastException here rather than the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.so;
      TextView so = ViewBindings.findChildViewById(rootView, id);
      if (so == null) {
        break missingId;
      }

      id = R.id.so_info;
      TextView soInfo = ViewBindings.findChildViewById(rootView, id);
      if (soInfo == null) {
        break missingId;
      }

      id = R.id.so_layout;
      LinearLayout soLayout = ViewBindings.findChildViewById(rootView, id);
      if (soLayout == null) {
        break missingId;
      }

      id = R.id.so_txt;
      TextView soTxt = ViewBindings.findChildViewById(rootView, id);
      if (soTxt == null) {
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

      // The root is passed twice: once as rootView for getRoot and once as the public root field.
      return new ItemGhinChPlayerBinding((RelativeLayout) rootView, ch, chInfo, chLayout, chTxt,
          dropdownArea, dropdownArrow, golfersTxt, hi, hiInfo, hiTxt, name, ph, phInfo, phLayout,
          phTxt, root, so, soInfo, soLayout, soTxt, tee, teeLayout);
    }
    // This is reached only via break missingId. getResourceName turns the numeric id into its full
    // name for the message, for example com.alrilio.android.leaguegenius:id/tee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
