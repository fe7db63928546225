/*
 * Gives typed access to the seven child views of the item_ghin_share_alert layout under a
 * LinearLayout root: four TextViews, a Button, a LinearLayout and an ImageView. Inflation creates
 * the tree and passes it to bind, which checks each id in a fixed sequence and builds the binding
 * only when all seven exist. A missing view ends the lookup at once, and its resource name goes
 * into a NullPointerException. After a successful bind, callers work with the fields directly and
 * attach the whole alert through getRoot.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinShareAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final Button noThanksBtn;

  /**
   * Although the name ends in Btn, this field is typed as a LinearLayout, so only LinearLayout and
   * View methods are available on it.
   */
  @NonNull
  public final LinearLayout shareRoundBtn;

  @NonNull
  public final TextView shareRoundBtnTxt;

  @NonNull
  public final TextView shareRoundTxt;

  @NonNull
  public final ImageView sharedImage;

  /**
   * Private; bind supplies all seven views after each one has passed its null check.
   */
  private ItemGhinShareAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView newTxt, @NonNull Button noThanksBtn, @NonNull LinearLayout shareRoundBtn,
      @NonNull TextView shareRoundBtnTxt, @NonNull TextView shareRoundTxt,
      @NonNull ImageView sharedImage) {
    this.rootView = rootView;
    this.description = description;
    this.newTxt = newTxt;
    this.noThanksBtn = noThanksBtn;
    this.shareRoundBtn = shareRoundBtn;
    this.shareRoundBtnTxt = shareRoundBtnTxt;
    this.shareRoundTxt = shareRoundTxt;
    this.sharedImage = sharedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinShareAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards, so that parent contributes layout params
   * even when attachToParent is false; a true flag with a null parent throws on addView.
   */
  @NonNull
  public static ItemGhinShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_share_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinShareAlertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run in the order description, new_txt, no_thanks_btn, share_round_btn,
    // share_round_btn_txt, share_round_txt, shared_image; id keeps the last id tried, so if only
    // shared_image is missing, the error names R.id.shared_image.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.new_txt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.no_thanks_btn;
      // findChildViewById returns a view of the declared type; if a view with this id exists but
      // is not a Button, a ClassCastException is thrown rather than a null being returned.
      Button noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.share_round_btn;
      LinearLayout shareRoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareRoundBtn == null) {
        break missingId;
      }

      id = R.id.share_round_btn_txt;
      TextView shareRoundBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareRoundBtnTxt == null) {
        break missingId;
      }

      id = R.id.share_round_txt;
      TextView shareRoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareRoundTxt == null) {
        break missingId;
      }

      id = R.id.shared_image;
      ImageView sharedImage = ViewBindings.findChildViewById(rootView, id);
      if (sharedImage == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned views; the root must also be a
      // LinearLayout or the cast throws ClassCastException.
      return new ItemGhinShareAlertBinding((LinearLayout) rootView, description, newTxt,
          noThanksBtn, shareRoundBtn, shareRoundBtnTxt, shareRoundTxt, sharedImage);
    }
    // Control arrives here only through a break, so id is exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
