/*
 * Binds a measuring-unit layout whose root ConstraintLayout holds four views found by id. Two of
 * those views, both TextViews, are handed to the base class. The layout has no variables,
 * listeners or expressions, so the dirty-flag cycle only sets bit 0x1 in invalidateAll and clears
 * it again in executeBindings.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;

public class FragmentSelectMeasuringUnitBindingImpl extends FragmentSelectMeasuringUnitBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids
     * take slots 1 to 4 and mapBindings is given 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.tvUnitYards, 2);
        sViewsWithIds.put(R.id.sep, 3);
        sViewsWithIds.put(R.id.tvUnitMeters, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentSelectMeasuringUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 4 holds tvUnitMeters and slot 2 holds tvUnitYards, and they are passed to the base
     * class in that order.
     */
    private FragmentSelectMeasuringUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // this layout declares no variables, every id is accepted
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
}
