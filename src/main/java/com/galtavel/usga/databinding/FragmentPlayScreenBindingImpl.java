/*
 * Binds the play screen layout: it maps 24 slots of views plus one included save-putter dialog
 * layout and hands thirteen of them to the superclass. The constructor registers the dialog
 * binding as a child, tags the root and invalidates. A pass here only clears the local flags and
 * runs the dialog binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each apply to the dialog binding as well, so parent and child stay in step.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtavel.usga.R;

public class FragmentPlayScreenBindingImpl extends FragmentPlayScreenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Of the 24 slots, slot 0 is the root FrameLayout, slot 1 the included
        // layout_save_putter_dialog binding, and slots 2 to 23 the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_save_putter_dialog"},
            new int[] {1},
            new int[] {R.layout.layout_save_putter_dialog});
        // Every id here gets a slot, but only some slots reach the superclass; for example rootLay
        // (slot 2) and imgBack (slot 7) are found but not passed on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLay, 2);
        sViewsWithIds.put(R.id.rlFairway, 3);
        sViewsWithIds.put(R.id.viewFairway, 4);
        sViewsWithIds.put(R.id.llFcb, 5);
        sViewsWithIds.put(R.id.layoutBack, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.txtBack, 8);
        sViewsWithIds.put(R.id.imgBackLock, 9);
        sViewsWithIds.put(R.id.layoutCenter, 10);
        sViewsWithIds.put(R.id.imgCenter, 11);
        sViewsWithIds.put(R.id.txtCenter, 12);
        sViewsWithIds.put(R.id.layoutFront, 13);
        sViewsWithIds.put(R.id.imgFront, 14);
        sViewsWithIds.put(R.id.txtFront, 15);
        sViewsWithIds.put(R.id.imgFrontLock, 16);
        sViewsWithIds.put(R.id.btnClubTrack, 17);
        sViewsWithIds.put(R.id.btnClubTracking, 18);
        sViewsWithIds.put(R.id.btnScores, 19);
        sViewsWithIds.put(R.id.btnScore, 20);
        sViewsWithIds.put(R.id.llPinControl, 21);
        sViewsWithIds.put(R.id.btnPinCancel, 22);
        sViewsWithIds.put(R.id.btnSavePin, 23);
    }

    public FragmentPlayScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 24-element array from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPlayScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in slot order: the pin cancel and save buttons come
        // first from slots 22 and 23, and the fairway view comes last from slot 4. Any change to
        // the id table must be matched in these indices.
        super(bindingComponent, root
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.galtavel.usga.databinding.LayoutSavePutterDialogBinding) bindings[1]
            , (com.galtavel.usga.ui.player.view.FcbOutlinedTextView) bindings[8]
            , (com.galtavel.usga.ui.player.view.FcbOutlinedTextView) bindings[12]
            , (com.galtavel.usga.ui.player.view.FcbOutlinedTextView) bindings[15]
            , (com.galtavel.usga.ui.player.view.FairwayImageView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers the dialog binding as local field 0, so its change reports reach
        // onFieldChange.
        setContainedBinding(this.layoutSavePutterDialog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full invalidate; it keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the dialog binding too makes its views refresh in the same pass.
        layoutSavePutterDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if a local bit is set or the dialog binding has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSavePutterDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is reported as set and its value is cast to ColorPalette, so a wrong type throws
        // ClassCastException; other ids return false.
        if (2 == variableId) {
            com.galtavel.usga.helper.util.ColorPalette palette = (com.galtavel.usga.helper.util.ColorPalette) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dialog binding; no other ids are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSavePutterDialog((com.galtavel.usga.databinding.LayoutSavePutterDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSavePutterDialog(com.galtavel.usga.databinding.LayoutSavePutterDialogBinding LayoutSavePutterDialog, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives the dialog binding the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutSavePutterDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; with no local views bound, the remaining
        // work is the dialog binding's.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included dialog layout's pending bindings.
        executeBindingsOn(layoutSavePutterDialog);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSavePutterDialog
        flag 1 (0x2L): palette
        flag 2 (0x4L): null
    flag mapping end*/
}
