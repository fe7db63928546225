/*
 * Declares the typed view holder for the upgrade feature-list layout. It keeps final references to
 * the card, the container, three texts and five nested feature rows, plus the fragment that a
 * concrete subclass receives through setFeatureListFragment. inflate builds the binding from
 * R.layout.fragment_upgrade_feature_list with the default binding component and does not attach it
 * to the parent, so the caller must add the root view itself.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.upgrade.view.FeatureListFragment;
import com.galtavel.usga.ui.widget.USGATextView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentUpgradeFeatureListBinding extends ViewDataBinding {
  public final MaterialCardView upgradeCard;

  public final ConstraintLayout containerLayout;

  public final TextView textOfferDescription;

  public final USGATextView textUpgrade;

  public final TextView textHeader;

  /**
   * Each feature row is a nested ItemFeatureBinding over an included layout; the concrete
   * constructor passes null for a row whose view was not found.
   */
  public final ItemFeatureBinding featureClubTracking;

  public final ItemFeatureBinding featureCourses;

  public final ItemFeatureBinding featureGps;

  public final ItemFeatureBinding featureHeatMap;

  public final ItemFeatureBinding featurePutBreakMap;

  /**
   * Holds the fragment last passed to setFeatureListFragment; click handling reads it at click
   * time, so it is null until that call.
   */
  public FeatureListFragment mFragment;

  public FragmentUpgradeFeatureListBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView upgradeCard, ConstraintLayout containerLayout,
      TextView textOfferDescription, USGATextView textUpgrade, TextView textHeader,
      ItemFeatureBinding featureClubTracking, ItemFeatureBinding featureCourses,
      ItemFeatureBinding featureGps, ItemFeatureBinding featureHeatMap,
      ItemFeatureBinding featurePutBreakMap) {
    // The third argument is the count of observable local fields; zero means this layout observes
    // no objects.
    super((Object) _bindingComponent, _root, 0);
    this.upgradeCard = upgradeCard;
    this.containerLayout = containerLayout;
    this.textOfferDescription = textOfferDescription;
    this.textUpgrade = textUpgrade;
    this.textHeader = textHeader;
    this.featureClubTracking = featureClubTracking;
    this.featureCourses = featureCourses;
    this.featureGps = featureGps;
    this.featureHeatMap = featureHeatMap;
    this.featurePutBreakMap = featurePutBreakMap;
  }

  public abstract void setFeatureListFragment(FeatureListFragment fragment);

  public static FragmentUpgradeFeatureListBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing false for attachToParent means root only supplies layout parameters, and the
    // returned root is not yet in the hierarchy.
    return ViewDataBinding.<FragmentUpgradeFeatureListBinding>inflateInternal(inflater, R.layout.fragment_upgrade_feature_list, root, false, component);
  }
}
