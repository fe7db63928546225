/*
 * Binds the item_ghin_score_type_t layout, whose required children use the same IDs as the
 * score-type item: away, home, score_type_txt, segment0, segment1, segment2 and tournament, looked
 * up in that order beneath a RelativeLayout root. Either inflate call ends in bind, which returns
 * a holder with every view non-null or throws a NullPointerException naming the first absent ID.
 * getRoot and the public root field return the same RelativeLayout.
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

public final class ItemGhinScoreTypeTBinding implements ViewBinding {
  /**
   * Backs getRoot; bind supplies it from the same cast as root, so the two fields never differ.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView away;

  @NonNull
  public final TextView home;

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

  private ItemGhinScoreTypeTBinding(@NonNull RelativeLayout rootView, @NonNull TextView away,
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
  public static ItemGhinScoreTypeTBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the returned tree has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinScoreTypeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_score_type_t, parent, false);
    // Attaches after inflating, so the result of inflate stays the inflated root; parent must be
    // non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinScoreTypeTBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Labeled block: return exits with a full binding, while any break skips to the error path
    // below.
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

      // The root reference is taken from rootView directly, not found by ID, and a
      // non-RelativeLayout root fails this cast.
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

      return new ItemGhinScoreTypeTBinding((RelativeLayout) rootView, away, home, root,
          scoreTypeTxt, segment0, segment1, segment2, tournament);
    }
    // With tournament as the only missing child, id still equals R.id.tournament here and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
