/*
 * Concrete binding that only locates views: three id-mapped views fill array slots 1 to 3, with
 * the root at slot 0. Because it has no variables or observed fields, executeBindings only clears
 * the invalidate-all bit.
 */
package com.galtavel.usga.databinding;

import android.view.View;

public class FragmentClubListBindingImpl extends FragmentClubListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtavel.usga.R.id.tvReviewBag, 1);
        sViewsWithIds.put(com.galtavel.usga.R.id.rvClubs, 2);
        sViewsWithIds.put(com.galtavel.usga.R.id.buttonFinish, 3);
    }

    public FragmentClubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Null includes: this layout embeds no child bindings, so the slots come only from the
        // root and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentClubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.galtavel.usga.ui.widget.USGAButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the lone dirty bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    flag mapping end*/
}
