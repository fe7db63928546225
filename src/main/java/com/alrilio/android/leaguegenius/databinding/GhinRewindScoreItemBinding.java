/*
 * Binds the ghin_rewind_score_item layout, the largest of these card bindings: a CardView with an
 * inner ConstraintLayout, course, date, score, tee and text labels, two LinearLayout groups that
 * each pair an icon with text, and two separators. inflate produces the view tree and hands its
 * root to bind. bind resolves all fourteen required children one after another and throws on the
 * first one absent. Callers then set text, icons and visibility through the public final fields,
 * which always point into the single tree passed to bind.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class GhinRewindScoreItemBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; not public, so it cannot be reassigned or confused with the
   * inner cardLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView diffIcon;

  @NonNull
  public final LinearLayout diffLayout;

  @NonNull
  public final TextView diffTxt;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final TextView hiTxt;

  @NonNull
  public final ImageView parIcon;

  @NonNull
  public final LinearLayout parLayout;

  @NonNull
  public final TextView parTxt;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final TextView teeTxt;

  /**
   * Private constructor taking the root plus fourteen children in the same order that bind
   * resolves them.
   */
  private GhinRewindScoreItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView courseName,
      @NonNull TextView dateTxt, @NonNull ImageView diffIcon, @NonNull LinearLayout diffLayout,
      @NonNull TextView diffTxt, @NonNull View firstSeparator, @NonNull TextView hiTxt,
      @NonNull ImageView parIcon, @NonNull LinearLayout parLayout, @NonNull TextView parTxt,
      @NonNull TextView scoreValue, @NonNull View secondSeparator, @NonNull TextView teeTxt) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.courseName = courseName;
    this.dateTxt = dateTxt;
    this.diffIcon = diffIcon;
    this.diffLayout = diffLayout;
    this.diffTxt = diffTxt;
    this.firstSeparator = firstSeparator;
    this.hiTxt = hiTxt;
    this.parIcon = parIcon;
    this.parLayout = parLayout;
    this.parTxt = parTxt;
    this.scoreValue = scoreValue;
    this.secondSeparator = secondSeparator;
    this.teeTxt = teeTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinRewindScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, so layout_ attributes on the card root are dropped
    // until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because the inflater does not attach, the
    // method can return the card root and then add it itself. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.ghin_rewind_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindScoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block. The return is skipped, and id is left
    // holding the id that failed. Lookups follow a fixed order: a tree missing both diff_txt and
    // tee_txt reports diff_txt, since that lookup comes sixth and tee_txt comes last.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.diff_icon;
      ImageView diffIcon = ViewBindings.findChildViewById(rootView, id);
      if (diffIcon == null) {
        break missingId;
      }

      id = R.id.diff_layout;
      LinearLayout diffLayout = ViewBindings.findChildViewById(rootView, id);
      if (diffLayout == null) {
        break missingId;
      }

      id = R.id.diff_txt;
      TextView diffTxt = ViewBindings.findChildViewById(rootView, id);
      if (diffTxt == null) {
        break missingId;
      }

      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.hi_txt;
      TextView hiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiTxt == null) {
        break missingId;
      }

      id = R.id.par_icon;
      ImageView parIcon = ViewBindings.findChildViewById(rootView, id);
      if (parIcon == null) {
        break missingId;
      }

      id = R.id.par_layout;
      LinearLayout parLayout = ViewBindings.findChildViewById(rootView, id);
      if (parLayout == null) {
        break missingId;
      }

      id = R.id.par_txt;
      TextView parTxt = ViewBindings.findChildViewById(rootView, id);
      if (parTxt == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.tee_txt;
      TextView teeTxt = ViewBindings.findChildViewById(rootView, id);
      if (teeTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast still requires the root to be a
      // CardView.
      return new GhinRewindScoreItemBinding((CardView) rootView, cardLayout, courseName, dateTxt,
          diffIcon, diffLayout, diffTxt, firstSeparator, hiTxt, parIcon, parLayout, parTxt,
          scoreValue, secondSeparator, teeTxt);
    }
    // Turns the failing id into its full resource name, such as one ending in ":id/diff_txt", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
