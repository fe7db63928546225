package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding of game_toolbar: the hole/green view tabs and the title.
 */
public abstract class GameToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGreenView;

  @NonNull
  public final TextView textHoleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  public GameToolbarBinding(DataBindingComponent _bindingComponent, View _root, TextView textGreenView, TextView
      textHoleView, MaterialToolbar toolbar, ConstraintLayout toolbarTitle, TextView tvToolbarTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.textGreenView = textGreenView;
    this.textHoleView = textHoleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}
