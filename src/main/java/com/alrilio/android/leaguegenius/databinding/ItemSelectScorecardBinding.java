/*
 * Binds the item_select_scorecard layout to ten typed final fields: a RelativeLayout root with
 * five text views, three image views and a LinearLayout. Each inflate overload creates the view
 * tree and passes its root to bind. bind looks up all ten children by id in one fixed sequence and
 * throws on the first miss. Once a binding exists, every field refers to a view found in that same
 * tree.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemSelectScorecardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishHole;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView holeTag;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView lines;

  @NonNull
  public final TextView nextHoleText;

  @NonNull
  public final TextView nextTxt;

  @NonNull
  public final TextView startHole;

  @NonNull
  public final ImageView statusCircle;

  private ItemSelectScorecardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishHole, @NonNull ImageView flag, @NonNull TextView holeTag,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView lines,
      @NonNull TextView nextHoleText, @NonNull TextView nextTxt, @NonNull TextView startHole,
      @NonNull ImageView statusCircle) {
    this.rootView = rootView;
    this.finishHole = finishHole;
    this.flag = flag;
    this.holeTag = holeTag;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.lines = lines;
    this.nextHoleText = nextHoleText;
    this.nextTxt = nextTxt;
    this.startHole = startHole;
    this.statusCircle = statusCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the RelativeLayout. Asking the inflater to attach
    // would have returned the parent instead.
    View root = inflater.inflate(R.layout.item_select_scorecard, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectScorecardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten steps sets id, searches, then breaks on null. For example, if next_txt and
    // start_hole were both absent, next_txt is checked first, so the message names next_txt.
    missingId: {
      id = R.id.finish_hole;
      TextView finishHole = ViewBindings.findChildViewById(rootView, id);
      if (finishHole == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.hole_tag;
      TextView holeTag = ViewBindings.findChildViewById(rootView, id);
      if (holeTag == null) {
        break missingId;
      }

      // The ids here are camel-case resource names, which the fields imageView and linearLayout
      // mirror exactly.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lines;
      TextView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.next_hole_text;
      TextView nextHoleText = ViewBindings.findChildViewById(rootView, id);
      if (nextHoleText == null) {
        break missingId;
      }

      id = R.id.next_txt;
      TextView nextTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextTxt == null) {
        break missingId;
      }

      id = R.id.start_hole;
      TextView startHole = ViewBindings.findChildViewById(rootView, id);
      if (startHole == null) {
        break missingId;
      }

      id = R.id.status_circle;
      ImageView statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a
      // RelativeLayout, even when all ten children exist.
      return new ItemSelectScorecardBinding((RelativeLayout) rootView, finishHole, flag, holeTag,
          imageView, linearLayout, lines, nextHoleText, nextTxt, startHole, statusCircle);
    }
    // Only reached through a break. It converts the last id tried into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
