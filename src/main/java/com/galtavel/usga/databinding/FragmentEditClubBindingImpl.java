/*
 * Maps the edit-club form's 23 id-tagged views and its ScrollView root into the array that
 * mapBindings fills. It hands them to the base constructor in that constructor's parameter order.
 * The layout binds no variables, so the flag methods only track whether the first pass is still
 * pending, and executeBindings just clears the flag.
 */
package com.galtavel.usga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtavel.usga.R;
import com.galtavel.usga.ui.widget.USGAButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentEditClubBindingImpl extends FragmentEditClubBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilDropdownClub, 1);
    sViewsWithIds.put(R.id.tvDropdownClub, 2);
    sViewsWithIds.put(R.id.ivClub, 3);
    sViewsWithIds.put(R.id.ivAddPhoto, 4);
    sViewsWithIds.put(R.id.tvAddPhoto, 5);
    // tvManufacturer, tvModel and tvLoft (indices 6, 9 and 12) are found but never passed to the
    // base constructor.
    sViewsWithIds.put(R.id.tvManufacturer, 6);
    sViewsWithIds.put(R.id.tilDropdownManufacturer, 7);
    sViewsWithIds.put(R.id.tvDropdownManufacturer, 8);
    sViewsWithIds.put(R.id.tvModel, 9);
    sViewsWithIds.put(R.id.tilDropdownModel, 10);
    sViewsWithIds.put(R.id.etModel, 11);
    sViewsWithIds.put(R.id.tvLoft, 12);
    sViewsWithIds.put(R.id.tilLoft, 13);
    sViewsWithIds.put(R.id.etLoft, 14);
    sViewsWithIds.put(R.id.tvAverageDistance, 15);
    sViewsWithIds.put(R.id.tvAverageDistanceValue, 16);
    sViewsWithIds.put(R.id.tvDistanceRange, 17);
    sViewsWithIds.put(R.id.tilStartDistance, 18);
    sViewsWithIds.put(R.id.etStartDistance, 19);
    sViewsWithIds.put(R.id.tvTo, 20);
    sViewsWithIds.put(R.id.tilEndDistance, 21);
    sViewsWithIds.put(R.id.etEndDistance, 22);
    sViewsWithIds.put(R.id.buttonViewClubDistanceGrid, 23);
  }

  public FragmentEditClubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots: index 0 for the root ScrollView and 1 through 23 for the ids above, so the count
    // must cover the highest index, 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private FragmentEditClubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not index order. Each cast must
    // match the view type at its index, or inflation fails with a ClassCastException.
    super(bindingComponent, root
        , (USGAButton) bindings[23]
        , (TextInputEditText) bindings[22]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[11]
        , (TextInputEditText) bindings[19]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[21]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (AutoCompleteTextView) bindings[2]
        , (AutoCompleteTextView) bindings[8]
        , (TextView) bindings[20]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root ScrollView so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used here; it marks the first binding pass as pending.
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
      // No variable is declared, and any id returns true without storing anything.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // With no expressions to evaluate, clearing the flag is the whole binding pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
