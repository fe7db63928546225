/*
 * Declares the typed view holder for the fragment_upgrade_agreed_feature_list layout: a card, a
 * container, three text views and five nested ItemFeatureBinding rows. It also keeps the fragment
 * that receives clicks. inflate builds the concrete subclass through the default binding
 * component, and that subclass fills these fields and implements setFeatureListFragment.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.upgrade.view.FeatureListAgreedFragment;
import com.galtavel.usga.ui.widget.USGATextView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentUpgradeAgreedFeatureListBinding extends ViewDataBinding {

    /**
     * Set by setFeatureListFragment and read again on every click; while it is null, clicks are
     * ignored.
     */
    public FeatureListAgreedFragment mFeatureFragment;

    public FragmentUpgradeAgreedFeatureListBinding(DataBindingComponent component, View view, MaterialCardView cardView, ConstraintLayout containerLayout, USGATextView featureCourses1, USGATextView featureData, USGATextView tvMapsAndCourses, ItemFeatureBinding featureClubtracking, ItemFeatureBinding featureCourses, ItemFeatureBinding featureGps, ItemFeatureBinding featureHeatmap, ItemFeatureBinding featurePutbreakmap) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to track.
        super((Object) component, view, 0);
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.featureCourses1 = featureCourses1;
        this.featureData = featureData;
        this.tvMapsAndCourses = tvMapsAndCourses;
        this.featureClubtracking = featureClubtracking;
        this.featureCourses = featureCourses;
        this.featureGps = featureGps;
        this.featureHeatmap = featureHeatmap;
        this.featurePutbreakmap = featurePutbreakmap;
    }

    public final MaterialCardView cardView;

    public final ConstraintLayout containerLayout;

    public final USGATextView featureCourses1;

    public final USGATextView featureData;

    public final USGATextView tvMapsAndCourses;

    /**
     * Each nested row binding is null when its included view was not found in the hierarchy.
     */
    public final ItemFeatureBinding featureClubtracking;

    public final ItemFeatureBinding featureCourses;

    public final ItemFeatureBinding featureGps;

    public final ItemFeatureBinding featureHeatmap;

    public final ItemFeatureBinding featurePutbreakmap;

    /**
     * Never attaches to root, which only supplies layout parameters, so the caller must add the
     * returned view to its parent.
     */
    public static FragmentUpgradeAgreedFeatureListBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentUpgradeAgreedFeatureListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upgrade_agreed_feature_list, root, false, defaultComponent);
    }

    public abstract void setFeatureListFragment(FeatureListAgreedFragment FeatureListFragment);
}
