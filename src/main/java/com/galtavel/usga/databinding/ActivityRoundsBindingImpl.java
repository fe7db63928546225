/*
 * Maps the inflated rounds layout into a slot array, wires its two included child bindings, and
 * pushes the color palette into the infinite-loading child. Setters and child field changes OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and acts only on the bits it checks. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to both children, so the whole tree
 * rebinds together.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRoundsBindingImpl extends ActivityRoundsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "infinite_loading"},
            new int[] {1, 2},
            new int[] {com.galtavel.usga.R.layout.toolbar,
                com.galtavel.usga.R.layout.infinite_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtavel.usga.R.id.fragmentContainerView, 3);
        sViewsWithIds.put(com.galtavel.usga.R.id.textEmptyView, 4);
    }

    public ActivityRoundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-slot array: 0 is the root layout, 1 the toolbar include, 2
        // the infinite-loading include, and 3 and 4 the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRoundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.galtavel.usga.databinding.InfiniteLoadingBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.galtavel.usga.databinding.ToolbarBinding) bindings[1]
            );
        // Registers each included binding as a child of this one before the first invalidateAll,
        // which then cascades to both children.
        setContainedBinding(this.infiniteLoading);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial bits with the single
                // invalidate-all bit, which executeBindings treats as covering the palette.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 2 maps to the palette and 7 to the view model; any other id returns false,
        // so the caller knows the value was not consumed.
        boolean variableSet = true;
        if (2 == variableId) {
            setColorPalette((com.galtavel.usga.helper.util.ColorPalette) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.galtavel.usga.ui.rounds.viewmodel.RoundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColorPalette(com.galtavel.usga.helper.util.ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(com.galtavel.usga.ui.rounds.viewmodel.RoundsViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the slot order reserved by the base constructor: 0 is the toolbar
        // and 1 is infinite loading; each handler reacts only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(fieldId);
            case 1 :
                return onChangeInfiniteLoading((com.galtavel.usga.databinding.InfiniteLoadingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfiniteLoading(com.galtavel.usga.databinding.InfiniteLoadingBinding InfiniteLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        infiniteLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits that a setter sets during this pass
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.usga.helper.util.ColorPalette colorPalette = mColorPalette;

        // 0x14 is invalidate-all plus palette: after setColorPalette the flags are 0x4, and 0x4 &
        // 0x14 is nonzero, so the palette is pushed; a toolbar-only change (0x1) skips it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.infiniteLoading.setPalette(colorPalette);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(infiniteLoading);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbar
        0x2L: infiniteLoading
        0x4L: colorPalette
        0x10L: invalidate all
    flag mapping end*/
}
