/*
 * Gives typed access to the views of the page_ghin_create_dp_t layout. It matches the plain
 * create-dp binding except that the buttons and header includes use their T binding classes. Both
 * inflate overloads end in bind. bind resolves buttons_area, content, dp_err_txt, header_layout
 * and profile_txt in that fixed order, and it throws at the first one absent from the inflated
 * tree. The result holds only final references fixed at bind time.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinCreateDpTBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemGhinDpPosNegBtnsTBinding buttonsArea;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dpErrTxt;

  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

  @NonNull
  public final TextView profileTxt;

  private PageGhinCreateDpTBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemGhinDpPosNegBtnsTBinding buttonsArea, @NonNull LinearLayout content,
      @NonNull TextView dpErrTxt, @NonNull ItemGhinHeaderTBinding headerLayout,
      @NonNull TextView profileTxt) {
    this.rootView = rootView;
    this.buttonsArea = buttonsArea;
    this.content = content;
    this.dpErrTxt = dpErrTxt;
    this.headerLayout = headerLayout;
    this.profileTxt = profileTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinCreateDpTBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached, with no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinCreateDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when asked, the root is added afterwards with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.page_ghin_create_dp_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinCreateDpTBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Setting id before each search means a break leaves id pointing at the missing view. Example:
    // with all views present except profile_txt, the last check breaks with id equal to
    // R.id.profile_txt, and that name ends the message.
    missingId: {
      id = R.id.buttons_area;
      View buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
        break missingId;
      }
      // Runs only once buttonsArea is non-null.
      ItemGhinDpPosNegBtnsTBinding binding_buttonsArea = ItemGhinDpPosNegBtnsTBinding.bind(buttonsArea);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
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
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

      id = R.id.profile_txt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new PageGhinCreateDpTBinding((RelativeLayout) rootView, binding_buttonsArea, content,
          dpErrTxt, binding_headerLayout, profileTxt);
    }
    // Only a break reaches this, so id always names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
