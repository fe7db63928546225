/*
 * Binds the upgrade feature list by mapping the inflated view tree into an array of views, routing
 * the upgrade text's clicks to the current fragment and tracking pending work in a bit mask.
 * Setting the fragment marks bit 0x2 and invalidateAll sets bit 0x4. executeBindings clears the
 * mask and attaches the click listener only when bit 0x4 was set, so the listener is installed
 * after construction or a full invalidation. Clicks reach _internalCallbackOnClick through
 * mCallback1, which forwards them to whatever fragment is stored at that moment.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import com.galtavel.usga.R;

public class FragmentUpgradeFeatureListBindingImpl extends FragmentUpgradeFeatureListBinding implements com.galtavel.usga.generated.callback.OnClickListener.Listener {

    /**
     * Maps views found by id to fixed slots in the bindings array; slots 0, 1 and 2 are not listed
     * here and are the views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewGps, 3);
        sViewsWithIds.put(R.id.viewClubTracking, 4);
        sViewsWithIds.put(R.id.viewHeatMap, 5);
        sViewsWithIds.put(R.id.viewPutBreakMap, 6);
        sViewsWithIds.put(R.id.viewCourses, 7);
        sViewsWithIds.put(R.id.imageUsgaLogo, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textOfferDescription, 10);
    }
    /**
     * Bit mask of pending rebinds; starting at -1L keeps every bit set until invalidateAll narrows
     * it to 0x4 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // variables
    public final com.galtavel.usga.generated.callback.OnClickListener mCallback1;

    public FragmentUpgradeFeatureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, one slot for each indexed view from 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentUpgradeFeatureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to superclass parameters by index: slot 10 is the offer text and 9 the
        // header, and slots 3 to 7 are wrapped as feature rows (3 GPS, 4 club tracking, 5 heat
        // map, 6 putt break map, 7 courses), each null when its view is absent.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.galtavel.usga.ui.widget.USGATextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , bindings[4] != null ? com.galtavel.usga.databinding.ItemFeatureBinding.bind((android.view.View) bindings[4]) : null
            , bindings[7] != null ? com.galtavel.usga.databinding.ItemFeatureBinding.bind((android.view.View) bindings[7]) : null
            , bindings[3] != null ? com.galtavel.usga.databinding.ItemFeatureBinding.bind((android.view.View) bindings[3]) : null
            , bindings[5] != null ? com.galtavel.usga.databinding.ItemFeatureBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.galtavel.usga.databinding.ItemFeatureBinding.bind((android.view.View) bindings[6]) : null
            );
        // Clears the tags that were used to locate these views; setRootTag then records this
        // binding on the root.
        this.upgradeCard.setTag(null);
        this.containerLayout.setTag(null);
        this.textUpgrade.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtavel.usga.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which must follow the assignment of mCallback1 because
        // that pass installs it on textUpgrade.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit that executeBindings tests before setting the
                // click listener.
                mDirtyFlags = 0x4L;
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
        // The cast still runs, so a value that is not a ColorPalette throws ClassCastException;
        // otherwise the method returns true.
        if (2 == variableId) {
            // the palette is accepted but not bound by this layout
            com.galtavel.usga.helper.util.ColorPalette palette = (com.galtavel.usga.helper.util.ColorPalette) variable;
        }
        else if (8 == variableId) {
            setFeatureListFragment((com.galtavel.usga.ui.upgrade.view.FeatureListFragment) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFeatureListFragment(com.galtavel.usga.ui.upgrade.view.FeatureListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 only marks the fragment as changed; executeBindings does not test it,
            // because the click handler reads mFragment when the click happens.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 8, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock, so a change made during this pass marks a
            // new pending rebind.
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x4, so the listener is set; a later
        // setFeatureListFragment alone leaves 0x2 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textUpgrade.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local so that the null check and the call use the same
        // reference.
        com.galtavel.usga.ui.upgrade.view.FeatureListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // The clicked view is passed through; sourceId is ignored because mCallback1 is the
            // only callback this class creates.
            fragment.onClick(callbackArg_0);
        }
    }
}
