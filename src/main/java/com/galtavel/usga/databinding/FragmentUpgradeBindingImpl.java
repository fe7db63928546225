/*
 * Concrete binding for the upgrade screen that turns two variables into view state. The
 * ColorPalette's primary colour code is parsed and applied to the checkbox text and tint and to
 * the period text colour. The UpgradeFragment's flags decide whether the checkbox and featureText
 * are shown, and the same fragment receives clicks from five views. Each setter sets its own dirty
 * bit and requests a rebind, and executeBindings applies only the blocks whose bits are set, with
 * bit 0x4 forcing all of them.
 */
package com.galtavel.usga.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.viewpager2.widget.ViewPager2;

import com.galtavel.usga.R;
import com.galtavel.usga.generated.callback.OnClickListener;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.upgrade.view.UpgradeFragment;
import com.galtavel.usga.ui.widget.CustomCloseButton;
import com.galtavel.usga.ui.widget.USGATextView;
import com.google.android.material.tabs.TabLayout;

public class FragmentUpgradeBindingImpl extends FragmentUpgradeBinding implements OnClickListener.Listener {

    /**
     * Untagged views take slots 7 to 15 and tagged ones take 0 to 6, so mapBindings gets 16 slots.
     * annualText, viewBackground, tabLayout and viewPagerSlides come from this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription, 7);
        sViewsWithIds.put(R.id.imageUsgaLogo, 8);
        sViewsWithIds.put(R.id.viewPagerSlides, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewBackground, 11);
        sViewsWithIds.put(R.id.textAnnual, 12);
        sViewsWithIds.put(R.id.textPeriod, 13);
        sViewsWithIds.put(R.id.textPriceFormat, 14);
        sViewsWithIds.put(R.id.viewSpacer, 15);
    }
    // listeners
    public final OnClickListener mCallback10;
    /**
     * Source ids: mCallback6 is 1 for closeButton, mCallback8 is 2 for linkText, mCallback9 is 3
     * for priceText, mCallback10 is 4 for featureText and mCallback11 is 5 for dontShowCheckBox.
     */
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback11;

