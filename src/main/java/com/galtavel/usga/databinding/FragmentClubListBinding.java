/*
 * Abstract data-binding base exposing a finish button, a clubs list and a review-bag text view. It
 * binds no variables and observes no local fields, as the zero slot count passed to the super
 * constructor shows.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.usga.ui.widget.USGAButton;

public abstract class FragmentClubListBinding extends ViewDataBinding {
  public final USGAButton buttonFinish;

  public final RecyclerView rvClubs;

  public final TextView tvReviewBag;

  public FragmentClubListBinding(DataBindingComponent _bindingComponent, View _root,
      USGAButton buttonFinish, RecyclerView rvClubs, TextView tvReviewBag) {
    super((Object) _bindingComponent, _root, 0);
    this.buttonFinish = buttonFinish;
    this.rvClubs = rvClubs;
    this.tvReviewBag = tvReviewBag;
  }
}
