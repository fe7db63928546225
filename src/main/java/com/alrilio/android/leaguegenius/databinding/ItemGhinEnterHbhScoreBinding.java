/*
 * Binds the item_ghin_enter_hbh_score layout to typed final fields, so callers reach its seven
 * views without doing their own id lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind finds each required child in a fixed order and throws if one is absent;
 * the private constructor only stores what bind found.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinEnterHbhScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chTextArea;

  @NonNull
  public final TextView chTxt;

  @NonNull
  public final Button enterHbhScoreBtn;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout infoArea;

  /**
   * Same object as rootView: bind fills it by casting the view it was given, not by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView value;

  private ItemGhinEnterHbhScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chTextArea, @NonNull TextView chTxt,
      @NonNull Button enterHbhScoreBtn, @NonNull ImageView info, @NonNull LinearLayout infoArea,
      @NonNull RelativeLayout root, @NonNull TextView value) {
    this.rootView = rootView;
    this.chTextArea = chTextArea;
    this.chTxt = chTxt;
    this.enterHbhScoreBtn = enterHbhScoreBtn;
    this.info = info;
    this.infoArea = infoArea;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinEnterHbhScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root attributes have no container to produce layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinEnterHbhScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives layout parameters suited to that parent. The
    // add happens below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_enter_hbh_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinEnterHbhScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A break from this labeled block skips the return and lands on the throw after it, so each
    // lookup needs a single null check.
    missingId: {
      id = R.id.ch_text_area;
      RelativeLayout chTextArea = ViewBindings.findChildViewById(rootView, id);
      if (chTextArea == null) {
        break missingId;
      }

      id = R.id.ch_txt;
      TextView chTxt = ViewBindings.findChildViewById(rootView, id);
      if (chTxt == null) {
        break missingId;
      }

      id = R.id.enter_hbh_score_btn;
      Button enterHbhScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterHbhScoreBtn == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given view is not a RelativeLayout, before
      // value is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinEnterHbhScoreBinding((RelativeLayout) rootView, chTextArea, chTxt,
          enterHbhScoreBtn, info, infoArea, root, value);
    }
    // E.g. with ch_txt absent, id still holds R.id.ch_txt, and getResourceName gives a name ending
    // in id/ch_txt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
