/*
 * Wires the course-download layout: it finds its views, including an included loading layout with
 * its own binding, and forwards the palette variable to that child. Dirty bits record what
 * changed: 0x1 for a change inside the child, 0x2 for a new palette and 0x4 for a full
 * invalidation. executeBindings takes the bits under the lock. It pushes the palette to the child
 * when either of the latter two bits is set, then runs the child's own pending bindings.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.usga.R;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.widget.CircleProgressBar;

public class FragmentCourseDownloadBindingImpl extends FragmentCourseDownloadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: index 0 is the root, 1 is the included layout, and 2 and 3 are the id-tagged
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the root, at index 0, and its binding lands at index 1.
    sIncludes.setIncludes(0, 
        new String[] {"infinite_loading"},
        new int[] {1},
        new int[] {R.layout.infinite_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textDownloadInfo, 2);
    sViewsWithIds.put(R.id.loadingView, 3);
  }

  public FragmentCourseDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCourseDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (InfiniteLoadingBinding) bindings[1]
        , (CircleProgressBar) bindings[3]
        );
    // Marks the child as contained by this binding, so the child's rebind requests go through this
    // binding.
    setContainedBinding(this.infiniteLoading);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full rebind refreshes both levels.
    infiniteLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here because executeBindings runs it.
    if (infiniteLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the palette's variable id; any other id returns false, which tells the caller the
    // variable was not handled.
    if (2 == variableId) {
      setPalette((ColorPalette) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setPalette(@Nullable ColorPalette Palette) {
    this.mPalette = Palette;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings pass the new palette to the child.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the child observes LiveData with the same lifecycle owner.
    infiniteLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfiniteLoading((InfiniteLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfiniteLoading(InfiniteLoadingBinding InfiniteLoading, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is not in the 0x6 mask, so a change in the child alone does not resend the
          // palette.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setter that runs during binding sets a
      // fresh bit for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ColorPalette palette = mPalette;

    // 0x6 covers a new palette (0x2) or a full invalidation (0x4). For example, right after
    // construction the flags are 0x4, so the still-null palette is pushed once.
    if ((dirtyFlags & 0x6L) != 0) {
        infiniteLoading.setPalette(palette);
    }
    // Runs the child's pending bindings in the same pass, after its palette has been updated.
    executeBindingsOn(infiniteLoading);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
