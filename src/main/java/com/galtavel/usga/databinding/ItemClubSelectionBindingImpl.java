/*
 * Shows one Club as a labelled switch. setClub stores the club and sets bit 0x1, and invalidateAll
 * sets 0x2. On either bit, executeBindings reads the club's selected state, name and putter flag
 * and pushes them to the switch. A putter's switch is disabled, so the user cannot toggle it from
 * this row.
 */
package com.galtavel.usga.databinding;

import android.view.View;

public class ItemClubSelectionBindingImpl extends ItemClubSelectionBinding {

    public long mDirtyFlags = -1L;

    public ItemClubSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout at 0 and the switch at 1, both found by tag, so no id map is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemClubSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.galtavel.usga.ui.widget.USGASwitch) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.switchSelected.setTag(null);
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
        if (1 == variableId) {
            // Variable id 1; the value must be a Club or the cast throws.
            setClub((com.galtavel.usga.models.Club) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClub(com.galtavel.usga.models.Club Club) {
        this.mClub = Club;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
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
        com.galtavel.usga.models.Club club = mClub;
        // Defaults used when club is null: unchecked, no label, and enabled because clubIsPutter
        // stays false.
        boolean clubSelected = false;
        java.lang.String clubClubName = null;
        boolean clubIsPutter = false;

        // Example: calling setClub before the first pass leaves mask 0x3, and calling it after
        // that pass leaves 0x1; either value ANDed with 0x3 is nonzero, so the row is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (club != null) {
                    // read club.selected
                    clubSelected = club.isSelected();
                    // read club.clubName
                    clubClubName = club.getClubName();
                    // read club.isPutter
                    clubIsPutter = club.isPutter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, which avoids a redundant change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSelected, clubSelected);
            // The switch is disabled exactly when the club is a putter; a null club leaves it
            // enabled.
            this.switchSelected.setEnabled(!clubIsPutter);
            // The club name becomes the switch's own text label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchSelected, clubClubName);
        }
    }
}
