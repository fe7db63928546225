/*
 * Declares typed references to the play screen's views and a ColorPalette variable that a concrete
 * subclass sets through setColorPalette. Every view field is final and set once in the
 * constructor. infiniteLoading, savePutterDialog and toolbar are bindings of included layouts, not
 * plain views, so their own views are reached through them.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.widget.CustomClubButton;
import com.galtavel.usga.ui.widget.CustomScoreButton;

/**
 * Base binding of activity_player_screen: the play screen's toolbar, bottom bar and badge.
 */
public abstract class ActivityPlayerScreenBinding extends ViewDataBinding {
  @NonNull
  public final CustomClubButton btnClubTracking;

  @NonNull
  public final CustomScoreButton btnScores;

  @NonNull
  public final CustomScoreButton btnScoresDummy;

  @NonNull
  public final LinearLayout btnUpgradeBadge;

  @NonNull
  public final LinearLayout coloredLayout;

  /**
   * Typed as a binding rather than a View, like savePutterDialog and toolbar, so callers reach the
   * included layout's views through it.
   */
  @NonNull
  public final InfiniteLoadingBinding infiniteLoading;

  @NonNull
  public final LayoutSavePutterDialogBinding savePutterDialog;

  @NonNull
  public final GameToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout tutorialHolder;

  @NonNull
  public final TextView tvUpgradeBadge;

  @NonNull
  public final TextView txtHandicap;

  @NonNull
  public final TextView txtHole;

  @NonNull
  public final TextView txtNextHole;

  @NonNull
  public final TextView txtPar;

  @NonNull
  public final TextView txtPrevHole;

  @Nullable
  public ColorPalette mColorPalette;

  public ActivityPlayerScreenBinding(DataBindingComponent _bindingComponent, View _root, CustomClubButton btnClubTracking,
      CustomScoreButton btnScores, CustomScoreButton btnScoresDummy, LinearLayout btnUpgradeBadge,
      LinearLayout coloredLayout, InfiniteLoadingBinding infiniteLoading,
      LayoutSavePutterDialogBinding savePutterDialog, GameToolbarBinding toolbar, ConstraintLayout
      tutorialHolder, TextView tvUpgradeBadge, TextView txtHandicap, TextView txtHole, TextView
      txtNextHole, TextView txtPar, TextView txtPrevHole) {
    // The (Object) cast selects the ViewDataBinding constructor that takes an Object component. 3
    // is the local field count that ViewDataBinding makes room for observing.
    super((Object) _bindingComponent, _root, 3);
    this.btnClubTracking = btnClubTracking;
    this.btnScores = btnScores;
    this.btnScoresDummy = btnScoresDummy;
    this.btnUpgradeBadge = btnUpgradeBadge;
    this.coloredLayout = coloredLayout;
    this.infiniteLoading = infiniteLoading;
    this.savePutterDialog = savePutterDialog;
    this.toolbar = toolbar;
    this.tutorialHolder = tutorialHolder;
    this.tvUpgradeBadge = tvUpgradeBadge;
    this.txtHandicap = txtHandicap;
    this.txtHole = txtHole;
    this.txtNextHole = txtNextHole;
    this.txtPar = txtPar;
    this.txtPrevHole = txtPrevHole;
  }

  /**
   * Left abstract so callers holding this base type can set the palette while the concrete
   * subclass decides what happens with it.
   */
  public abstract void setColorPalette(@Nullable ColorPalette colorPalette);
}
