/*
 * Abstract data binding whose only view is a MaterialToolbar, stored in a final field by the
 * constructor, with no observable local fields registered.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
