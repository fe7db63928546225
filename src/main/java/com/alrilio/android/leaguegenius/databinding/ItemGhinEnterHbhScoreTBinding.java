/*
 * Does the same job for the item_ghin_enter_hbh_score_t layout, exposing the same seven views
 * under the same ids through final fields. inflate builds the layout and always goes through bind.
 * bind checks each required child in turn and either returns a complete binding or throws, so an
 * instance never holds a null field.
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

public final class ItemGhinEnterHbhScoreTBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView value;

  private ItemGhinEnterHbhScoreTBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGhinEnterHbhScoreTBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinEnterHbhScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout parameters; the
    // explicit addView below is the one place the view gets attached.
    View root = inflater.inflate(R.layout.item_ghin_enter_hbh_score_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinEnterHbhScoreTBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The lookups run in the listed order, so when several views are missing only the first one
    // checked is reported.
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

      // root is cast between the info_area and value lookups; a root of any other type throws
      // ClassCastException at this point.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinEnterHbhScoreTBinding((RelativeLayout) rootView, chTextArea, chTxt,
          enterHbhScoreBtn, info, infoArea, root, value);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in id/value,
    // which is then added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
