/*
 * Holds typed references to the views of the item_ghin_format layout, a RelativeLayout root with
 * three TextViews and two LinearLayouts. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child by id in a fixed order and builds the object only when every child is
 * present, so every public field is non-null once an instance exists.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinFormatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView formatTxt;

  @NonNull
  public final TextView matchPlay;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout segment0;

  @NonNull
  public final LinearLayout segment1;

  @NonNull
  public final TextView strokePlay;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemGhinFormatBinding(@NonNull RelativeLayout rootView, @NonNull TextView formatTxt,
      @NonNull TextView matchPlay, @NonNull RelativeLayout root, @NonNull LinearLayout segment0,
      @NonNull LinearLayout segment1, @NonNull TextView strokePlay) {
    this.rootView = rootView;
    this.formatTxt = formatTxt;
    this.matchPlay = matchPlay;
    this.root = root;
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.strokePlay = strokePlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root rather than the parent; a
    // parent, when given, still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_ghin_format, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinFormatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.format_txt;
      TextView formatTxt = ViewBindings.findChildViewById(rootView, id);
      if (formatTxt == null) {
        break missingId;
      }

      id = R.id.match_play;
      TextView matchPlay = ViewBindings.findChildViewById(rootView, id);
      if (matchPlay == null) {
        break missingId;
      }

      // The root field is the same object as rootView; the cast throws ClassCastException if the
      // given view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.segment0;
      LinearLayout segment0 = ViewBindings.findChildViewById(rootView, id);
      if (segment0 == null) {
        break missingId;
      }

      id = R.id.segment1;
      LinearLayout segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.stroke_play;
      TextView strokePlay = ViewBindings.findChildViewById(rootView, id);
      if (strokePlay == null) {
        break missingId;
      }

      return new ItemGhinFormatBinding((RelativeLayout) rootView, formatTxt, matchPlay, root,
          segment0, segment1, strokePlay);
    }
    // Reached only through a break, so id holds the first id whose lookup failed; with both
    // match_play and stroke_play absent, the message names match_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
