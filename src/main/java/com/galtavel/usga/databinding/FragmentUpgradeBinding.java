/*
 * Declares the typed view holder for the upgrade screen: a close button, a checkbox, a tab layout,
 * five text views, a background view and a ViewPager2 of slides. It also keeps two variables, a
 * colour palette and the upgrade fragment. The concrete subclass fills these fields and implements
 * the two setters, which drive colours, visibility and clicks.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.upgrade.view.UpgradeFragment;
import com.galtavel.usga.ui.widget.CustomCloseButton;
import com.galtavel.usga.ui.widget.USGATextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUpgradeBinding extends ViewDataBinding {

    /**
     * Supplies the primary colour code and is set through setColorPalette.
     */
    public ColorPalette mColorPalette;
    /**
     * Supplies visibility flags and receives every click; it is set through setUpgradeFragment.
     */
    public UpgradeFragment mUpgradeFragment;

    public FragmentUpgradeBinding(DataBindingComponent component, View view, CustomCloseButton closeButton, CheckBox dontShowCheckBox, TabLayout tabLayout, USGATextView annualText, USGATextView featureText, USGATextView periodText, USGATextView priceText, USGATextView linkText, View viewBackground, ViewPager2 viewPagerSlides) {
        // The 0 means no observable fields are tracked, because both variables are plain
        // references.
        super((Object) component, view, 0);
        this.closeButton = closeButton;
        this.dontShowCheckBox = dontShowCheckBox;
        this.tabLayout = tabLayout;
        this.annualText = annualText;
        this.featureText = featureText;
        this.periodText = periodText;
        this.priceText = priceText;
        this.linkText = linkText;
        this.viewBackground = viewBackground;
        this.viewPagerSlides = viewPagerSlides;
    }

    public final CustomCloseButton closeButton;

    public final CheckBox dontShowCheckBox;

    public final TabLayout tabLayout;

    public final USGATextView annualText;

    public final USGATextView featureText;

    public final USGATextView periodText;

    public final USGATextView priceText;

    public final USGATextView linkText;

    public final View viewBackground;

    public final ViewPager2 viewPagerSlides;

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setColorPalette(ColorPalette ColorPalette);

    public abstract void setUpgradeFragment(UpgradeFragment UpgradeFragment);
}
