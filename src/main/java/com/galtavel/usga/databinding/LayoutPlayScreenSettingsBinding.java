package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.USGASwitch;

/**
 * Base binding of layout_play_screen_settings: the play settings switches and labels; stateFlag
 * is true when the premium features are unlocked.
 */
public abstract class LayoutPlayScreenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final USGASwitch switchAutoAdvance;

  @NonNull
  public final USGASwitch switchFcb;

  @NonNull
  public final USGASwitch switchPieGrid;

  @NonNull
  public final USGASwitch switchMeasureUnit;

  @NonNull
  public final USGASwitch switchTarget;

  @NonNull
  public final TextView tvSettingsAutoRotation;

  @NonNull
  public final TextView tvSettingsAutoAdvance;

  @NonNull
  public final TextView tvSettingsMeasureUnit;

  @NonNull
  public final TextView tvSettingsPieGrid;

  @NonNull
  public final TextView tvSettingsPinPosition;

  @NonNull
  public final TextView tvSettingsReportError;

  @Nullable
  public Boolean mStateFlag;

  public LayoutPlayScreenSettingsBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, USGASwitch
      switchAutoAdvance, USGASwitch switchFcb, USGASwitch switchPieGrid, USGASwitch
      switchMeasureUnit, USGASwitch switchTarget, TextView tvSettingsAutoRotation, TextView
      tvSettingsAutoAdvance, TextView tvSettingsMeasureUnit, TextView tvSettingsPieGrid, TextView
      tvSettingsPinPosition, TextView tvSettingsReportError) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.switchAutoAdvance = switchAutoAdvance;
    this.switchFcb = switchFcb;
    this.switchPieGrid = switchPieGrid;
    this.switchMeasureUnit = switchMeasureUnit;
    this.switchTarget = switchTarget;
    this.tvSettingsAutoRotation = tvSettingsAutoRotation;
    this.tvSettingsAutoAdvance = tvSettingsAutoAdvance;
    this.tvSettingsMeasureUnit = tvSettingsMeasureUnit;
    this.tvSettingsPieGrid = tvSettingsPieGrid;
    this.tvSettingsPinPosition = tvSettingsPinPosition;
    this.tvSettingsReportError = tvSettingsReportError;
  }

  public abstract void setStateFlag(@Nullable Boolean stateFlag);

  @NonNull
  public static LayoutPlayScreenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_play_screen_settings, null, false);
  }
}
