/*
 * Gives typed access to the ghin_rewind layout: a ViewPager2 for the story pages, a title, close
 * and share buttons with their container, a progress bar container, a plain view and an included
 * fetching screen. inflate builds the layout and passes its root to bind. bind resolves each child
 * in a fixed order and wraps the fetching screen in its own binding as soon as it is found. Any
 * absent child stops the process with a NullPointerException naming that id. The root is a
 * FrameLayout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrilio.android.leaguegenius.R;

public final class GhinRewindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * A nested binding for the included fetching screen. Callers reach its children through this
   * object rather than through plain views.
   */
  @NonNull
  public final FetchingScreenBinding fetchScreen;

  @NonNull
  public final View nonGestureView;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView rewindTitle;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ViewPager2 storyViewPager;

  /**
   * Private, so every instance comes from bind with all eight children confirmed present.
   */
  private GhinRewindBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ImageView closeButton,
      @NonNull FetchingScreenBinding fetchScreen, @NonNull View nonGestureView,
      @NonNull LinearLayout progressBarContainer, @NonNull TextView rewindTitle,
      @NonNull ImageView shareButton, @NonNull ViewPager2 storyViewPager) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeButton = closeButton;
    this.fetchScreen = fetchScreen;
    this.nonGestureView = nonGestureView;
    this.progressBarContainer = progressBarContainer;
    this.rewindTitle = rewindTitle;
    this.shareButton = shareButton;
    this.storyViewPager = storyViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinRewindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding it to the parent is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.ghin_rewind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks here, leaving id set to the missing view's id for the message after
    // the block.
    missingId: {
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fetch_screen;
      View fetchScreen = ViewBindings.findChildViewById(rootView, id);
      if (fetchScreen == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // without being caught here.
      FetchingScreenBinding binding_fetchScreen = FetchingScreenBinding.bind(fetchScreen);

      id = R.id.non_gesture_view;
      View nonGestureView = ViewBindings.findChildViewById(rootView, id);
      if (nonGestureView == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and the field name
      // matches it.
      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.rewind_title;
      TextView rewindTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewindTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.story_view_pager;
      ViewPager2 storyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storyViewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child has been found.
      return new GhinRewindBinding((FrameLayout) rootView, buttonsLayout, closeButton,
          binding_fetchScreen, nonGestureView, progressBarContainer, rewindTitle, shareButton,
          storyViewPager);
    }
    // Only reachable through a break, so id is always the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
