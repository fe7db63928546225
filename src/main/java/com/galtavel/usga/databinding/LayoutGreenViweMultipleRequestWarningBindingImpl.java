/*
 * Concrete binding for the warning layout with no bound expressions. The constructor maps the
 * tree, hands slots 0 and 3 to the superclass and marks everything dirty. executeBindings only
 * clears the dirty word, so a rebind writes nothing to the views.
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

public class LayoutGreenViweMultipleRequestWarningBindingImpl extends LayoutGreenViweMultipleRequestWarningBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 come from view ids; with slot 0 for the root, mapBindings is asked for 4
    // entries.
    sViewsWithIds.put(R.id.tvDescription, 1);
    sViewsWithIds.put(R.id.sep, 2);
    sViewsWithIds.put(R.id.tvOk, 3);
  }

  public LayoutGreenViweMultipleRequestWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  private LayoutGreenViweMultipleRequestWarningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        );
    // The tag used to locate the root during mapping is cleared once the root has been captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
