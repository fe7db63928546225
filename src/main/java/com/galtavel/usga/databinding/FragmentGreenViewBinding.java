/*
 * Keeps six final view references of the green view layout, each of a different type, assigned
 * once in the constructor. ViewDataBinding is given 0 local fields, and the class declares no
 * variables.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.ui.player.view.HeatMapView;
import com.galtavel.usga.ui.player.view.PuttBreaksView;
import com.galtavel.usga.ui.widget.HeatMapButton;
import com.galtavel.usga.ui.widget.PuttMapButton;

/**
 * Base binding of fragment_green_view. The field names are the ones GreenViewFragment uses: a
 * btnHmap, b btnPmap, c ivCompass, d mapSwitchLayout, e viewHeatMap, f viewPuttBreaks.
 */
public abstract class FragmentGreenViewBinding extends ViewDataBinding {
  @NonNull
  public final HeatMapButton a;

  @NonNull
  public final PuttMapButton b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final HeatMapView e;

  @NonNull
  public final PuttBreaksView f;

  /**
   * Every parameter has its own type, so the compiler rejects a swapped argument.
   */
  public FragmentGreenViewBinding(DataBindingComponent _bindingComponent, View _root, HeatMapButton a, PuttMapButton b,
      ImageView c, LinearLayout d, HeatMapView e, PuttBreaksView f) {
    // The (Object) cast selects ViewDataBinding's Object-component constructor.
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
