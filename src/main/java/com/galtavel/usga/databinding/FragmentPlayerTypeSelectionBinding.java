/*
 * Base binding for a player type selection screen that holds the men's, women's and junior buttons
 * and an outlined stop-and-finish button. A subclass finds these views in the inflated layout and
 * passes them in, and the constructor stores each one in a final field.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.ui.widget.USGAButton;
import com.galtavel.usga.ui.widget.USGAOutlinedButton;

public abstract class FragmentPlayerTypeSelectionBinding extends ViewDataBinding {
    @NonNull
    public final USGAButton buttonJunior;
    @NonNull
    public final USGAButton buttonMens;
    @NonNull
    public final USGAOutlinedButton buttonStopAndFinish;
    @NonNull
    public final USGAButton buttonWomens;

    public FragmentPlayerTypeSelectionBinding(DataBindingComponent _bindingComponent, View _root
        , USGAButton buttonJunior
        , USGAButton buttonMens
        , USGAOutlinedButton buttonStopAndFinish
        , USGAButton buttonWomens
        ) {
        // The 0 is the count of observed local fields; this layout binds no observable values.
        super((Object) _bindingComponent, _root, 0);
        this.buttonJunior = buttonJunior;
        this.buttonMens = buttonMens;
        this.buttonStopAndFinish = buttonStopAndFinish;
        this.buttonWomens = buttonWomens;
    }
}
