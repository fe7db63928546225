/*
 * Concrete binding for the club tracking layout: it resolves the tracking views into a twelve-slot
 * array and binds one variable, the color palette. The palette's primary color becomes the
 * background of the tracking layout. setColorPalette and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the bits, clears them, converts the
 * color and applies it.
 */
package com.galtavel.usga.databinding;

import android.view.View;

public class FragmentClubTrackingBindingImpl extends FragmentClubTrackingBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 2 to 11; slots 0 and 1 (the root and the tracking layout) are
        // found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtavel.usga.R.id.rlFairway, 2);
        sViewsWithIds.put(com.galtavel.usga.R.id.clbTrackFairway, 3);
        sViewsWithIds.put(com.galtavel.usga.R.id.txtPrevHole, 4);
        sViewsWithIds.put(com.galtavel.usga.R.id.txtSymbol, 5);
        sViewsWithIds.put(com.galtavel.usga.R.id.one, 6);
        sViewsWithIds.put(com.galtavel.usga.R.id.txtHole, 7);
        sViewsWithIds.put(com.galtavel.usga.R.id.txtParHandicap, 8);
        sViewsWithIds.put(com.galtavel.usga.R.id.txtPar, 9);
        sViewsWithIds.put(com.galtavel.usga.R.id.txtHandicap, 10);
        sViewsWithIds.put(com.galtavel.usga.R.id.txtNextHole, 11);
    }

    public FragmentClubTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentClubTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot number; for example, slot 10 is txtHandicap and slot 4 is
        // txtPrevHole.
        super(bindingComponent, root
            , (com.galtavel.usga.ui.player.view.ClubTrackingView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The tracking layout carries a binding expression, so its binding tag is cleared once
        // mapping has found it.
        this.trackingLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 also satisfies the 0x3 mask in executeBindings, so a
                // full bind applies the background.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 (the palette) is accepted; any other id returns false.
        if (2 == variableId) {
            setColorPalette((com.galtavel.usga.helper.util.ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColorPalette(com.galtavel.usga.helper.util.ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.usga.helper.util.ColorPalette colorPalette = mColorPalette;
        int colorPalettePrimaryColor = 0;
        android.graphics.drawable.ColorDrawable colorConvertersDrawable = null;

        // Mask 0x3 covers the palette and invalidate-all: a setColorPalette call leaves the flags
        // at 0x1, and 0x1 & 0x3 is nonzero, so the color is converted again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null palette leaves the color at 0, which as ARGB is fully transparent, so the
                // layout gets a transparent ColorDrawable.
                if (colorPalette != null) {
                    colorPalettePrimaryColor = colorPalette.getPrimaryColor();
                }

                colorConvertersDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(colorPalettePrimaryColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trackingLayout, colorConvertersDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: colorPalette
        0x2L: invalidate all
    flag mapping end*/
}
