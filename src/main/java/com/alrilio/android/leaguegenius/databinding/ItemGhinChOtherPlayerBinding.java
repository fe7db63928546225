/*
 * Wraps the item_ghin_ch_other_player layout so that its child views can be reached through typed
 * final fields instead of repeated lookups. A caller either calls inflate, which builds the view
 * tree and passes it to bind, or calls bind directly on a tree it already has. bind looks up each
 * required child by id in a fixed order and creates the object only once all of them are found.
 * Otherwise it throws a NullPointerException that names the first missing id. An instance holds no
 * mutable state, because the private constructor sets every field exactly once.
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

public final class ItemGhinChOtherPlayerBinding implements ViewBinding {
  /**
   * This is the backing field for getRoot. It is the same RelativeLayout object as the public root
   * field, because bind passes the one root view, cast, into both slots.
   */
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
  public final TextView dragView;

  @NonNull
  public final LinearLayout dragViewArea;

  @NonNull
  public final LinearLayout dragViewAreaTrial;

  @NonNull
  public final TextView dragViewTrial;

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
  public final LinearLayout hiLayout;

  @NonNull
  public final TextView hiTxt;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout paramsLayout;

  @NonNull
  public final TextView ph;

  @NonNull
  public final TextView phInfo;

  @NonNull
  public final LinearLayout phLayout;

  @NonNull
  public final TextView phTxt;

  /**
   * This field is not looked up by id. bind fills it by casting the root view itself, so it always
   * equals getRoot().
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
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * therefore non-null. The argument order must match the call at the end of bind. Many parameters
   * share the TextView or LinearLayout type, so swapping two of them would still compile but would
   * wire the wrong views.
   */
  private ItemGhinChOtherPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView ch,
      @NonNull TextView chInfo, @NonNull LinearLayout chLayout, @NonNull TextView chTxt,
      @NonNull TextView dragView, @NonNull LinearLayout dragViewArea,
      @NonNull LinearLayout dragViewAreaTrial, @NonNull TextView dragViewTrial,
      @NonNull LinearLayout dropdownArea, @NonNull ImageView dropdownArrow,
      @NonNull TextView golfersTxt, @NonNull TextView hi, @NonNull TextView hiInfo,
      @NonNull LinearLayout hiLayout, @NonNull TextView hiTxt, @NonNull TextView name,
      @NonNull LinearLayout paramsLayout, @NonNull TextView ph, @NonNull TextView phInfo,
      @NonNull LinearLayout phLayout, @NonNull TextView phTxt, @NonNull RelativeLayout root,
      @NonNull TextView so, @NonNull TextView soInfo, @NonNull LinearLayout soLayout,
      @NonNull TextView soTxt, @NonNull TextView tee, @NonNull LinearLayout teeLayout) {
    this.rootView = rootView;
    this.ch = ch;
    this.chInfo = chInfo;
    this.chLayout = chLayout;
    this.chTxt = chTxt;
    this.dragView = dragView;
    this.dragViewArea = dragViewArea;
    this.dragViewAreaTrial = dragViewAreaTrial;
    this.dragViewTrial = dragViewTrial;
    this.dropdownArea = dropdownArea;
    this.dropdownArrow = dropdownArrow;
    this.golfersTxt = golfersTxt;
    this.hi = hi;
    this.hiInfo = hiInfo;
    this.hiLayout = hiLayout;
    this.hiTxt = hiTxt;
    this.name = name;
    this.paramsLayout = paramsLayout;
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

  /**
   * Returns the outermost view of the row. This is the view a caller must add to a container
   * itself when it inflated without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The inflater then has no container for which to build the root's layout
   * parameters, so the root's layout attributes are not applied.
   */
  @NonNull
  public static ItemGhinChOtherPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ItemGhinChOtherPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so that it builds
    // layout parameters for that container type. If attach were true here, inflate would return
    // the parent, and bind would then search the wrong tree. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.item_ghin_ch_other_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a RelativeLayout and that contains every listed
   * id with a matching view type.
   */
  @NonNull
  public static ItemGhinChOtherPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last id tried is then reported.
    int id;
    missingId: {
      // The id is stored before each lookup, so a failed lookup leaves the block with id naming
      // exactly that view. For example, if ch is found but ch_info is absent, id is R.id.ch_info
      // when the break happens.
      id = R.id.ch;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. If a view with this id exists but is not a TextView, the assignment throws a
      // ClassCastException rather than reporting the view as missing.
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

      id = R.id.drag_view;
      TextView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.drag_view_area;
      LinearLayout dragViewArea = ViewBindings.findChildViewById(rootView, id);
      if (dragViewArea == null) {
        break missingId;
      }

      id = R.id.drag_view_area_trial;
      LinearLayout dragViewAreaTrial = ViewBindings.findChildViewById(rootView, id);
      if (dragViewAreaTrial == null) {
        break missingId;
      }

      id = R.id.drag_view_trial;
      TextView dragViewTrial = ViewBindings.findChildViewById(rootView, id);
      if (dragViewTrial == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paramsLayout;
      LinearLayout paramsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsLayout == null) {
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

      // The root is cast only after the ph_txt check. A root of the wrong type therefore raises a
      // ClassCastException only when every earlier view was found; a missing earlier view is
      // reported first.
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

      // Reached only after every lookup has succeeded. The root view appears twice in the call,
      // once as rootView and once as root.
      return new ItemGhinChOtherPlayerBinding((RelativeLayout) rootView, ch, chInfo, chLayout,
          chTxt, dragView, dragViewArea, dragViewAreaTrial, dragViewTrial, dropdownArea,
          dropdownArrow, golfersTxt, hi, hiInfo, hiLayout, hiTxt, name, paramsLayout, ph, phInfo,
          phLayout, phTxt, root, so, soInfo, soLayout, soTxt, tee, teeLayout);
    }
    // After a break, id holds the first missing view. getResourceName turns it into the full name
    // in the form package:id/entry, and it throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. For example, if both ch and tee are
    // absent, the message names ch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
