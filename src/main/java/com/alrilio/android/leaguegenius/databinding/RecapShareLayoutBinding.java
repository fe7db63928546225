/*
 * Binds the recap_share_layout layout, whose root is a ConstraintLayout, to eight required child
 * views. inflate inflates the tree and passes its root to bind. bind searches for each id in a set
 * order and constructs the binding only when all are present. A missing view ends the search with
 * a NullPointerException naming its resource.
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

public final class RecapShareLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, typed by the cast in bind and returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button downloadAllButton;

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
   * Private constructor fed only by bind after its null checks.
   */
  private RecapShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull Button downloadAllButton, @NonNull TextView recapSubtitle,
      @NonNull TextView recapTitle, @NonNull ImageView replayIcon, @NonNull TextView replayTxt,
      @NonNull Button shareRecapBtn, @NonNull ImageView smallUsgaLogo) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.downloadAllButton = downloadAllButton;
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
  public static RecapShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecapShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root; attaching to parent, when asked, is done
    // after this call.
    View root = inflater.inflate(R.layout.recap_share_layout, parent, false);
    // parent must be non-null here, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout holding all eight ids, or bind throws.
   */
  @NonNull
  public static RecapShareLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks from this block, leaving id at that view's id for the message below.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.download_all_button;
      Button downloadAllButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllButton == null) {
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

      // Every lookup succeeded, so all eight views and the cast root are passed in.
      return new RecapShareLayoutBinding((ConstraintLayout) rootView, closeBtn, downloadAllButton,
          recapSubtitle, recapTitle, replayIcon, replayTxt, shareRecapBtn, smallUsgaLogo);
    }
    // getResourceName maps the id to its name; for example, a layout lacking share_recap_btn
    // produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
