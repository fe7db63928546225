/*
 * View binding for the putter dialog. inflate builds R.layout.layout_putter_dialog, detached from
 * any parent, and finds the RecyclerView by R.id.rvPutterList inside its LinearLayout root.
 * getRoot returns that root.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavel.usga.R;

public final class LayoutPutterDialogBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvPutterList;

  public LayoutPutterDialogBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView putterRecycerView) {
    this.rootLayout = rootLayout;
    this.rvPutterList = putterRecycerView;
  }

  @NonNull
  public static LayoutPutterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
    // thrown.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_putter_dialog, null, false);
    return new LayoutPutterDialogBinding(root, root.<RecyclerView>findViewById(R.id.rvPutterList));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
