/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, and gives typed references to
 * them. The inflate overloads inflate the layout and pass its root to bind; bind can also be
 * called on a view already inflated from this layout. bind looks up each child by id and throws if
 * one is absent, so a returned binding always holds both views.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinLoginAreaTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotLoginInformation;

  @NonNull
  public final TextView login;

  private ItemGhinLoginAreaTBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgotLoginInformation, @NonNull TextView login) {
    this.rootView = rootView;
    this.forgotLoginInformation = forgotLoginInformation;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinLoginAreaTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinLoginAreaTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_login_area_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinLoginAreaTBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id of that view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view in lookup order. For example, if only login is missing, id ends as R.id.login.
    missingId: {
      id = R.id.forgot_login_information;
      TextView forgotLoginInformation = ViewBindings.findChildViewById(rootView, id);
      if (forgotLoginInformation == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      return new ItemGhinLoginAreaTBinding((LinearLayout) rootView, forgotLoginInformation, login);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
