/*
 * Abstract data binding for the green view settings layout, exposing its root ConstraintLayout, an
 * auto-rotation USGASwitch and that switch's TextView label as final fields. Callers get an
 * instance through inflate. It builds the view tree from R.layout.layout_green_view_settings and
 * returns the concrete binding for that layout, cast to this type.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.USGASwitch;

public abstract class LayoutGreenViewSettingsBinding extends ViewDataBinding {

  @NonNull
  public final USGASwitch autoRotationSwitch;

  @NonNull
  public final TextView autoRotationLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutGreenViewSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, USGASwitch autoRotationSwitch, TextView autoRotationLabel) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.autoRotationSwitch = autoRotationSwitch;
    this.autoRotationLabel = autoRotationLabel;
  }

  @NonNull
  public static LayoutGreenViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns the root detached from any container.
    return (LayoutGreenViewSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_green_view_settings, null, false, component);
  }
}
