/*
 * Maps the club row layout into its three typed views and runs an empty binding cycle. The only
 * state is a pending bit that invalidateAll sets and executeBindings clears. The root
 * ConstraintLayout sits in slot 0 but is not stored as a field; only its tag is cleared.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import com.galtavel.usga.R;

public class ItemClubBindingImpl extends ItemClubBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by id and hold the detail view, the reset container and the reset
        // text, passed to the superclass in that order.
        sViewsWithIds.put(R.id.clubDetailView, 1);
        sViewsWithIds.put(R.id.flResetView, 2);
        sViewsWithIds.put(R.id.tvResetClub, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.galtavel.usga.ui.widget.ClubDetailView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.galtavel.usga.ui.widget.USGATextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can later be looked up from the view.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing it, as this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
