/*
 * Abstract binding that holds the included toolbar and loading-indicator bindings plus a color
 * palette variable, which the implementation passes on to the loading binding.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.helper.util.ColorPalette;

public abstract class ActivityClubTrackingBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteLoadingBinding infiniteLoading;

  @NonNull
  public final ToolbarBinding toolbar;

  public ColorPalette mColorPalette;

  public ActivityClubTrackingBinding(DataBindingComponent _bindingComponent, View _root,
      InfiniteLoadingBinding infiniteLoading, ToolbarBinding toolbar) {
    // The 2 is the count of local field observers, one for each included binding.
    super((Object) _bindingComponent, _root, 2);
    this.infiniteLoading = infiniteLoading;
    this.toolbar = toolbar;
  }

  public abstract void setColorPalette(@Nullable ColorPalette colorPalette);
}
