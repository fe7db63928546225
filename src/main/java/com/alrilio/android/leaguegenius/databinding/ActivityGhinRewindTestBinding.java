/*
 * Binds the activity_ghin_rewind_test layout, whose root is a ConstraintLayout, to typed fields
 * for an ImageView, a TextView, an EditText, a nested header binding and a Button. inflate creates
 * the view tree and hands its root to bind. bind looks up each required child by ID and either
 * builds the binding or throws naming the first one absent.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ActivityGhinRewindTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText editGhinNumber;

  /**
   * A nested binding rather than a plain view, so the header's children are reached through
   * headerLayout's own fields.
   */
  @NonNull
  public final ItemGhinSentryHeaderBinding headerLayout;

  @NonNull
  public final Button viewRewindBtn;

  private ActivityGhinRewindTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull EditText editGhinNumber, @NonNull ItemGhinSentryHeaderBinding headerLayout,
      @NonNull Button viewRewindBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.editGhinNumber = editGhinNumber;
    this.headerLayout = headerLayout;
    this.viewRewindBtn = viewRewindBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGhinRewindTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGhinRewindTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the new root, not the parent, is passed to bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ghin_rewind_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGhinRewindTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still
    // holding the missing view's ID; if both close_button and description are absent, the error
    // names close_button.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_ghin_number;
      EditText editGhinNumber = ViewBindings.findChildViewById(rootView, id);
      if (editGhinNumber == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view is wrapped here, so whatever ItemGhinSentryHeaderBinding.bind does with it
      // happens before view_rewind_btn is looked up.
      ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

      id = R.id.view_rewind_btn;
      Button viewRewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewRewindBtn == null) {
        break missingId;
      }

      return new ActivityGhinRewindTestBinding((ConstraintLayout) rootView, closeButton,
          description, editGhinNumber, binding_headerLayout, viewRewindBtn);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
