/*
 * Holds direct references to the views of the scoring summary screen inside one ConstraintLayout
 * root: an averages card with par-3, par-4 and par-5 label, value and delta texts, a distribution
 * card with a HorizontalBarChart, titles, the hbhPill empty-state views, two separators and a
 * logo. Callers get an instance from inflate, which builds the view tree and passes it to bind, or
 * they call bind directly on a tree inflated elsewhere. bind looks up all 23 child views by id and
 * constructs the object only when each one is found, so every public field is non-null afterwards;
 * otherwise it throws, naming the first id it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.alrilio.android.leaguegenius.R;

public final class FragmentScoringSummaryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averagesBody;

  @NonNull
  public final CardView averagesCard;

  @NonNull
  public final TextView avgTitle;

  @NonNull
  public final TextView distTitle;

  @NonNull
  public final CardView distributionCard;

  /**
   * Typed as HorizontalBarChart, so a view of another class under this id raises
   * ClassCastException in bind instead of the missing-id exception.
   */
  @NonNull
  public final HorizontalBarChart distributionChart;

  @NonNull
  public final CardView hbhPillCardEmpty;

  @NonNull
  public final ConstraintLayout hbhPillEmpty;

  @NonNull
  public final TextView hbhPillSubtitleEmpty;

  @NonNull
  public final TextView hbhPillTitle;

  /**
   * par3, par4 and par5 each have their own Delta, Label and Value TextView; bind checks all nine,
   * so a layout missing any one of them fails the whole bind.
   */
  @NonNull
  public final TextView par3Delta;

  @NonNull
  public final TextView par3Label;

  @NonNull
  public final TextView par3Value;

  @NonNull
  public final TextView par4Delta;

  @NonNull
  public final TextView par4Label;

  @NonNull
  public final TextView par4Value;

  @NonNull
  public final TextView par5Delta;

  @NonNull
  public final TextView par5Label;

  @NonNull
  public final TextView par5Value;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final ImageView smallUsgaLogo;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them because bind has already rejected every null.
   */
  private FragmentScoringSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averagesBody, @NonNull CardView averagesCard,
      @NonNull TextView avgTitle, @NonNull TextView distTitle, @NonNull CardView distributionCard,
      @NonNull HorizontalBarChart distributionChart, @NonNull CardView hbhPillCardEmpty,
      @NonNull ConstraintLayout hbhPillEmpty, @NonNull TextView hbhPillSubtitleEmpty,
      @NonNull TextView hbhPillTitle, @NonNull TextView par3Delta, @NonNull TextView par3Label,
      @NonNull TextView par3Value, @NonNull TextView par4Delta, @NonNull TextView par4Label,
      @NonNull TextView par4Value, @NonNull TextView par5Delta, @NonNull TextView par5Label,
      @NonNull TextView par5Value, @NonNull View separator1, @NonNull View separator2,
      @NonNull ImageView smallUsgaLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.averagesBody = averagesBody;
    this.averagesCard = averagesCard;
    this.avgTitle = avgTitle;
    this.distTitle = distTitle;
    this.distributionCard = distributionCard;
    this.distributionChart = distributionChart;
    this.hbhPillCardEmpty = hbhPillCardEmpty;
    this.hbhPillEmpty = hbhPillEmpty;
    this.hbhPillSubtitleEmpty = hbhPillSubtitleEmpty;
    this.hbhPillTitle = hbhPillTitle;
    this.par3Delta = par3Delta;
    this.par3Label = par3Label;
    this.par3Value = par3Value;
    this.par4Delta = par4Delta;
    this.par4Label = par4Label;
    this.par4Value = par4Value;
    this.par5Delta = par5Delta;
    this.par5Label = par5Label;
    this.par5Value = par5Value;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.smallUsgaLogo = smallUsgaLogo;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without a parent's layout params and is left detached.
   */
  @NonNull
  public static FragmentScoringSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is the target of the addView
   * call below.
   */
  @NonNull
  public static FragmentScoringSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params that fit it; attachment
    // is always left to the explicit addView, never to the inflater.
    View root = inflater.inflate(R.layout.fragment_scoring_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails here the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing these ids. A root of another
   * class throws ClassCastException at the final cast, and only after all the lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentScoringSummaryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set just before each lookup, so after any break
    // it still holds the id that failed; a tree lacking par4Value breaks with id ==
    // R.id.par4Value.
    int id;
    missingId: {
      id = R.id.averages_body;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them has the id.
      ConstraintLayout averagesBody = ViewBindings.findChildViewById(rootView, id);
      if (averagesBody == null) {
        break missingId;
      }

      id = R.id.averages_card;
      CardView averagesCard = ViewBindings.findChildViewById(rootView, id);
      if (averagesCard == null) {
        break missingId;
      }

      id = R.id.avg_title;
      TextView avgTitle = ViewBindings.findChildViewById(rootView, id);
      if (avgTitle == null) {
        break missingId;
      }

      id = R.id.dist_title;
      TextView distTitle = ViewBindings.findChildViewById(rootView, id);
      if (distTitle == null) {
        break missingId;
      }

      id = R.id.distribution_card;
      CardView distributionCard = ViewBindings.findChildViewById(rootView, id);
      if (distributionCard == null) {
        break missingId;
      }

      id = R.id.distribution_chart;
      HorizontalBarChart distributionChart = ViewBindings.findChildViewById(rootView, id);
      if (distributionChart == null) {
        break missingId;
      }

      id = R.id.hbh_pill_card_empty;
      CardView hbhPillCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hbhPillCardEmpty == null) {
        break missingId;
      }

      id = R.id.hbh_pill_empty;
      ConstraintLayout hbhPillEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hbhPillEmpty == null) {
        break missingId;
      }

      id = R.id.hbh_pill_subtitle_empty;
      TextView hbhPillSubtitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hbhPillSubtitleEmpty == null) {
        break missingId;
      }

      id = R.id.hbh_pill_title;
      TextView hbhPillTitle = ViewBindings.findChildViewById(rootView, id);
      if (hbhPillTitle == null) {
        break missingId;
      }

      id = R.id.par3Delta;
      TextView par3Delta = ViewBindings.findChildViewById(rootView, id);
      if (par3Delta == null) {
        break missingId;
      }

      id = R.id.par3Label;
      TextView par3Label = ViewBindings.findChildViewById(rootView, id);
      if (par3Label == null) {
        break missingId;
      }

      id = R.id.par3Value;
      TextView par3Value = ViewBindings.findChildViewById(rootView, id);
      if (par3Value == null) {
        break missingId;
      }

      id = R.id.par4Delta;
      TextView par4Delta = ViewBindings.findChildViewById(rootView, id);
      if (par4Delta == null) {
        break missingId;
      }

      id = R.id.par4Label;
      TextView par4Label = ViewBindings.findChildViewById(rootView, id);
      if (par4Label == null) {
        break missingId;
      }

      id = R.id.par4Value;
      TextView par4Value = ViewBindings.findChildViewById(rootView, id);
      if (par4Value == null) {
        break missingId;
      }

      id = R.id.par5Delta;
      TextView par5Delta = ViewBindings.findChildViewById(rootView, id);
      if (par5Delta == null) {
        break missingId;
      }

      id = R.id.par5Label;
      TextView par5Label = ViewBindings.findChildViewById(rootView, id);
      if (par5Label == null) {
        break missingId;
      }

      id = R.id.par5Value;
      TextView par5Value = ViewBindings.findChildViewById(rootView, id);
      if (par5Value == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.small_usga_logo;
      ImageView smallUsgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallUsgaLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all 23 lookups have succeeded, which is what makes the
      // @NonNull field annotations hold.
      return new FragmentScoringSummaryBinding((ConstraintLayout) rootView, averagesBody,
          averagesCard, avgTitle, distTitle, distributionCard, distributionChart, hbhPillCardEmpty,
          hbhPillEmpty, hbhPillSubtitleEmpty, hbhPillTitle, par3Delta, par3Label, par3Value,
          par4Delta, par4Label, par4Value, par5Delta, par5Label, par5Value, separator1, separator2,
          smallUsgaLogo, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the example above
    // yields a message ending in id/par4Value. The checks run in field order, so only the first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
