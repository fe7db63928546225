/*
 * Base binding for a rounds screen that holds its search field and its list as final view
 * references; a subclass finds both views in the inflated layout and passes them in.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyRoundsBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextSearch;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMyRoundsBinding(DataBindingComponent _bindingComponent, View _root
        , EditText editTextSearch
        , RecyclerView recyclerView
        ) {
        // The 0 is the count of observed local fields, since this layout binds no observable
        // values.
        super((Object) _bindingComponent, _root, 0);
        this.editTextSearch = editTextSearch;
        this.recyclerView = recyclerView;
    }
}
