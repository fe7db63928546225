/*
 * Holds the play screen layout's thirteen view references: two Buttons, three ImageViews, three
 * LinearLayouts, an included-layout binding, three FcbOutlinedTextViews and a FairwayImageView.
 * The constructor assigns each once. ViewDataBinding is given 1 as its local field count.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.ui.player.view.FairwayImageView;
import com.galtavel.usga.ui.player.view.FcbOutlinedTextView;

/**
 * Base binding of fragment_play_screen: the hole view with its front/centre/back distances and
 * pin controls.
 */
public abstract class FragmentPlayScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPinCancel;

  @NonNull
  public final Button btnSavePin;

  @NonNull
  public final ImageView imgBackLock;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgFrontLock;

  @NonNull
  public final LinearLayout layoutFront;

  @NonNull
  public final LinearLayout llFcb;

  @NonNull
  public final LinearLayout llPinControl;

  /**
   * A binding of an included layout, not a View, and of the same type as
   * ActivityPlayerScreenBinding's savePutterDialog. Its own views are reached through it.
   */
  @NonNull
  public final LayoutSavePutterDialogBinding layoutSavePutterDialog;

  @NonNull
  public final FcbOutlinedTextView txtBack;

  @NonNull
  public final FcbOutlinedTextView txtCenter;

  @NonNull
  public final FcbOutlinedTextView txtFront;

  @NonNull
  public final FairwayImageView viewFairway;

  /**
   * Parameters of the same type (the two Buttons, three ImageViews, three LinearLayouts and three
   * FcbOutlinedTextViews) are told apart only by position, so reordering them would still compile.
   */
  public FragmentPlayScreenBinding(DataBindingComponent _bindingComponent, View _root, Button btnPinCancel, Button btnSavePin,
      ImageView imgBackLock, ImageView imgFront, ImageView imgFrontLock, LinearLayout layoutFront,
      LinearLayout llFcb, LinearLayout llPinControl, LayoutSavePutterDialogBinding
      layoutSavePutterDialog, FcbOutlinedTextView txtBack, FcbOutlinedTextView txtCenter,
      FcbOutlinedTextView txtFront, FairwayImageView viewFairway) {
    // The (Object) cast selects the ViewDataBinding constructor with an Object component. 1 is the
    // number of observable local fields reserved.
    super((Object) _bindingComponent, _root, 1);
    this.btnPinCancel = btnPinCancel;
    this.btnSavePin = btnSavePin;
    this.imgBackLock = imgBackLock;
    this.imgFront = imgFront;
    this.imgFrontLock = imgFrontLock;
    this.layoutFront = layoutFront;
    this.llFcb = llFcb;
    this.llPinControl = llPinControl;
    this.layoutSavePutterDialog = layoutSavePutterDialog;
    this.txtBack = txtBack;
    this.txtCenter = txtCenter;
    this.txtFront = txtFront;
    this.viewFairway = viewFairway;
  }
}
