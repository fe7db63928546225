/*
 * Concrete binding for the club tracking row. The public constructor maps four slots from the root
 * view, and the private one passes slots 1, 3 and 2 to the superclass and schedules a first
 * rebind. No expressions are bound, so executeBindings only resets the dirty word, and
 * hasPendingBindings reports true only until that reset.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.PlayClubViewSmall;
import com.galtavel.usga.ui.widget.PlayCustomClubView;
import com.galtavel.usga.ui.widget.PlayPutterViewSmall;

public class LayoutRowItemClubTrackingListBindingImpl extends LayoutRowItemClubTrackingListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is R.id.clubDetailViewSmall, 2 is R.id.putterViewSmall and 3 is R.id.customClubView.
    // The superclass takes them in club, custom, putter order, hence the 1, 3, 2 argument order
    // below.
    sViewsWithIds.put(R.id.clubDetailViewSmall, 1);
    sViewsWithIds.put(R.id.putterViewSmall, 2);
    sViewsWithIds.put(R.id.customClubView, 3);
  }

  public LayoutRowItemClubTrackingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  private LayoutRowItemClubTrackingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (PlayClubViewSmall) bindings[1]
        , (PlayCustomClubView) bindings[3]
        , (PlayPutterViewSmall) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root ConstraintLayout in slot 0 is not kept as a field; only its mapping tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
