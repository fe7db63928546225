/*
 * Declares the typed base for the green-view request layout. It holds a button, an edit field, a
 * USGATextView and an included loading binding as final fields, plus palette and text variables
 * whose setters subclasses implement. inflate creates the concrete binding through the data
 * binding library without attaching it to the parent.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.widget.USGATextView;

public abstract class FragmentGreenViewRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final InfiniteLoadingBinding infiniteLoading;

  @NonNull
  public final USGATextView textView;

  public ColorPalette mPalette;

  public String mText;

  public FragmentGreenViewRequestBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, EditText editText,
      InfiniteLoadingBinding infiniteLoading, USGATextView textView) {
    // One local observer slot is reserved for the subclass to register.
    super((Object) _bindingComponent, _root, 1);
    this.button = button;
    this.editText = editText;
    this.infiniteLoading = infiniteLoading;
    this.textView = textView;
  }

  public abstract void setPalette(@Nullable ColorPalette palette);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static FragmentGreenViewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Uses the default binding component, and false keeps the new root detached from the given
    // ViewGroup, so the caller must add it.
    return ViewDataBinding.<FragmentGreenViewRequestBinding>inflateInternal(inflater, R.layout.fragment_green_view_request, root, false, defaultComponent);
  }
}
