/*
 * Links the player type selection layout's four buttons to the base binding, with no bound
 * variables. The constructor collects six slots, gives four buttons to the superclass, tags the
 * root and invalidates. executeBindings only takes and clears the dirty flag.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtavel.usga.R;

public class FragmentPlayerTypeSelectionBindingImpl extends FragmentPlayerTypeSelectionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // The tvClubType view gets slot 1, but it is not one of the views handed to the
        // superclass; the buttons take slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClubType, 1);
        sViewsWithIds.put(R.id.buttonMens, 2);
        sViewsWithIds.put(R.id.buttonWomens, 3);
        sViewsWithIds.put(R.id.buttonJunior, 4);
        sViewsWithIds.put(R.id.buttonStopAndFinish, 5);
    }

    public FragmentPlayerTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Includes are null, and 6 is the array size, covering the root in slot 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPlayerTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is junior, men's, stop-and-finish, women's, so slots are passed as
        // 4, 2, 5, 3; these indices must follow the id table.
        super(bindingComponent, root
            , (com.galtavel.usga.ui.widget.USGAButton) bindings[4]
            , (com.galtavel.usga.ui.widget.USGAButton) bindings[2]
            , (com.galtavel.usga.ui.widget.USGAOutlinedButton) bindings[5]
            , (com.galtavel.usga.ui.widget.USGAButton) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stays set until the first pass clears it.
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
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; no views have bound expressions to
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
