/*
 * Abstract binding that holds the included toolbar binding and a loading text view; it declares no
 * variables.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomizeGolfBagBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLoading;

  public ActivityCustomizeGolfBagBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding toolbar, TextView tvLoading) {
    // One local field observer, for the included toolbar.
    super((Object) _bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.tvLoading = tvLoading;
  }
}
