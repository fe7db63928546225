/*
 * Gives typed access to the three children of the ghin_onboarding layout: a content container, a
 * start-trial button and a thank-you text. inflate builds the layout and passes its root to bind.
 * bind checks each child in turn and builds the instance only if all three are found, otherwise it
 * throws with the missing id's resource name.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button startTrialButton;

  @NonNull
  public final TextView thanksForRegistering;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every field
   * is non-null.
   */
  private GhinOnboardingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull Button startTrialButton, @NonNull TextView thanksForRegistering) {
    this.rootView = rootView;
    this.content = content;
    this.startTrialButton = startTrialButton;
    this.thanksForRegistering = thanksForRegistering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent by hand, so the same root view is bound
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.ghin_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order content, start_trial_button, thanks_for_registering. The first
    // one missing decides which id the error reports, even if later ones are missing too.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.start_trial_button;
      Button startTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startTrialButton == null) {
        break missingId;
      }

      id = R.id.thanks_for_registering;
      TextView thanksForRegistering = ViewBindings.findChildViewById(rootView, id);
      if (thanksForRegistering == null) {
        break missingId;
      }

      return new GhinOnboardingBinding((LinearLayout) rootView, content, startTrialButton,
          thanksForRegistering);
    }
    // The root is cast to LinearLayout only on the success path, so a missing child is reported
    // before any type mismatch of the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
