/*
 * Abstract data binding for the multiple-request warning layout, holding its root ConstraintLayout
 * and a TextView as final fields. inflate builds
 * R.layout.layout_green_viwe_multiple_request_warning detached from any parent and returns the
 * binding cast to this type.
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

public abstract class LayoutGreenViweMultipleRequestWarningBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutGreenViweMultipleRequestWarningBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView descriptionText) {
    // Zero observable local fields, consistent with the concrete class's onFieldChange, which
    // returns false.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static LayoutGreenViweMultipleRequestWarningBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Takes the default DataBindingComponent, so binding adapters come from whatever
    // DataBindingUtil holds as its global component.
    return (LayoutGreenViweMultipleRequestWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_green_viwe_multiple_request_warning, null, false, component);
  }
}