    /**
     * Bits: 0x1 means the palette changed, 0x2 means the fragment changed and 0x4 means a full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    public FragmentUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomCloseButton) bindings[1]
            , (CheckBox) bindings[6]
            , (TabLayout) bindings[10]
            , (USGATextView) bindings[12]
            , (USGATextView) bindings[5]
            , (USGATextView) bindings[3]
            , (USGATextView) bindings[4]
            , (USGATextView) bindings[2]
            , (View) bindings[11]
            , (ViewPager2) bindings[9]
            );
        // Clears the tags that mapBindings read on the tagged views. This includes the root
        // NestedScrollView, which has no field of its own and is reached through slot 0.
        this.closeButton.setTag(null);
        this.dontShowCheckBox.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.featureText.setTag(null);
        this.periodText.setTag(null);
        this.priceText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so a full rebind recomputes colours
                // and visibility as well as attaching listeners.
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
        // Id 2 is the palette and id 8 is the fragment; any other id returns false.
        if (2 == variableId) {
            setColorPalette((ColorPalette) variable);
        }
        else if (8 == variableId) {
            setUpgradeFragment((UpgradeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColorPalette(ColorPalette ColorPalette) {
        this.mColorPalette = ColorPalette;
        synchronized(this) {
            // Example: setting only a palette leaves the flags at 0x1. Since 0x1 & 0x5 is nonzero
            // and 0x1 & 0x6 is zero, only the colours are updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setUpgradeFragment(UpgradeFragment UpgradeFragment) {
        this.mUpgradeFragment = UpgradeFragment;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new fragment refreshes the two visibilities
            // but not the colours.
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
            // The copy and clear happen under the lock, so a setter called during binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair.
        ColorPalette colorPalette = mColorPalette;
        UpgradeFragment upgradeFragment = mUpgradeFragment;
        int colorPrimary = 0;
        String colorPaletteGetPrimaryColorCode = null;
        int upgradeFragmentEnableDontShowCBAndroidViewV = 0;
        boolean upgradeFragmentIsSkipJavaLangBooleanFalse = false;
        boolean upgradeFragmentEnableDontShowCB = false;
        int upgradeFragmentIsSkipAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // Runs for a new palette or a full rebind. The primary colour code must be a string
        // Color.parseColor accepts, such as "#RRGGBB", and the parsed int is reused for three
        // properties on two views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colorPalette != null) {
                // read colorPalette.primaryColorCode
                colorPaletteGetPrimaryColorCode = colorPalette.getPrimaryColorCode();
            }

            // read android.graphics.Color.parseColor(colorPalette.primaryColorCode)
            colorPrimary = Color.parseColor(colorPaletteGetPrimaryColorCode);
        }
        // With a null fragment both flags stay false, so both views become GONE. Example:
        // enableDontShowCb true and isSkip false shows the checkbox and hides featureText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (upgradeFragment != null) {
                    // read upgradeFragment.enableDontShowCb
                    upgradeFragmentEnableDontShowCB = upgradeFragment.getEnableDontShowCb();
                    // read upgradeFragment.isSkip()
                    upgradeFragmentIsSkipJavaLangBooleanFalse = upgradeFragment.isSkip();
                }

                // read upgradeFragment.enableDontShowCb ? android.view.View.VISIBLE : android.view.View.GONE
                upgradeFragmentEnableDontShowCBAndroidViewV = ((upgradeFragmentEnableDontShowCB) ? (View.VISIBLE) : (View.GONE));
                // read upgradeFragment.isSkip() ? android.view.View.VISIBLE : android.view.View.GONE
                upgradeFragmentIsSkipAndroidViewViewVISIBLEAndroidViewViewGONE = ((upgradeFragmentIsSkipJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dontShowCheckBox.setVisibility(upgradeFragmentEnableDontShowCBAndroidViewV);
            this.featureText.setVisibility(upgradeFragmentIsSkipAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // CompoundButton.setButtonTintList exists from API 21, so older devices get only the
            // text colour.
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single colour into a ColorStateList that applies to every
                // state.
                this.dontShowCheckBox.setButtonTintList(Converters.convertColorToColorStateList(colorPrimary));
            }
            this.dontShowCheckBox.setTextColor(colorPrimary);
            this.periodText.setTextColor(colorPrimary);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback6);
            this.dontShowCheckBox.setOnClickListener(mCallback11);
            this.featureText.setOnClickListener(mCallback10);
            this.priceText.setOnClickListener(mCallback9);
            this.linkText.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Every case reads mUpgradeFragment at tap time and forwards the tapped View to its
        // onClick, so the fragment tells the five views apart by that View. With no fragment set,
        // the tap is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                UpgradeFragment upgradeFragment = mUpgradeFragment;
                // upgradeFragment != null
                boolean upgradeFragmentJavaLangObjectNull = false;
                upgradeFragmentJavaLangObjectNull = (upgradeFragment) != (null);
                if (upgradeFragmentJavaLangObjectNull) {
                    upgradeFragment.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UpgradeFragment upgradeFragment = mUpgradeFragment;
                // upgradeFragment != null
                boolean upgradeFragmentJavaLangObjectNull = false;
                upgradeFragmentJavaLangObjectNull = (upgradeFragment) != (null);
                if (upgradeFragmentJavaLangObjectNull) {
                    upgradeFragment.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UpgradeFragment upgradeFragment = mUpgradeFragment;
                // upgradeFragment != null
                boolean upgradeFragmentJavaLangObjectNull = false;
                upgradeFragmentJavaLangObjectNull = (upgradeFragment) != (null);
                if (upgradeFragmentJavaLangObjectNull) {
                    upgradeFragment.onClick(callbackArg);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                UpgradeFragment upgradeFragment = mUpgradeFragment;
                // upgradeFragment != null
                boolean upgradeFragmentJavaLangObjectNull = false;
                upgradeFragmentJavaLangObjectNull = (upgradeFragment) != (null);
                if (upgradeFragmentJavaLangObjectNull) {
                    upgradeFragment.onClick(callbackArg);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                UpgradeFragment upgradeFragment = mUpgradeFragment;
                // upgradeFragment != null
                boolean upgradeFragmentJavaLangObjectNull = false;
                upgradeFragmentJavaLangObjectNull = (upgradeFragment) != (null);
                if (upgradeFragmentJavaLangObjectNull) {
                    upgradeFragment.onClick(callbackArg);
                }
                break;
            }
        }
    }
}
