/*
 * Concrete binding for the green view settings layout. The public constructor maps the inflated
 * tree into an array, and the private one picks the views out by index and schedules a first
 * rebind. A single dirty-flag word, guarded by this, drives hasPendingBindings. No view takes a
 * bound value, so executeBindings only clears that word.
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
import com.galtavel.usga.ui.widget.USGASwitch;

public class LayoutGreenViewSettingsBindingImpl extends LayoutGreenViewSettingsBinding {

  /**
   * Maps view ids to slots in the bindings array, with slot 0 left for the root; the highest slot
   * is 7, which is why mapBindings is asked for an array of 8.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTrianlge, 1);
    sViewsWithIds.put(R.id.subLay, 2);
    sViewsWithIds.put(R.id.tvSettingsHeader, 3);
    sViewsWithIds.put(R.id.tvSettingsAutoRotation, 4);
    sViewsWithIds.put(R.id.switchAutoRotation, 5);
    sViewsWithIds.put(R.id.sep, 6);
    sViewsWithIds.put(R.id.hmapnote, 7);
  }

  public LayoutGreenViewSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutGreenViewSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is R.id.switchAutoRotation and slot 4 is R.id.tvSettingsAutoRotation, per the map
    // above, passed in the order the superclass constructor declares.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (USGASwitch) bindings[5]
        , (TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers run after super() returns and before this body, so this call replaces the
    // all-ones initial value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (4 == variableId) {
      // the variable is accepted but not bound to any view in this layout
      java.lang.Boolean stateFlag = (java.lang.Boolean) variable;
    }
    else {
      variableSet = false;
    }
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stateFlag
      flag 1 (0x2L): null
    flag mapping end*/
}
