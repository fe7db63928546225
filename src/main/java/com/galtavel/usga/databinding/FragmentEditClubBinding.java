/*
 * Keeps twenty final view references, assigned by the constructor in declaration order and never
 * reassigned. By type they are one USGAButton, four TextInputEditText, two ImageView, six
 * TextInputLayout, four TextView, two AutoCompleteTextView and one last TextView. ViewDataBinding
 * gets 0 local fields, and the class declares no variables or setters.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.ui.widget.USGAButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of fragment_edit_club. The field names are the ones EditClubFragment uses, in the
 * order of the views: a buttonViewClubDistanceGrid, b etEndDistance, c etLoft, d etModel, e
 * etStartDistance, f ivAddPhoto, g ivClub, h tilDropdownClub, i tilDropdownManufacturer, j
 * tilDropdownModel, k tilEndDistance, l tilLoft, m tilStartDistance, n tvAddPhoto, o
 * tvAverageDistance, p tvAverageDistanceValue, q tvDistanceRange, r tvDropdownClub, s
 * tvDropdownManufacturer, t tvTo.
 */
public abstract class FragmentEditClubBinding extends ViewDataBinding {
  @NonNull
  public final USGAButton a;

  @NonNull
  public final TextInputEditText b;

  @NonNull
  public final TextInputEditText c;

  @NonNull
  public final TextInputEditText d;

  @NonNull
  public final TextInputEditText e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextInputLayout h;

  @NonNull
  public final TextInputLayout i;

  @NonNull
  public final TextInputLayout j;

  @NonNull
  public final TextInputLayout k;

  @NonNull
  public final TextInputLayout l;

  @NonNull
  public final TextInputLayout m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final AutoCompleteTextView r;

  @NonNull
  public final AutoCompleteTextView s;

  @NonNull
  public final TextView t;

  /**
   * Parameters arrive in the same order as the fields. Swapping two of the same type, such as two
   * TextInputLayouts, would still compile and store the wrong view.
   */
  public FragmentEditClubBinding(DataBindingComponent _bindingComponent, View _root, USGAButton a, TextInputEditText b,
      TextInputEditText c, TextInputEditText d, TextInputEditText e, ImageView f, ImageView g,
      TextInputLayout h, TextInputLayout i, TextInputLayout j, TextInputLayout k, TextInputLayout l,
      TextInputLayout m, TextView n, TextView o, TextView p, TextView q, AutoCompleteTextView r,
      AutoCompleteTextView s, TextView t) {
    // The (Object) cast selects the ViewDataBinding constructor with an Object component. 0
    // reserves no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
  }
}
