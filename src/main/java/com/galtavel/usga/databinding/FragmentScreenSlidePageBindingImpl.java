/*
 * Links the slide page layout's title and image views to the base binding. The constructor
 * collects three slots, tags the root and invalidates. setVariable accepts one variable id, and
 * executeBindings only takes and clears the dirty flag.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtavel.usga.R;

public class FragmentScreenSlidePageBindingImpl extends FragmentScreenSlidePageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // The title goes to slot 1 and the image to slot 2; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.imageGraphics, 2);
    }

    public FragmentScreenSlidePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Includes are null, so only the id table fills the three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentScreenSlidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first, so slot 2 comes before slot 1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (com.galtavel.usga.ui.widget.USGATextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full invalidate; bit 0x1 is listed for the slide variable.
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
        // Id 5 is reported as set and its value is cast to Slide, so a wrong type throws
        // ClassCastException; other ids return false.
        if (5 == variableId) {
            com.galtavel.usga.models.Slide slide = (com.galtavel.usga.models.Slide) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; no view has a bound expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slide
        flag 1 (0x2L): null
    flag mapping end*/
}
