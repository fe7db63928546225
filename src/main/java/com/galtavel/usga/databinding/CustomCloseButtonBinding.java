/*
 * Declares a view binding class whose ViewBinding contract is one getRoot override.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomCloseButtonBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
