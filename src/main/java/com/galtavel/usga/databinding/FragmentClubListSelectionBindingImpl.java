/*
 * Concrete binding that resolves three views by id into slots 1 to 3, with the root layout at slot
 * 0. With no variables or observed fields, its dirty flag only tracks the invalidate-all request,
 * which executeBindings clears.
 */
package com.galtavel.usga.databinding;

import android.view.View;

public class FragmentClubListSelectionBindingImpl extends FragmentClubListSelectionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtavel.usga.R.id.tvClubsSelectedCount, 1);
        sViewsWithIds.put(com.galtavel.usga.R.id.rvClubs, 2);
        sViewsWithIds.put(com.galtavel.usga.R.id.buttonNext, 3);
    }

    public FragmentClubListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three entries of sViewsWithIds; null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentClubListSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot number, so slot 3 is the next button and slot 1 is the
        // count text.
        super(bindingComponent, root
            , (com.galtavel.usga.ui.widget.USGAButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galtavel.usga.ui.widget.USGATextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding as pending, so the first frame runs executeBindings once.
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
