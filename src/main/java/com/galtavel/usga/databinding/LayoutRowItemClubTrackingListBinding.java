/*
 * Abstract data binding for a club tracking list row, holding three custom views: a small club
 * view, a custom club view and a small putter view. It has no inflate method. The constructor
 * stores the views straight into final fields and registers no observable local fields with
 * ViewDataBinding.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.ui.widget.PlayClubViewSmall;
import com.galtavel.usga.ui.widget.PlayCustomClubView;
import com.galtavel.usga.ui.widget.PlayPutterViewSmall;

public abstract class LayoutRowItemClubTrackingListBinding extends ViewDataBinding {

  @NonNull
  public final PlayClubViewSmall clubDetailView;

  @NonNull
  public final PlayCustomClubView customClubView;

  @NonNull
  public final PlayPutterViewSmall putterView;

  public LayoutRowItemClubTrackingListBinding(DataBindingComponent _bindingComponent, View _root,
      PlayClubViewSmall clubDetailView, PlayCustomClubView customClubView,
      PlayPutterViewSmall putterView) {
    super((Object) _bindingComponent, _root, 0);
    this.clubDetailView = clubDetailView;
    this.customClubView = customClubView;
    this.putterView = putterView;
  }
}
