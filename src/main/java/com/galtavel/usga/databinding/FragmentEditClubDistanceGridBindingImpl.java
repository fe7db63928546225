/*
 * Finds the club-distance grid's slider, its two handle views, the top and bottom views and a
 * loading overlay, and passes the root ScrollView itself as a field. No variables are bound, so
 * after the constructor's invalidation the first binding pass only clears the dirty flag.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.SliderHandleView;
import com.galtavel.usga.ui.widget.USGAVerticalSeekBar;

public class FragmentEditClubDistanceGridBindingImpl extends FragmentEditClubDistanceGridBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clGrid, 1);
    sViewsWithIds.put(R.id.viewTop, 2);
    sViewsWithIds.put(R.id.viewBottom, 3);
    sViewsWithIds.put(R.id.sliderClubDistance, 4);
    sViewsWithIds.put(R.id.topHandle, 5);
    sViewsWithIds.put(R.id.bottomHandle, 6);
    sViewsWithIds.put(R.id.flLoading, 7);
    sViewsWithIds.put(R.id.tvLoading, 8);
  }

  public FragmentEditClubDistanceGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the ScrollView root at index 0 and the ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentEditClubDistanceGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root and becomes the scroll view field; tvLoading at index 8 is found but
    // not passed.
    super(bindingComponent, root
        , (SliderHandleView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[7]
        , (ScrollView) bindings[0]
        , (USGAVerticalSeekBar) bindings[4]
        , (SliderHandleView) bindings[5]
        , (View) bindings[3]
        , (View) bindings[2]
        );
    // The root is reached through the scrollView field because that field holds index 0; its tag
    // is cleared before setRootTag stores this binding on it.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 replaces the all-ones initial value and marks the single pending pass.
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
    // Clearing the flag is the whole pass, which makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
