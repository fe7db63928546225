/*
 * Concrete binding for the save-putter dialog with no bound expressions. The constructor maps four
 * slots, hands the two buttons and the root to the superclass, clears the root's tag and marks the
 * binding dirty. executeBindings only resets that mark.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;

public class LayoutSavePutterDialogBindingImpl extends LayoutSavePutterDialogBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.rlButtons takes slot 1, but no field keeps it; slots 2 and 3 become cancelButton and
    // saveButton.
    sViewsWithIds.put(R.id.rlButtons, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
  }

  public LayoutSavePutterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  private LayoutSavePutterDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass signature: cancel, then save, then the root from
    // slot 0.
    super(bindingComponent, root
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the all-ones initializer, leaving only 0x1 set until executeBindings clears it.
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
      // Any nonzero word means a rebind is still due.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
