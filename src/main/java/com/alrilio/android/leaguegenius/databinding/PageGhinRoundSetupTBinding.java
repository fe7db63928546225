/*
 * Wraps the page_ghin_round_setup_t layout so callers can reach its views through typed fields.
 * inflate builds the view tree and hands its root to bind. bind looks up twenty required
 * descendants by ID, wraps the three included sections (delete, footer, header) in their own
 * binding objects, and passes everything to the private constructor. Every field is final and set
 * once, so an instance is a fixed snapshot of one inflated tree. If any required ID is absent,
 * bind throws instead of returning a partial binding.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

import pl.droidsonroids.gif.GifImageView;

public final class PageGhinRoundSetupTBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout, returned by getRoot; it is the same object as the public
   * root field, because bind casts rootView to fill both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteAll;

  /**
   * Binding for the included delete section, built from the view found under R.id.delete_layout,
   * so that section's children are reached through this object rather than as fields here.
   */
  @NonNull
  public final ItemGhinDeleteBinding deleteLayout;

  @NonNull
  public final LinearLayout exitTutorialArea;

  @NonNull
  public final LinearLayout findLayout;

  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout okArea;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout playBtnArea;

  @NonNull
  public final Button playWithGpsBtn;

  /**
   * Filled with the outer view itself rather than a looked-up child, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button selectGolfers;

  @NonNull
  public final LinearLayout stopDisplayArea;

  @NonNull
  public final CheckBox stopDisplayCheck;

  @NonNull
  public final TextView stopDisplayTxt;

  @NonNull
  public final LinearLayout textArea;

  @NonNull
  public final RelativeLayout tutorial;

  @NonNull
  public final TextView tutorialText;

  @NonNull
  public final ImageButton xButton;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private PageGhinRoundSetupTBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteAll,
      @NonNull ItemGhinDeleteBinding deleteLayout, @NonNull LinearLayout exitTutorialArea,
      @NonNull LinearLayout findLayout, @NonNull ItemGhinFooterBinding footerLayout,
      @NonNull GifImageView gif, @NonNull ItemGhinHeaderTBinding headerLayout,
      @NonNull ListView list, @NonNull LinearLayout okArea, @NonNull Button okBtn,
      @NonNull LinearLayout playBtnArea, @NonNull Button playWithGpsBtn,
      @NonNull RelativeLayout root, @NonNull Button selectGolfers,
      @NonNull LinearLayout stopDisplayArea, @NonNull CheckBox stopDisplayCheck,
      @NonNull TextView stopDisplayTxt, @NonNull LinearLayout textArea,
      @NonNull RelativeLayout tutorial, @NonNull TextView tutorialText,
      @NonNull ImageButton xButton) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
    this.deleteLayout = deleteLayout;
    this.exitTutorialArea = exitTutorialArea;
    this.findLayout = findLayout;
    this.footerLayout = footerLayout;
    this.gif = gif;
    this.headerLayout = headerLayout;
    this.list = list;
    this.okArea = okArea;
    this.okBtn = okBtn;
    this.playBtnArea = playBtnArea;
    this.playWithGpsBtn = playWithGpsBtn;
    this.root = root;
    this.selectGolfers = selectGolfers;
    this.stopDisplayArea = stopDisplayArea;
    this.stopDisplayCheck = stopDisplayCheck;
    this.stopDisplayTxt = stopDisplayTxt;
    this.textArea = textArea;
    this.tutorial = tutorial;
    this.tutorialText = tutorialText;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static PageGhinRoundSetupTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinRoundSetupTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params, while the
    // call still returns the layout's own root; bind needs that root, not the parent. Attaching,
    // when asked, is done by hand below.
    View root = inflater.inflate(R.layout.page_ghin_round_setup_t, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinRoundSetupTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so on a break id names the first missing
    // view and later views are not checked. When several views are missing, this order decides
    // which ID is reported.
    missingId: {
      id = R.id.delete_all;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      View deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }
      // The nested binding is built only after its container was found, so its bind never receives
      // null.
      ItemGhinDeleteBinding binding_deleteLayout = ItemGhinDeleteBinding.bind(deleteLayout);

      id = R.id.exit_tutorial_area;
      LinearLayout exitTutorialArea = ViewBindings.findChildViewById(rootView, id);
      if (exitTutorialArea == null) {
        break missingId;
      }

      id = R.id.find_layout;
      LinearLayout findLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ok_area;
      LinearLayout okArea = ViewBindings.findChildViewById(rootView, id);
      if (okArea == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_area;
      LinearLayout playBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (playBtnArea == null) {
        break missingId;
      }

      id = R.id.play_with_gps_btn;
      Button playWithGpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (playWithGpsBtn == null) {
        break missingId;
      }

      // An unchecked cast: a layout whose outer element is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-ID error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.select_golfers;
      Button selectGolfers = ViewBindings.findChildViewById(rootView, id);
      if (selectGolfers == null) {
        break missingId;
      }

      id = R.id.stop_display_area;
      LinearLayout stopDisplayArea = ViewBindings.findChildViewById(rootView, id);
      if (stopDisplayArea == null) {
        break missingId;
      }

      id = R.id.stop_display_check;
      CheckBox stopDisplayCheck = ViewBindings.findChildViewById(rootView, id);
      if (stopDisplayCheck == null) {
        break missingId;
      }

      id = R.id.stop_display_txt;
      TextView stopDisplayTxt = ViewBindings.findChildViewById(rootView, id);
      if (stopDisplayTxt == null) {
        break missingId;
      }

      id = R.id.text_area;
      LinearLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.tutorial;
      RelativeLayout tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      id = R.id.x_button;
      ImageButton xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their view.
      return new PageGhinRoundSetupTBinding((RelativeLayout) rootView, deleteAll,
          binding_deleteLayout, exitTutorialArea, findLayout, binding_footerLayout, gif,
          binding_headerLayout, list, okArea, okBtn, playBtnArea, playWithGpsBtn, root,
          selectGolfers, stopDisplayArea, stopDisplayCheck, stopDisplayTxt, textArea, tutorial,
          tutorialText, xButton);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. For example,
    // if only xButton is missing, every earlier check passes, id holds R.id.x_button, and the
    // message ends in id/x_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
