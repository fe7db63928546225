package com.galtavel.usga.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Plain view binding with no data variables; the card is both the root and the only view it holds.
 */
public final class FragmentUpgradeDialogBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public FragmentUpgradeDialogBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
