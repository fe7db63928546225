/*
 * Builds typed access to the views of the dialog_enhanced_tutorial layout. inflate creates the
 * view tree from that layout and passes its root to bind, which finds six required children by id
 * and stores them with the root in final fields of a new instance. If any required id is absent,
 * bind throws NullPointerException naming the first missing id and returns nothing.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogEnhancedTutorialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogEnhancedTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ImageView closeBtn, @NonNull Button doneBtn, @NonNull Button nextBtn,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.doneBtn = doneBtn;
    this.nextBtn = nextBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnhancedTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnhancedTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_enhanced_tutorial, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnhancedTutorialBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-id path.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogEnhancedTutorialBinding((ConstraintLayout) rootView, backBtn, closeBtn,
          doneBtn, nextBtn, tabLayout, viewPager);
    }
    // Checks run in the order above, so if close_btn and next_btn are both absent, the message
    // names only close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
