/*
 * Concrete binding that maps a four-slot view array from the root layout, observes the toolbar and
 * loading-indicator included bindings, and keeps a bitmask of dirty flags: 0x1 toolbar, 0x2
 * loading, 0x4 palette and 0x8 invalidate all. Setters and child callbacks set bits and request a
 * rebind. executeBindings later takes and clears the mask under the object lock, passes the
 * palette to the loading binding when bit 0x4 or 0x8 is set, and then flushes both children.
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

import com.galtavel.usga.BR;
import com.galtavel.usga.R;
import com.galtavel.usga.helper.util.ColorPalette;

public class ActivityClubTrackingBindingImpl extends ActivityClubTrackingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included toolbar and loading layouts, and 3
        // is the fragment container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "infinite_loading"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.infinite_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainerView, 3);
    }

    public ActivityClubTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array using these index tables; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClubTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.galtavel.usga.databinding.InfiniteLoadingBinding) bindings[2]
            , (com.galtavel.usga.databinding.ToolbarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the included bindings as observed fields routes their changes back through
        // onFieldChange.
        setContainedBinding(this.infiniteLoading);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 is left; the 0xc mask in
                // executeBindings covers it, so the palette is passed on again.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (infiniteLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the colorPalette id is handled; any other id returns false, which tells the caller
        // the variable does not belong to this binding.
        if (BR.colorPalette == variableId) {
            setColorPalette((ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColorPalette(@Nullable ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged alerts listeners on this binding, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.colorPalette);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        infiniteLoading.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged(fieldId);
            case 1 :
                return onInfiniteLoadingChanged(fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInfiniteLoadingChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock means a bit set by a concurrent
            // setter survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galtavel.usga.helper.util.ColorPalette colorPalette = mColorPalette;

        // 0xc is palette (0x4) plus invalidate all (0x8). Example: after only a toolbar change the
        // flags are 0x1, and 0x1 & 0xc is 0, so the palette is not passed on again, but the
        // toolbar still rebinds below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.infiniteLoading.setPalette(colorPalette);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(infiniteLoading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): infiniteLoading
        flag 2 (0x4L): colorPalette
        flag 3 (0x8L): null
    flag mapping end*/
}
