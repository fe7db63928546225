/*
 * Tints the loading spinner with the palette's primary color. setPalette stores the palette and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings acts when either bit is set (mask
 * 0x3): it parses the color string with Color.parseColor and applies it as the indeterminate tint,
 * but only on API 21 and above.
 */
package com.galtavel.usga.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.galtavel.usga.helper.util.ColorPalette;

public class InfiniteLoadingBindingImpl extends InfiniteLoadingBinding {

    public long mDirtyFlags = -1L;

    public InfiniteLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot holds the progress bar at index 0, found by its tag, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private InfiniteLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            // Variable id 2 is cast to ColorPalette, so a value of any other type throws
            // ClassCastException.
            setPalette((com.galtavel.usga.helper.util.ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPalette(com.galtavel.usga.helper.util.ColorPalette Palette) {
        this.mPalette = Palette;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Read once so that the parse uses a single palette reference for this pass.
        ColorPalette palette = mPalette;
        int palettePrimaryColor = 0;
        // Either bit routes here; for example, after setPalette the mask is 0x1, and 0x1 & 0x3 =
        // 0x1 is nonzero, so the color is parsed and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Color.parseColor(palette.primaryColorCode)
            palettePrimaryColor = Color.parseColor(palette != null ? palette.getPrimaryColorCode() : null);
        }
        // setIndeterminateTintList exists only from API 21; on older builds the parsed color goes
        // unused.
        if ((dirtyFlags & 0x3L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // Wraps the single color in a ColorStateList, so the same tint applies in every view
            // state.
            this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(palettePrimaryColor));
        }
    }
}
