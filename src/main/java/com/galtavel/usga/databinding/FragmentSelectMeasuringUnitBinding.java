/*
 * Base binding for a measuring unit selection screen that holds two text views, one for each
 * choice; a subclass finds them in the inflated layout and passes them in.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectMeasuringUnitBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public FragmentSelectMeasuringUnitBinding(DataBindingComponent _bindingComponent, View _root
        , TextView firstTextView
        , TextView secondTextView
        ) {
        // The 0 is the count of observed local fields; the constructor only stores the two views.
        super((Object) _bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
