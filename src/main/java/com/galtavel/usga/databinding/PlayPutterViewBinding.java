/*
 * Implements ViewBinding without holding any view, so getRoot returns null.
 */
package com.galtavel.usga.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlayPutterViewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
