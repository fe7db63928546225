/*
 * Binds the share-recap screen: a ConstraintLayout root holding a recap title and subtitle, a
 * closeBtn and a shareRecapBtn button, a replay icon with its text, and a logo image. inflate
 * builds the tree from R.layout.fragment_share_recap and passes it to bind. bind resolves the
 * seven child views by id in declaration order and returns a binding whose fields are all
 * non-null, or it throws, naming the first id it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class FragmentShareRecapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed as Button, so a layout that puts either id on another view class fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView recapSubtitle;

  @NonNull
  public final TextView recapTitle;

  @NonNull
  public final ImageView replayIcon;

  @NonNull
  public final TextView replayTxt;

  @NonNull
  public final Button shareRecapBtn;

  @NonNull
  public final ImageView smallUsgaLogo;

  /**
   * Private and unchecked; bind has already rejected every null before it calls this.
   */
  private FragmentShareRecapBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView recapSubtitle, @NonNull TextView recapTitle, @NonNull ImageView replayIcon,
      @NonNull TextView replayTxt, @NonNull Button shareRecapBtn, @NonNull ImageView smallUsgaLogo) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recapSubtitle = recapSubtitle;
    this.recapTitle = recapTitle;
    this.replayIcon = replayIcon;
    this.replayTxt = replayTxt;
    this.shareRecapBtn = shareRecapBtn;
    this.smallUsgaLogo = smallUsgaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps layout params from
    // parent while this method decides attachment; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_share_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareRecapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id on the failed view;
    // a tree lacking replay_txt reaches the throw with id == R.id.replay_txt.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recap_subtitle;
      TextView recapSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recapSubtitle == null) {
        break missingId;
      }

      id = R.id.recap_title;
      TextView recapTitle = ViewBindings.findChildViewById(rootView, id);
      if (recapTitle == null) {
        break missingId;
      }

      id = R.id.replay_icon;
      ImageView replayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayIcon == null) {
        break missingId;
      }

      id = R.id.replay_txt;
      TextView replayTxt = ViewBindings.findChildViewById(rootView, id);
      if (replayTxt == null) {
        break missingId;
      }

      id = R.id.share_recap_btn;
      Button shareRecapBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareRecapBtn == null) {
        break missingId;
      }

      id = R.id.small_usga_logo;
      ImageView smallUsgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallUsgaLogo == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new FragmentShareRecapBinding((ConstraintLayout) rootView, closeBtn, recapSubtitle,
          recapTitle, replayIcon, replayTxt, shareRecapBtn, smallUsgaLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
