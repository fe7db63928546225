/*
 * Exposes the exit text, title and ViewPager of the layout item_ghin_challenge_popup_learn_more,
 * whose root is a RelativeLayout. Both inflate overloads end in bind, which finds the three
 * children, throws naming the first absent id, and otherwise builds the object through the private
 * constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengePopupLearnMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView title;

  /**
   * Handed over as found; this class sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager viewPager;

  private ItemGhinChallengePopupLearnMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exit, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.exit = exit;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only lends layout params; the addView below attaches, and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupLearnMoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // The search stays below rootView, so the exit and title ids that other popup layouts also use
    // cannot be matched from outside this tree.
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemGhinChallengePopupLearnMoreBinding((RelativeLayout) rootView, exit, title,
          viewPager);
    }
    // If exit is missing, id still equals R.id.exit, giving a message that ends in its resource
    // name, such as <package>:id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
