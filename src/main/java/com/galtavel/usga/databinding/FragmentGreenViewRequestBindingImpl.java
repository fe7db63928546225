/*
 * Binds a green-view request screen's layout to two variables, a text string and a color palette,
 * and passes the palette on to an included loading layout. The constructor maps the inflated view
 * tree into a nine-slot array, gives typed views to the superclass and invalidates so the first
 * pass runs. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed, and the included binding is kept in step at each of those stages.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtavel.usga.R;

public class FragmentGreenViewRequestBindingImpl extends FragmentGreenViewRequestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // The size 9 matches the array given to mapBindings; the include entry puts the
        // infinite_loading layout's binding in slot 3 under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"infinite_loading"},
            new int[] {3},
            new int[] {R.layout.infinite_loading});
        // Views with these ids go to slots 4 through 8 and get no bound expressions; of them only
        // the email field in slot 8 is handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.textDescription, 6);
        sViewsWithIds.put(R.id.textResolution, 7);
        sViewsWithIds.put(R.id.etEmailLogin, 8);
    }

    public FragmentGreenViewRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element Object[] using the include and id
        // tables, and the private constructor then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGreenViewRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (com.galtavel.usga.databinding.InfiniteLoadingBinding) bindings[3]
            , (com.galtavel.usga.ui.widget.USGATextView) bindings[1]
            );
        // Clearing the tags on the bound views and the root container marks them as handled, and
        // setRootTag then links the root view to this binding.
        this.button.setTag(null);
        // Registering the included binding as a child makes its change reports arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.infiniteLoading);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so text and palette are applied even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings (0xc and 0xa), so a full
                // invalidate reruns both the palette block and the text block.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included binding as well refreshes its own views in the same pass.
        infiniteLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the included binding has work; the lock keeps
        // this read consistent with the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infiniteLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 are the same ids that setText and setPalette pass to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (3 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setPalette((com.galtavel.usga.helper.util.ColorPalette) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable java.lang.String Text) {
        // Bit 0x2 marks the text; the 0xa mask in executeBindings then applies it again.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setPalette(@Nullable com.galtavel.usga.helper.util.ColorPalette Palette) {
        // Bit 0x4 marks the palette; the 0xc mask then recomputes the color and hands the palette
        // to the included layout.
        this.mPalette = Palette;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading binding, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfiniteLoading((com.galtavel.usga.databinding.InfiniteLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfiniteLoading(com.galtavel.usga.databinding.InfiniteLoadingBinding InfiniteLoading, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as handled; other field ids are ignored.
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
        // Forwarding the owner gives the included binding the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.infiniteLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        int textColor = 0;
        com.galtavel.usga.helper.util.ColorPalette palette = mPalette;
        java.lang.String palettePrimaryColorCode = null;

        // Example: after setPalette alone the flags are 0x4, and 0x4 & 0xc is nonzero, so this
        // block runs while the text block (0x4 & 0xa = 0) is skipped; after setText alone (0x2)
        // only the text block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // The color code is read only when a palette is set, and Color.parseColor turns
                // that string into an int color.
                if (palette != null) {
                    // read palette.primaryColorCode
                    palettePrimaryColorCode = palette.getPrimaryColorCode();
                }


                // read Color.parseColor(palette.primaryColorCode)
                textColor = android.graphics.Color.parseColor(palettePrimaryColorCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textColor));
            }
            this.infiniteLoading.setPalette(palette);
            // The one parsed color drives both the button tint and the text view's text color.
            this.textView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The adapter sets the bound string on textView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        // Runs the included layout's pending bindings after this layout's own updates.
        executeBindingsOn(infiniteLoading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infiniteLoading
        flag 1 (0x2L): text
        flag 2 (0x4L): palette
        flag 3 (0x8L): null
    flag mapping end*/
}
