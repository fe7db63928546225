/*
 * Binds the game toolbar layout, which declares no variables or expressions. The constructor maps
 * five views into typed fields and tags the root. The rebind cycle only clears a pending mask:
 * setVariable reports every id as accepted, and executeBindings writes to no view.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import com.galtavel.usga.R;

public class GameToolbarBindingImpl extends GameToolbarBinding {

    /**
     * Slots 1 to 4 hold the title container and three text views, found by id; slot 0 is the
     * toolbar, found by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTitle, 1);
        sViewsWithIds.put(R.id.textHoleView, 2);
        sViewsWithIds.put(R.id.textGreenView, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
    }
    public long mDirtyFlags = -1L;

    public GameToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GameToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 0, 1, 4 to match the superclass parameters, for
        // example the green text from slot 3 and the toolbar from slot 0.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only records that a pass is pending; hasPendingBindings is
                // the only reader.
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
        // Returns true for any id and stores nothing.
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
        // Only resets the mask, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
