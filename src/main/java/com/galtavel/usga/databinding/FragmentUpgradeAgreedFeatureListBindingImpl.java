/*
 * Concrete binding for the agreed feature list that maps the inflated views into slots, wraps five
 * included rows in ItemFeatureBinding and wires three text views to click callbacks. A full
 * invalidation sets bit 0x4, and the next executeBindings attaches the listeners.
 * setFeatureListFragment only stores the click target, which each click reads again, so a new
 * fragment takes effect without a rebind. All three callbacks end in the same fragment onClick, so
 * the fragment must tell taps apart by the View it receives.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.generated.callback.OnClickListener;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.upgrade.view.FeatureListAgreedFragment;
import com.galtavel.usga.ui.widget.USGATextView;
import com.google.android.material.card.MaterialCardView;

public class FragmentUpgradeAgreedFeatureListBindingImpl extends FragmentUpgradeAgreedFeatureListBinding implements OnClickListener.Listener {

    /**
     * Ids listed here belong to views without their own binding tags and take slots 5 to 10.
     * Tagged views fill slots 0 to 4, which gives the 11 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageUsgaLogo, 10);
        sViewsWithIds.put(R.id.viewGps, 5);
        sViewsWithIds.put(R.id.viewClubTracking, 6);
        sViewsWithIds.put(R.id.viewHeatMap, 7);
        sViewsWithIds.put(R.id.viewPutBreakMap, 8);
        sViewsWithIds.put(R.id.viewCourses, 9);
    }
    // listeners
    public final OnClickListener mCallback9;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback7 is 1
     * for tvMapsAndCourses, mCallback8 is 2 for featureData and mCallback9 is 3 for
     * featureCourses1.
     */
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback8;

    /**
     * Bit 0x2 marks a new fragment and bit 0x4 marks a full rebind. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;
    public FragmentUpgradeAgreedFeatureListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentUpgradeAgreedFeatureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are the tagged card, container and three text views. A null row slot yields
        // a null ItemFeatureBinding instead of being passed into bind.
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (USGATextView) bindings[4]
            , (USGATextView) bindings[3]
            , (USGATextView) bindings[2]
            , bindings[6] != null ? ItemFeatureBinding.bind((View) bindings[6]) : null
            , bindings[9] != null ? ItemFeatureBinding.bind((View) bindings[9]) : null
            , bindings[5] != null ? ItemFeatureBinding.bind((View) bindings[5]) : null
            , bindings[7] != null ? ItemFeatureBinding.bind((View) bindings[7]) : null
            , bindings[8] != null ? ItemFeatureBinding.bind((View) bindings[8]) : null
            );
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        this.featureCourses1.setTag(null);
        this.featureData.setTag(null);
        this.tvMapsAndCourses.setTag(null);
        // The tags that mapBindings read are cleared above, and the root then gets a tag pointing
        // back to this binding.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 is the only bit executeBindings tests, so
                // nothing pending is lost.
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
        // Id 8 is the fragment. Any id other than 2 or 8 returns false, so the caller knows this
        // layout does not use it.
        if (2 == variableId) {
            // the palette is accepted but not bound in this layout
            ColorPalette colorPalette = (ColorPalette) variable;
        }
        else if (8 == variableId) {
            setFeatureListFragment((FeatureListAgreedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFeatureListFragment(FeatureListAgreedFragment FeatureListFragment) {
        this.mFeatureFragment = FeatureListFragment;
        synchronized(this) {
            // No view depends on bit 0x2, so the rebind changes nothing on screen. The new
            // fragment still takes effect because each click reads mFeatureFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.featureCourses1.setOnClickListener(mCallback9);
            this.featureData.setOnClickListener(mCallback8);
            this.tvMapsAndCourses.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Example: a tap on featureData fires mCallback8, whose source id 2 lands in case 2. With
        // no fragment set, the tap does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                FeatureListAgreedFragment featureListFragment = mFeatureFragment;
                // featureListFragment != null
                boolean featureListFragmentJavaLangObjectNull = false;
                featureListFragmentJavaLangObjectNull = (featureListFragment) != (null);
                if (featureListFragmentJavaLangObjectNull) {
                    featureListFragment.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FeatureListAgreedFragment featureListFragment = mFeatureFragment;
                // featureListFragment != null
                boolean featureListFragmentJavaLangObjectNull = false;
                featureListFragmentJavaLangObjectNull = (featureListFragment) != (null);
                if (featureListFragmentJavaLangObjectNull) {
                    featureListFragment.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                FeatureListAgreedFragment featureListFragment = mFeatureFragment;
                // featureListFragment != null
                boolean featureListFragmentJavaLangObjectNull = false;
                featureListFragmentJavaLangObjectNull = (featureListFragment) != (null);
                if (featureListFragmentJavaLangObjectNull) {
                    featureListFragment.onClick(callbackArg);
                }
                break;
            }
        }
    }
}
