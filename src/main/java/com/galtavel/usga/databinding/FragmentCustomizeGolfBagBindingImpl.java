/*
 * Finds three views of the golf-bag layout for its base binding and keeps one dirty bit. The
 * layout has no variables or expressions, so a binding pass only clears that bit.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.usga.R;

public class FragmentCustomizeGolfBagBindingImpl extends FragmentCustomizeGolfBagBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvClubSetup, 1);
    sViewsWithIds.put(R.id.buttonCustom, 2);
    sViewsWithIds.put(R.id.button_use_industry_default, 3);
    // tvTakeLessMin takes index 4 of the array but is not passed to the base constructor, so no
    // field exposes it.
    sViewsWithIds.put(R.id.tvTakeLessMin, 4);
  }

  public FragmentCustomizeGolfBagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at index 0 plus the four id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentCustomizeGolfBagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices follow sViewsWithIds: 2 is the custom button, 3 the industry-default button and
    // 1 the text view.
    super(bindingComponent, root
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[3]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the single bit 0x1 and schedules the first binding
    // pass.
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
      // No variable is declared, and any id returns true without storing anything.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the pass; there are no view values to set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
