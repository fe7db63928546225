/*
 * Declares the typed base for a layout binding with two ImageButtons and a TextView exposed as
 * final fields, each assigned once from views the subclass finds.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCustomizeGolfBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonCustom;

  @NonNull
  public final ImageButton buttonUseIndustryDefault;

  @NonNull
  public final TextView tvClubSetup;

  public FragmentCustomizeGolfBagBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton buttonCustom, ImageButton buttonUseIndustryDefault,
      TextView tvClubSetup) {
    // 0 means no local fields are observed, so no change listeners are set up.
    super((Object) _bindingComponent, _root, 0);
    this.buttonCustom = buttonCustom;
    this.buttonUseIndustryDefault = buttonUseIndustryDefault;
    this.tvClubSetup = tvClubSetup;
  }
}
