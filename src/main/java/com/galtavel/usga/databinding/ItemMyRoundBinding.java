/*
 * Declares the binding for a round history row, with course name, date and score texts and the
 * Round that fills them, which is set through setRound and kept in mRound. inflate creates it from
 * R.layout.item_my_round with the default component and leaves the root unattached.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.rounds.model.Round;

public abstract class ItemMyRoundBinding extends ViewDataBinding {
  public final TextView textCourseName;

  public final TextView textDate;

  public final TextView textScore;

  /**
   * Null until setRound runs; until then the concrete binding shows empty name and date and a
   * score of 0.
   */
  public Round mRound;

  public ItemMyRoundBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textCourseName, TextView textDate, TextView textScore) {
    super((Object) _bindingComponent, _root, 0);
    this.textCourseName = textCourseName;
    this.textDate = textDate;
    this.textScore = textScore;
  }

  public abstract void setRound(Round round);

  public static ItemMyRoundBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemMyRoundBinding>inflateInternal(inflater, R.layout.item_my_round, root, false, component);
  }
}
