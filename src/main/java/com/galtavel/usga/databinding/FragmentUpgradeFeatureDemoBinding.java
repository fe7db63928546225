/*
 * Declares the typed view holder for a feature demo card with a title and a description text,
 * which the concrete subclass fills from a Slide variable.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.models.Slide;
import com.galtavel.usga.ui.widget.USGATextView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentUpgradeFeatureDemoBinding extends ViewDataBinding {

    /**
     * Holds the slide last passed to setSlide; its title and description resource ids feed the two
     * text views.
     */
    public Slide mSlide;

    public FragmentUpgradeFeatureDemoBinding(DataBindingComponent component, View view, MaterialCardView cardView, USGATextView descriptionText, USGATextView titleText) {
        super((Object) component, view, 0);
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public final MaterialCardView cardView;

    public final USGATextView descriptionText;

    public final USGATextView titleText;

    /**
     * Inflates without attaching to root, so the caller must add the returned view to its parent.
     */
    public static FragmentUpgradeFeatureDemoBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentUpgradeFeatureDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upgrade_feature_demo, root, false, defaultComponent);
    }

    public abstract void setSlide(Slide Slide);
}
