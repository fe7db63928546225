/*
 * Binds the item_ghin_score_type layout: inflate creates the view tree and passes it to bind,
 * which resolves seven required children by ID and wraps them, together with the RelativeLayout
 * root, in one holder whose fields are all final. Children are checked in the order away, home,
 * score_type_txt, segment0, segment1, segment2, tournament, and the first one missing stops
 * binding with a NullPointerException that names it. The root is exposed twice, through getRoot
 * and through the public root field, which refer to the same object.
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

public final class ItemGhinScoreTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView away;

  @NonNull
  public final TextView home;

  /**
   * Same view as rootView; bind casts the single root it receives and stores it in both fields.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView scoreTypeTxt;

  @NonNull
  public final LinearLayout segment0;

  @NonNull
  public final LinearLayout segment1;

  @NonNull
  public final LinearLayout segment2;

  @NonNull
  public final TextView tournament;

  private ItemGhinScoreTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView away,
      @NonNull TextView home, @NonNull RelativeLayout root, @NonNull TextView scoreTypeTxt,
      @NonNull LinearLayout segment0, @NonNull LinearLayout segment1,
      @NonNull LinearLayout segment2, @NonNull TextView tournament) {
    this.rootView = rootView;
    this.away = away;
    this.home = home;
    this.root = root;
    this.scoreTypeTxt = scoreTypeTxt;
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.segment2 = segment2;
    this.tournament = tournament;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinScoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached tree to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinScoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_ghin_score_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinScoreTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.away;
      TextView away = ViewBindings.findChildViewById(rootView, id);
      if (away == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type, before the remaining children are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.score_type_txt;
      TextView scoreTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (scoreTypeTxt == null) {
        break missingId;
      }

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

      id = R.id.segment2;
      LinearLayout segment2 = ViewBindings.findChildViewById(rootView, id);
      if (segment2 == null) {
        break missingId;
      }

      id = R.id.tournament;
      TextView tournament = ViewBindings.findChildViewById(rootView, id);
      if (tournament == null) {
        break missingId;
      }

      return new ItemGhinScoreTypeBinding((RelativeLayout) rootView, away, home, root, scoreTypeTxt,
          segment0, segment1, segment2, tournament);
    }
    // Reached only via break; getResourceName turns the failed ID into its full package:id/name
    // form, so a tree lacking segment1 reports the segment1 ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
