/*
 * Base binding for a photo option bottom sheet that holds its take-photo and choose-photo text
 * views; a subclass finds both views in the inflated layout and passes them in.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhotoOptionBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChoosePhoto;
    @NonNull
    public final TextView tvTakePhoto;

    public FragmentPhotoOptionBottomSheetDialogBinding(DataBindingComponent _bindingComponent, View _root
        , TextView tvChoosePhoto
        , TextView tvTakePhoto
        ) {
        // The 0 is the count of observed local fields; the constructor only stores the two views.
        super((Object) _bindingComponent, _root, 0);
        this.tvChoosePhoto = tvChoosePhoto;
        this.tvTakePhoto = tvTakePhoto;
    }
}
