/*
 * Finds the green-view layout's map switch buttons, compass image and map overlay views for its
 * base binding. It accepts a palette variable under id 2 but stores it nowhere, so setting it
 * neither marks flags dirty nor changes any view. The single dirty bit, 0x2, only forces the first
 * pass after construction, and that pass clears it.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtavel.usga.R;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.player.view.HeatMapView;
import com.galtavel.usga.ui.player.view.PuttBreaksView;
import com.galtavel.usga.ui.widget.HeatMapButton;
import com.galtavel.usga.ui.widget.PuttMapButton;

public class FragmentGreenViewBindingImpl extends FragmentGreenViewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapSwitchLayout, 1);
    sViewsWithIds.put(R.id.btnHmap, 2);
    sViewsWithIds.put(R.id.btnPmap, 3);
    sViewsWithIds.put(R.id.rlFairway, 4);
    sViewsWithIds.put(R.id.viewHeatMap, 5);
    sViewsWithIds.put(R.id.viewPuttBreaks, 6);
    sViewsWithIds.put(R.id.ivCompass, 7);
    sViewsWithIds.put(R.id.btnClubTracking, 8);
    sViewsWithIds.put(R.id.btnScores, 9);
  }

  public FragmentGreenViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the FrameLayout root at index 0 and the ids at 1 to 9. rlFairway, btnClubTracking
    // and btnScores (indices 4, 8 and 9) are found but not handed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentGreenViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (HeatMapButton) bindings[2]
        , (PuttMapButton) bindings[3]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (HeatMapView) bindings[5]
        , (PuttBreaksView) bindings[6]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets; it stands for a full invalidation.
        mDirtyFlags = 0x2L;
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
    // Any id other than 2 returns false, which tells the caller the variable is not part of this
    // layout.
    if (2 == variableId) {
      // the palette is accepted but not bound to any view
      ColorPalette palette = (ColorPalette) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can require a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // There are no bound expressions, so the pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
