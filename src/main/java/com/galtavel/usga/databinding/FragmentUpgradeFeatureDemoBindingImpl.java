/*
 * Concrete binding for the feature demo card that shows a Slide's title and description. Slots 0
 * to 2 hold the card and the two text views, and the ids in the table fill slots 3 to 8. setSlide
 * sets bit 0x1 and invalidateAll sets bit 0x8, and executeBindings updates both texts when either
 * bit is set, because its 0x9 mask covers both.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.models.Slide;
import com.galtavel.usga.ui.upgrade.view.FeatureDemoFragment;
import com.galtavel.usga.ui.widget.USGATextView;
import com.google.android.material.card.MaterialCardView;

public class FragmentUpgradeFeatureDemoBindingImpl extends FragmentUpgradeFeatureDemoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.imageReplay, 5);
        sViewsWithIds.put(R.id.textReplay, 6);
        sViewsWithIds.put(R.id.imageClose, 7);
        sViewsWithIds.put(R.id.textClose, 8);
    }

    /**
     * Bit 0x1 marks a new slide and bit 0x8 marks a full rebind. The initial -1 keeps
     * hasPendingBindings true until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;
    public FragmentUpgradeFeatureDemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentUpgradeFeatureDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            , (USGATextView) bindings[2]
            , (USGATextView) bindings[1]
            );
        // Clears the tags that mapBindings read, after which the root is tagged with this binding.
        this.cardView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 5 is the slide. Ids 2 and 8 are cast to their types but otherwise dropped, and any
        // other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setSlide((Slide) variable);
        }
        else if (2 == variableId) {
            // the palette is accepted but not bound in this layout
            ColorPalette colorPalette = (ColorPalette) variable;
        }
        else if (8 == variableId) {
            // the fragment is accepted but not bound in this layout
            FeatureDemoFragment featureDemoFragment = (FeatureDemoFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSlide(Slide Slide) {
        this.mSlide = Slide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered callbacks that property 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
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
            // Flags are copied and cleared under the lock, so a setSlide during binding keeps its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Slide slide = mSlide;
        int slideTitleRes = 0;
        int slideDescriptionRes = 0;

        // With a slide set, both of its resource ids are read; without one, both stay 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if (slide != null) {
                    // read slide.titleResId
                    slideTitleRes = slide.getTitleResId();
                    // read slide.descriptionResId
                    slideDescriptionRes = slide.getDescriptionResId();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // setText(int) resolves each value as a string resource id. Example: after setSlide
            // the flags are 0x1, and since 0x1 & 0x9 is nonzero, both texts are reloaded.
            this.descriptionText.setText(slideDescriptionRes);
            this.titleText.setText(slideTitleRes);
        }
    }
}
