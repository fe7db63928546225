/*
 * Base binding for a slide page that holds a graphics image view and a title text view, and offers
 * a static inflate for building the page. The constructor stores the two views a subclass passes
 * in.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.USGATextView;

public abstract class FragmentScreenSlidePageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageGraphics;
    @NonNull
    public final USGATextView textTitle;

    public FragmentScreenSlidePageBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageGraphics
        , USGATextView textTitle
        ) {
        // The 0 is the count of observed local fields, since this layout binds no observable
        // values.
        super((Object) _bindingComponent, _root, 0);
        this.imageGraphics = imageGraphics;
        this.textTitle = textTitle;
    }
    @NonNull
    public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Uses the process-wide default component set through DataBindingUtil, which may be null.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller must add the returned root to a parent itself;
        // root supplies only the layout parameters.
        return ViewDataBinding.<FragmentScreenSlidePageBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page, root, false, component);
    }
}
