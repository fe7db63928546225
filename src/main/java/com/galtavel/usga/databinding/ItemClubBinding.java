/*
 * Declares the view holder for a club row with its detail view and the reset container and label;
 * it has no binding variables and exposes the three views as final fields.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.ui.widget.ClubDetailView;
import com.galtavel.usga.ui.widget.USGATextView;

public abstract class ItemClubBinding extends ViewDataBinding {
  public final ClubDetailView clubDetailView;

  public final FrameLayout resetView;

  public final USGATextView resetClubText;

  public ItemClubBinding(DataBindingComponent _bindingComponent, View _root,
      ClubDetailView clubDetailView, FrameLayout resetView, USGATextView resetClubText) {
    // Zero observable local fields, so nothing in this row is observed.
    super((Object) _bindingComponent, _root, 0);
    this.clubDetailView = clubDetailView;
    this.resetView = resetView;
    this.resetClubText = resetClubText;
  }
}
