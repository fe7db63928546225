/*
 * Base binding for an error report screen that holds three edit fields for the course name, the
 * hole number and an explanation; a subclass finds these in the inflated layout and passes them
 * in.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReportErrorBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCourseName;
    @NonNull
    public final EditText etExplanation;
    @NonNull
    public final EditText etHoleNum;

    public FragmentReportErrorBinding(DataBindingComponent _bindingComponent, View _root
        , EditText etCourseName
        , EditText etExplanation
        , EditText etHoleNum
        ) {
        // The 0 is the count of observed local fields; the constructor only stores the three
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.etCourseName = etCourseName;
        this.etExplanation = etExplanation;
        this.etHoleNum = etHoleNum;
    }
}
