/*
 * Stores eight final view references from the distance grid layout: two SliderHandleViews, a
 * ConstraintLayout, a FrameLayout, a ScrollView, a USGAVerticalSeekBar and two plain Views. The
 * constructor only assigns them, and passing 0 to ViewDataBinding reserves no observable fields.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.ui.widget.SliderHandleView;
import com.galtavel.usga.ui.widget.USGAVerticalSeekBar;

/**
 * Base binding of fragment_edit_club_distance_grid: the club grid and the range slider with its
 * two handles.
 */
public abstract class FragmentEditClubDistanceGridBinding extends ViewDataBinding {
  @NonNull
  public final SliderHandleView bottomHandle;

  @NonNull
  public final ConstraintLayout clGrid;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final USGAVerticalSeekBar sliderClubDistance;

  @NonNull
  public final SliderHandleView topHandle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * bottomHandle and topHandle share a type, as do viewBottom and viewTop, so only their position
   * in this list tells them apart.
   */
  public FragmentEditClubDistanceGridBinding(DataBindingComponent _bindingComponent, View _root, SliderHandleView bottomHandle,
      ConstraintLayout clGrid, FrameLayout flLoading, ScrollView scrollView, USGAVerticalSeekBar
      sliderClubDistance, SliderHandleView topHandle, View viewBottom, View viewTop) {
    // The (Object) cast selects ViewDataBinding's Object-component constructor.
    super((Object) _bindingComponent, _root, 0);
    this.bottomHandle = bottomHandle;
    this.clGrid = clGrid;
    this.flLoading = flLoading;
    this.scrollView = scrollView;
    this.sliderClubDistance = sliderClubDistance;
    this.topHandle = topHandle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }
}
