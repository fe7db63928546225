/*
 * Wraps one inflated row layout and exposes its ten named child views to callers as typed final
 * fields, so callers need no lookups of their own. Callers start from either inflate overload,
 * which builds the view tree and passes it to bind, or call bind directly on a tree they already
 * hold. bind finds each child by ID. It then either builds the holder through the private
 * constructor or throws at the first child it cannot find, so any holder that exists has every
 * field set. getRoot hands back the same root object that bind received.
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

public final class ItemGhinHbhHeaderBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, reachable only through getRoot. bind casts it to
   * RelativeLayout after all lookups succeed, so a root of another view type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delimiterBar;

  /**
   * Found by R.id.header beneath the root and held apart from rootView itself, so the two may be
   * different objects.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final LinearLayout toParArea;

  @NonNull
  public final TextView toParTxt;

  @NonNull
  public final TextView toParValue;

  @NonNull
  public final LinearLayout totalEscArea;

  @NonNull
  public final TextView totalEscScoreTxt;

  @NonNull
  public final TextView totalEscScoreValue;

  /**
   * Private, so bind is the only way to build a holder. It stores each argument as given and
   * checks nothing, relying on bind to have rejected nulls first.
   */
  private ItemGhinHbhHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView delimiterBar, @NonNull RelativeLayout header, @NonNull TextView info,
      @NonNull ImageView rotate, @NonNull LinearLayout toParArea, @NonNull TextView toParTxt,
      @NonNull TextView toParValue, @NonNull LinearLayout totalEscArea,
      @NonNull TextView totalEscScoreTxt, @NonNull TextView totalEscScoreValue) {
    this.rootView = rootView;
    this.delimiterBar = delimiterBar;
    this.header = header;
    this.info = info;
    this.rotate = rotate;
    this.toParArea = toParArea;
    this.toParTxt = toParTxt;
    this.toParValue = toParValue;
    this.totalEscArea = totalEscArea;
    this.totalEscScoreTxt = totalEscScoreTxt;
    this.totalEscScoreValue = totalEscScoreValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the row gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be built from it.
    // Attaching is always left to the next step, so this call returns the inflated row itself and
    // not the parent.
    View root = inflater.inflate(R.layout.item_ghin_hbh_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // row becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one exit: a null result breaks out past the
    // return, and id still holds the ID that failed. Example: if R.id.info is absent,
    // delimiter_bar and header are found, id becomes R.id.info, the lookup returns null, and
    // control jumps to the error path with that ID.
    missingId: {
      id = R.id.delimiter_bar;
      TextView delimiterBar = ViewBindings.findChildViewById(rootView, id);
      if (delimiterBar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.to_par_area;
      LinearLayout toParArea = ViewBindings.findChildViewById(rootView, id);
      if (toParArea == null) {
        break missingId;
      }

      id = R.id.to_par_txt;
      TextView toParTxt = ViewBindings.findChildViewById(rootView, id);
      if (toParTxt == null) {
        break missingId;
      }

      id = R.id.to_par_value;
      TextView toParValue = ViewBindings.findChildViewById(rootView, id);
      if (toParValue == null) {
        break missingId;
      }

      id = R.id.total_esc_area;
      LinearLayout totalEscArea = ViewBindings.findChildViewById(rootView, id);
      if (totalEscArea == null) {
        break missingId;
      }

      id = R.id.total_esc_score_txt;
      TextView totalEscScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEscScoreTxt == null) {
        break missingId;
      }

      id = R.id.total_esc_score_value;
      TextView totalEscScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (totalEscScoreValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the order of arguments must match the
      // constructor's parameter list.
      return new ItemGhinHbhHeaderBinding((RelativeLayout) rootView, delimiterBar, header, info,
          rotate, toParArea, toParTxt, toParValue, totalEscArea, totalEscScoreTxt,
          totalEscScoreValue);
    }
    // Turns the failing int ID into its full resource name for the message. bind never returns
    // null; this NullPointerException is its only failure signal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
