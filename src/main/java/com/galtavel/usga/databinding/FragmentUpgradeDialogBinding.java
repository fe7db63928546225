/*
 * Wraps the fragment_upgrade_dialog layout, whose root is a MaterialCardView, in a ViewBinding
 * that exposes only that root and looks up no child views.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galtavel.usga.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentUpgradeDialogBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public FragmentUpgradeDialogBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The returned view is cast straight to MaterialCardView and becomes the value that getRoot
     * returns.
     */
    public static FragmentUpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upgrade_dialog, parent, attachToParent);
        return new FragmentUpgradeDialogBinding((MaterialCardView) root);
    }
}
