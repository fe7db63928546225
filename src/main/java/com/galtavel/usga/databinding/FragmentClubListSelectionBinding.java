/*
 * Abstract data-binding base exposing a next button, a clubs recycler view and a selected-count
 * text view for a selection screen. The zero passed to the super constructor means no local fields
 * are observed.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.usga.ui.widget.USGAButton;
import com.galtavel.usga.ui.widget.USGATextView;

public abstract class FragmentClubListSelectionBinding extends ViewDataBinding {
  public final USGAButton buttonNext;

  public final RecyclerView rvClubs;

  public final USGATextView tvClubsSelectedCount;

  public FragmentClubListSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      USGAButton buttonNext, RecyclerView rvClubs,
      USGATextView tvClubsSelectedCount) {
    super((Object) _bindingComponent, _root, 0);
    this.buttonNext = buttonNext;
    this.rvClubs = rvClubs;
    this.tvClubsSelectedCount = tvClubsSelectedCount;
  }
}
