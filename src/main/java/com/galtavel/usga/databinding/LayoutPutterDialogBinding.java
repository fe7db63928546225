package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutPutterDialogBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The recycler view argument is taken but not stored, so it is not reachable from this binding.
   */
  public LayoutPutterDialogBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView putterRecycerView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is never null because the constructor always assigns it.
    return rootLayout;
  }
}
