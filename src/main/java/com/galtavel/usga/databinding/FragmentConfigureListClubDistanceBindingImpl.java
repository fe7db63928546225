/*
 * Builds the concrete binding by finding its two views in an inflated tree and tracking one
 * pending-rebind flag. The layout binds no expressions, so a binding pass only clears that flag.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.USGAButton;

public class FragmentConfigureListClubDistanceBindingImpl extends FragmentConfigureListClubDistanceBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to an index in the array that mapBindings fills; index 0 is the root, so two
    // ids need three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPagerClubs, 1);
    sViewsWithIds.put(R.id.buttonNext, 2);
  }

  public FragmentConfigureListClubDistanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's subtree once and returns the views at the indices given in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentConfigureListClubDistanceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (USGAButton) bindings[2]
        , (ViewPager2) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this class uses; setting it marks a full rebind as pending
        // until executeBindings clears it.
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
      // With nothing to bind, clearing the flags is all that is needed for hasPendingBindings to
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
