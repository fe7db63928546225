/*
 * Declares the binding for a layout with a single progress bar and a color palette variable; the
 * concrete subclass stores the palette and tints the bar from it.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.helper.util.ColorPalette;

public abstract class InfiniteLoadingBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  /**
   * The palette last set, read during binding for the tint color.
   */
  public ColorPalette mPalette;

  public InfiniteLoadingBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar) {
    super((Object) _bindingComponent, _root, 0);
    this.progressBar = progressBar;
  }

  public abstract void setPalette(ColorPalette palette);
}
