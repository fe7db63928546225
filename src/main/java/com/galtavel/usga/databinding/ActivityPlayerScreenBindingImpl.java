/*
 * Concrete binding for a screen with three included layouts (game toolbar, loading indicator,
 * save-putter dialog), one expression-bound layout and many views found by id, all mapped into a
 * 21-slot array. A color palette variable sets that layout's background and is also passed to the
 * loading binding. Setters and child callbacks set bits in mDirtyFlags (0x1 dialog, 0x2 loading,
 * 0x4 toolbar, 0x8 palette, 0x10 invalidate all) and request a rebind. executeBindings snapshots
 * and clears the mask, applies the palette work when 0x8 or 0x10 is set, and then flushes each
 * child.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galtavel.usga.BR;
import com.galtavel.usga.R;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.widget.CustomClubButton;
import com.galtavel.usga.ui.widget.CustomScoreButton;

public class ActivityPlayerScreenBindingImpl extends ActivityPlayerScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the colored layout that carries a binding tag, 2 to 4 the included
        // layouts, and 5 to 20 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"game_toolbar", "infinite_loading", "layout_save_putter_dialog"},
            new int[] {2, 3, 4},
            new int[] {R.layout.game_toolbar, R.layout.infinite_loading, R.layout.layout_save_putter_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorialHolder, 5);
        sViewsWithIds.put(R.id.fragmentContainerView, 6);
        sViewsWithIds.put(R.id.btnClubTracking, 7);
        sViewsWithIds.put(R.id.btnScoresDummy, 8);
        sViewsWithIds.put(R.id.btnScores, 9);
        sViewsWithIds.put(R.id.btnUpgradeBadge, 10);
        sViewsWithIds.put(R.id.tvUpgradeBadge, 11);
        sViewsWithIds.put(R.id.gd_upgrade_badge, 12);
        sViewsWithIds.put(R.id.txtPrevHole, 13);
        sViewsWithIds.put(R.id.txtSymbol, 14);
        sViewsWithIds.put(R.id.one, 15);
        sViewsWithIds.put(R.id.txtHole, 16);
        sViewsWithIds.put(R.id.txtParHandicap, 17);
        sViewsWithIds.put(R.id.txtPar, 18);
        sViewsWithIds.put(R.id.txtHandicap, 19);
        sViewsWithIds.put(R.id.txtNextHole, 20);
    }

    public ActivityPlayerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds the type the layout places there; a mismatch fails with
        // ClassCastException during construction.
        super(bindingComponent, root
            , (CustomClubButton) bindings[7]
            , (CustomScoreButton) bindings[9]
            , (CustomScoreButton) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (com.galtavel.usga.databinding.InfiniteLoadingBinding) bindings[3]
            , (com.galtavel.usga.databinding.LayoutSavePutterDialogBinding) bindings[4]
            , (com.galtavel.usga.databinding.GameToolbarBinding) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            );
        // Tags placed for mapping are cleared once the views have been found; the root's tag is
        // cleared the same way.
        this.coloredLayout.setTag(null);
        // Each included binding becomes an observed field; in onFieldChange their local ids are 0
        // for the dialog, 1 for loading and 2 for the toolbar.
        setContainedBinding(this.infiniteLoading);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.savePutterDialog);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x10 is set, and the 0x18 mask in executeBindings
                // tests it, so the palette work reruns; the children are invalidated separately
                // below.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        infiniteLoading.invalidateAll();
        savePutterDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (infiniteLoading.hasPendingBindings()) {
            return true;
        }
        if (savePutterDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only colorPalette is accepted; any other id returns false.
        if (BR.colorPalette == variableId) {
            setColorPalette((ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColorPalette(@Nullable ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            // Bit 0x8 marks the palette dirty; the notify and rebind request run outside the lock.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.colorPalette);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        infiniteLoading.setLifecycleOwner(owner);
        savePutterDialog.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSavePutterDialogChanged(fieldId);
            case 1 :
                return onInfiniteLoadingChanged(fieldId);
            case 2 :
                return onToolbarChanged(fieldId);
        }
        return false;
    }
    public final boolean onSavePutterDialogChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A whole-object change in the dialog sets 0x1; no expression here reads
                        // that bit, so it counts only as pending work until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onInfiniteLoadingChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onToolbarChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a bit set during execution
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.usga.helper.util.ColorPalette colorPalette = mColorPalette;
        // Stays 0 for a null palette, so the background becomes a transparent color instead of
        // throwing.
        int colorPalettePrimaryColor = 0;

        // 0x18 is palette (0x8) plus invalidate all (0x10). Example: setColorPalette alone leaves
        // 0x8, and 0x8 & 0x18 is 8, so the color is read; a toolbar-only change leaves 0x4, which
        // gives 0 and skips it.
        if ((dirtyFlags & 0x18L) != 0) {
                if (colorPalette != null) {
                    colorPalettePrimaryColor = colorPalette.getPrimaryColor();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The primary color is wrapped in a ColorDrawable and set as the colored layout's
            // background.
            ViewBindingAdapter.setBackground(this.coloredLayout, Converters.convertColorToDrawable(colorPalettePrimaryColor));
            // The same palette, possibly null, goes to the loading binding, which applies it when
            // the children are flushed below.
            this.infiniteLoading.setPalette(colorPalette);
        }
        // Children flush after this binding's own work, so the loading binding sees the palette
        // that was just passed to it.
        executeBindingsOn(toolbar);
        executeBindingsOn(infiniteLoading);
        executeBindingsOn(savePutterDialog);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savePutterDialog
        flag 1 (0x2L): infiniteLoading
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): colorPalette
        flag 4 (0x10L): null
    flag mapping end*/
}
