/*
 * Binds the item_ghin_create_dp_t layout: a LinearLayout root holding two TextViews with IDs
 * create_dp_txt and create_profile. inflate builds the tree and hands it to bind. bind returns a
 * binding over both views, or throws naming the first ID it could not find.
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

public final class ItemGhinCreateDpTBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is private and has no public alias, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createDpTxt;

  @NonNull
  public final TextView createProfile;

  private ItemGhinCreateDpTBinding(@NonNull LinearLayout rootView, @NonNull TextView createDpTxt,
      @NonNull TextView createProfile) {
    this.rootView = rootView;
    this.createDpTxt = createDpTxt;
    this.createProfile = createProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinCreateDpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinCreateDpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; attaching happens below
    // and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_ghin_create_dp_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinCreateDpTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a null result leaves the block with id naming that view; with
    // create_dp_txt present but create_profile absent, the message names create_profile.
    missingId: {
      id = R.id.create_dp_txt;
      TextView createDpTxt = ViewBindings.findChildViewById(rootView, id);
      if (createDpTxt == null) {
        break missingId;
      }

      id = R.id.create_profile;
      TextView createProfile = ViewBindings.findChildViewById(rootView, id);
      if (createProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ItemGhinCreateDpTBinding((LinearLayout) rootView, createDpTxt, createProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
