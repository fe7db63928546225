/*
 * Abstract data binding for the save-putter dialog, exposing a cancel Button, a save Button and
 * the root ConstraintLayout as final fields set once by the constructor.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSavePutterDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutSavePutterDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button cancelButton, Button saveButton, ConstraintLayout rootLayout) {
    // No observable local fields are registered with ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
  }
}
