/*
 * Declares the binding for a club selection row: one switch, and the Club it shows, which is
 * supplied through setClub and kept in mClub for the concrete subclass to read when binding.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.models.Club;
import com.galtavel.usga.ui.widget.USGASwitch;

public abstract class ItemClubSelectionBinding extends ViewDataBinding {
  public final USGASwitch switchSelected;

  public Club mClub;

  public ItemClubSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      USGASwitch switchSelected) {
    super((Object) _bindingComponent, _root, 0);
    this.switchSelected = switchSelected;
  }

  public abstract void setClub(Club club);
}
