/*
 * A ViewBinding with no view fields, whose getRoot returns null.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutNextClubPopupBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
