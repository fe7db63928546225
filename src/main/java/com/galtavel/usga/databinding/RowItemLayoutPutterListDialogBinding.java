/*
 * Abstract data binding for one row of the putter list dialog, holding a single TextView as
 * itemNameText. The constructor stores it and registers no observable fields.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowItemLayoutPutterListDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemNameText;

  public RowItemLayoutPutterListDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView itemNameText) {
    super((Object) _bindingComponent, _root, 0);
    this.itemNameText = itemNameText;
  }
}
