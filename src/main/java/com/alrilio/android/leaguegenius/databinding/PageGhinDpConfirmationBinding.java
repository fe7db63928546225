/*
 * Gives typed access to the views of the page_ghin_dp_confirmation layout. The layout has three
 * includes: the confirmation buttons, the header and a success area. It also has a RelativeLayout
 * content, a LinearLayout middle area, an error TextView and a logo ImageView. The inflate
 * overloads inflate the layout unattached and pass the root to bind. bind resolves seven child ids
 * in a fixed order, treats the root as the root field, and builds the object only when all of them
 * are found.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinDpConfirmationBinding implements ViewBinding {
  /**
   * Same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wrapper for the confirmation_btns include, built with ItemGhinDpConfirmationBtnsBinding.bind.
   */
  @NonNull
  public final ItemGhinDpConfirmationBtnsBinding confirmationBtns;

  /**
   * A RelativeLayout here, unlike the LinearLayout content of the create pages.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dpErrTxt;

  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout middleArea;

  /**
   * Holds rootView cast to RelativeLayout, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Wrapper for the success_area include, built with ItemGhinDpSuccessAreaBinding.bind.
   */
  @NonNull
  public final ItemGhinDpSuccessAreaBinding successArea;

  private PageGhinDpConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinDpConfirmationBtnsBinding confirmationBtns,
      @NonNull RelativeLayout content, @NonNull TextView dpErrTxt,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull ImageView logo,
      @NonNull LinearLayout middleArea, @NonNull RelativeLayout root,
      @NonNull ItemGhinDpSuccessAreaBinding successArea) {
    this.rootView = rootView;
    this.confirmationBtns = confirmationBtns;
    this.content = content;
    this.dpErrTxt = dpErrTxt;
    this.headerLayout = headerLayout;
    this.logo = logo;
    this.middleArea = middleArea;
    this.root = root;
    this.successArea = successArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinDpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give back a detached root, with no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinDpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.page_ghin_dp_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinDpConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was absent.
    // Example: if every view through middle_area is found but success_area is not, id holds
    // R.id.success_area at the break, and only that view is reported.
    missingId: {
      id = R.id.confirmation_btns;
      View confirmationBtns = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBtns == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind gets a real view.
      ItemGhinDpConfirmationBtnsBinding binding_confirmationBtns = ItemGhinDpConfirmationBtnsBinding.bind(confirmationBtns);

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dp_err_txt;
      TextView dpErrTxt = ViewBindings.findChildViewById(rootView, id);
      if (dpErrTxt == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.middle_area;
      LinearLayout middleArea = ViewBindings.findChildViewById(rootView, id);
      if (middleArea == null) {
        break missingId;
      }

      // No lookup for the root: the root itself is cast, which throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.success_area;
      View successArea = ViewBindings.findChildViewById(rootView, id);
      if (successArea == null) {
        break missingId;
      }
      // The last lookup; once it passes, all seven children and the root are known.
      ItemGhinDpSuccessAreaBinding binding_successArea = ItemGhinDpSuccessAreaBinding.bind(successArea);

      return new PageGhinDpConfirmationBinding((RelativeLayout) rootView,
          binding_confirmationBtns, content, dpErrTxt, binding_headerLayout, logo, middleArea, root,
          binding_successArea);
    }
    // getResourceName expands the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
