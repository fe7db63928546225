/*
 * Binds the fire_stick_adapter layout to a LinearLayout root plus three required children: a
 * TextView and two ImageViews. inflate creates the view tree and hands it to bind. bind looks up
 * each child by ID in order and throws with the first missing ID's resource name; otherwise it
 * builds the binding through the private constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class FireStickAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView signCheck;

  @NonNull
  public final ImageView yellowQuestion;

  /**
   * Only bind calls this, after each argument has passed its null check, so none of the fields is
   * null.
   */
  private FireStickAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName,
      @NonNull ImageView signCheck, @NonNull ImageView yellowQuestion) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.signCheck = signCheck;
    this.yellowQuestion = yellowQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireStickAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireStickAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attach is false; the attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.fire_stick_adapter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireStickAdapterBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checked first, so if device_name and sign_check are both missing the message names
      // device_name.
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.sign_check;
      ImageView signCheck = ViewBindings.findChildViewById(rootView, id);
      if (signCheck == null) {
        break missingId;
      }

      id = R.id.yellow_question;
      ImageView yellowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (yellowQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FireStickAdapterBinding((LinearLayout) rootView, deviceName, signCheck,
          yellowQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
