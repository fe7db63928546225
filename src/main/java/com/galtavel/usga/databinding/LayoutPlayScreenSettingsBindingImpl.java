/*
 * Concrete binding for the play screen settings layout that shows one of two sets of rows
 * depending on a nullable Boolean state flag. setVariable with id 4, or setStateFlag directly,
 * stores the flag, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the dirty word under the lock. If either bit was set, it
 * unboxes the flag once and writes visibility to two images, two switches and the auto-rotation
 * label, plus the label's text color through BindingAdapterUtil.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.USGASwitch;
import com.galtavel.usga.util.BindingAdapterUtil;

public class LayoutPlayScreenSettingsBindingImpl extends LayoutPlayScreenSettingsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are not keyed by id here; mapBindings fills them and slot 0 from view tags. The
    // highest slot, 25, gives the array size of 26.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTrianlge, 6);
    sViewsWithIds.put(R.id.subLay, 7);
    sViewsWithIds.put(R.id.tvSettingsHeader, 8);
    sViewsWithIds.put(R.id.tvSettingsFcb, 9);
    sViewsWithIds.put(R.id.switchFcb, 10);
    sViewsWithIds.put(R.id.sep, 11);
    sViewsWithIds.put(R.id.tvSettingsPinPosition, 12);
    sViewsWithIds.put(R.id.sep2, 13);
    sViewsWithIds.put(R.id.tvSettingsTarget, 14);
    sViewsWithIds.put(R.id.switchTarget, 15);
    sViewsWithIds.put(R.id.sepX, 16);
    sViewsWithIds.put(R.id.tvSettingsPieGrid, 17);
    sViewsWithIds.put(R.id.switchPieGrid, 18);
    sViewsWithIds.put(R.id.sep3, 19);
    sViewsWithIds.put(R.id.tvSettingsAutoAdvance, 20);
    sViewsWithIds.put(R.id.sep4, 21);
    sViewsWithIds.put(R.id.sep5, 22);
    sViewsWithIds.put(R.id.tvSettingsMeasureUnit, 23);
    sViewsWithIds.put(R.id.sep6, 24);
    sViewsWithIds.put(R.id.tvSettingsReportError, 25);
  }

  /**
   * Slots 2 and 4 hold these two ImageViews, which executeBindings hides when the state flag is
   * true.
   */
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView4;

  public LayoutPlayScreenSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private LayoutPlayScreenSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (USGASwitch) bindings[3]
        , (USGASwitch) bindings[10]
        , (USGASwitch) bindings[18]
        , (USGASwitch) bindings[1]
        , (USGASwitch) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[20]
        , (TextView) bindings[23]
        , (TextView) bindings[17]
        , (TextView) bindings[12]
        , (TextView) bindings[25]
        );
    // Each view that executeBindings writes to has its tag cleared once captured: the root, both
    // images, both switches and the label.
    this.rootLayout.setTag(null);
    this.imageView2 = (ImageView) bindings[2];
    this.imageView2.setTag(null);
    this.imageView4 = (ImageView) bindings[4];
    this.imageView4.setTag(null);
    this.switchAutoAdvance.setTag(null);
    this.switchMeasureUnit.setTag(null);
    this.tvSettingsAutoRotation.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, so the first pass writes every visibility even if the
    // flag is never set; a null flag is treated as false.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; bit 0x2 alone still passes the 0x3 mask in executeBindings, so
      // every bound view is rewritten.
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
    // Id 4 is the state flag, and any other id returns false. A value that is not a Boolean fails
    // the cast with ClassCastException.
    if (4 == variableId) {
      setStateFlag((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setStateFlag(@Nullable java.lang.Boolean StateFlag) {
    this.mStateFlag = StateFlag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 4 matches the id that setVariable checks, so observers of that property are
    // notified before the rebind is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setStateFlag call during the view writes
      // below then sets bit 0x1 again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean stateFlag = mStateFlag;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateFlag = false;
    int stateFlagViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxStateFlag1 = 0;
    int tvSettingsAutoRotationVisibility = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxStateFlag2 = false;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxStateFlagInv = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(stateFlag)
        androidxDatabindingViewDataBindingSafeUnboxStateFlag = androidx.databinding.ViewDataBinding.safeUnbox(stateFlag);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxStateFlag) {
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
        }
        // read !androidx.databinding.ViewDataBinding.safeUnbox(stateFlag)
        androidxDatabindingViewDataBindingSafeUnboxStateFlagInv = (!androidxDatabindingViewDataBindingSafeUnboxStateFlag);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(stateFlag) ? View.VISIBLE : View.GONE
        tvSettingsAutoRotationVisibility = ((androidxDatabindingViewDataBindingSafeUnboxStateFlagInv) ? (View.VISIBLE) : (View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(stateFlag) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxStateFlag1 = ((androidxDatabindingViewDataBindingSafeUnboxStateFlag) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x3L) != 0) {
            if(!androidxDatabindingViewDataBindingSafeUnboxStateFlag) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(stateFlag) ? View.GONE : View.VISIBLE
        stateFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStateFlag) ? (View.GONE) : (View.VISIBLE));


        // The inverted Boolean is never null, so the color argument is the negation of the unboxed
        // flag.
        androidxDatabindingViewDataBindingSafeUnboxStateFlag2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxStateFlagInv);
    }
    // Worked case: true gives images GONE, switches VISIBLE, label GONE and setTextColor(label,
    // false). False or null gives images VISIBLE, switches GONE, label VISIBLE and
    // setTextColor(label, true).
    if ((dirtyFlags & 0x3L) != 0) {

        this.imageView2.setVisibility(stateFlagViewGONEViewVISIBLE);
        this.imageView4.setVisibility(stateFlagViewGONEViewVISIBLE);
        this.switchAutoAdvance.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateFlag1);
        this.switchMeasureUnit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateFlag1);
        BindingAdapterUtil.setTextColor(this.tvSettingsAutoRotation, androidxDatabindingViewDataBindingSafeUnboxStateFlag2);
        this.tvSettingsAutoRotation.setVisibility(tvSettingsAutoRotationVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stateFlag
      flag 1 (0x2L): null
    flag mapping end*/
}
