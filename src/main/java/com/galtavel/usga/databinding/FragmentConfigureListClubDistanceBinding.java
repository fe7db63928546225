/*
 * Declares the typed base for a layout binding that exposes a USGAButton and a ViewPager2 as final
 * fields, set once by a subclass constructor.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galtavel.usga.ui.widget.USGAButton;

public abstract class FragmentConfigureListClubDistanceBinding extends ViewDataBinding {
  @NonNull
  public final USGAButton buttonNext;

  @NonNull
  public final ViewPager2 viewPagerClubs;

  public FragmentConfigureListClubDistanceBinding(DataBindingComponent _bindingComponent, View _root,
      USGAButton buttonNext, ViewPager2 viewPagerClubs) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.buttonNext = buttonNext;
    this.viewPagerClubs = viewPagerClubs;
  }
}
