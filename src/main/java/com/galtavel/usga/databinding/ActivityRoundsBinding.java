/*
 * Abstract data-binding base for a screen layout with an included toolbar, an included
 * infinite-loading block and an empty-state text view. Subclasses implement the setters for the
 * two bound variables, and the public fields hold the last values those setters stored.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.rounds.viewmodel.RoundsViewModel;

public abstract class ActivityRoundsBinding extends ViewDataBinding {
  public final InfiniteLoadingBinding infiniteLoading;

  public final TextView textEmptyView;

  public final ToolbarBinding toolbar;

  public ColorPalette mColorPalette;

  public RoundsViewModel mViewModel;

  public ActivityRoundsBinding(DataBindingComponent _bindingComponent, View _root,
      InfiniteLoadingBinding infiniteLoading, TextView textEmptyView, ToolbarBinding toolbar) {
    // Reserves two observed local field slots, which the implementation uses for the toolbar (id
    // 0) and the infinite-loading binding (id 1).
    super((Object) _bindingComponent, _root, 2);
    this.infiniteLoading = infiniteLoading;
    this.textEmptyView = textEmptyView;
    this.toolbar = toolbar;
  }

  public abstract void setColorPalette(ColorPalette colorPalette);

  public abstract void setViewModel(RoundsViewModel viewModel);
}
