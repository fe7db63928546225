/*
 * Concrete binding for a putter list row. mapBindings fills two slots: slot 1, from R.id.itemName,
 * becomes itemNameText, and the root ConstraintLayout in slot 0 only has its tag cleared. With no
 * bound expressions, executeBindings simply zeroes the dirty word that invalidateAll set to 0x1.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;

public class RowItemLayoutPutterListDialogBindingImpl extends RowItemLayoutPutterListDialogBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemName, 1);
  }

  public RowItemLayoutPutterListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 2 covers the root in slot 0 and the one id-mapped view in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  private RowItemLayoutPutterListDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The lock pairs with invalidateAll and hasPendingBindings, which write and read the same
    // word.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
