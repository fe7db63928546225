/*
 * Abstract data-binding base for a layout whose only exposed part is an included toolbar binding,
 * observed through one local field slot.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public ActivitySubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding toolbar) {
    super((Object) _bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }
}
