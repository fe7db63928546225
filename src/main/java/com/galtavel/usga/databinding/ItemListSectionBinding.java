/*
 * Declares the binding for a list section header that holds one text view, and inflates it from
 * R.layout.item_list_section with the default binding component.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;

public abstract class ItemListSectionBinding extends ViewDataBinding {
  public final TextView textSection;

  public ItemListSectionBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textSection) {
    super((Object) _bindingComponent, _root, 0);
    this.textSection = textSection;
  }

  public static ItemListSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The view is not attached to root; the parent only supplies layout parameters, and the caller
    // must add the returned view itself.
    return ViewDataBinding.<ItemListSectionBinding>inflateInternal(inflater, R.layout.item_list_section, root, false, component);
  }
}
