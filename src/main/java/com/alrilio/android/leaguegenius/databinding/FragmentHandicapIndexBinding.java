/*
 * Binds the views of the handicap-index layout to typed fields, so callers reach the card, chart,
 * date and handicap text views without looking them up again. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves every child by id once and stops at the first one not found. After that the object only
 * holds these references, and getRoot returns the top ConstraintLayout.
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

import com.github.mikephil.charting.charts.LineChart;
import com.alrilio.android.leaguegenius.R;

public final class FragmentHandicapIndexBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the passed root to ConstraintLayout, so a layout with another
   * root type fails there with a ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView firstDate;

  @NonNull
  public final TextView firstHandicap;

  @NonNull
  public final TextView handicapDescription;

  @NonNull
  public final ImageView handicapDrawable;

  @NonNull
  public final TextView lastDate;

  @NonNull
  public final TextView lastHandicap;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView smallUsgaLogo;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentHandicapIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout content, @NonNull TextView firstDate,
      @NonNull TextView firstHandicap, @NonNull TextView handicapDescription,
      @NonNull ImageView handicapDrawable, @NonNull TextView lastDate,
      @NonNull TextView lastHandicap, @NonNull LineChart lineChart,
      @NonNull ImageView smallUsgaLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.firstDate = firstDate;
    this.firstHandicap = firstHandicap;
    this.handicapDescription = handicapDescription;
    this.handicapDrawable = handicapDrawable;
    this.lastDate = lastDate;
    this.lastHandicap = lastHandicap;
    this.lineChart = lineChart;
    this.smallUsgaLogo = smallUsgaLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandicapIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandicapIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for. Inflate therefore returns the
    // layout's own root rather than the parent, and bind searches and casts the right view; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_handicap_index, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandicapIndexBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a failed lookup leaves the block it still names the
    // missing view for the error message.
    int id;
    // Required views are looked up in order, and the first one not found leaves the block. For
    // example, if first_date is absent, card_view and content are found, id stays at
    // R.id.first_date, and only that name is reported even if later views are missing too.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.first_date;
      TextView firstDate = ViewBindings.findChildViewById(rootView, id);
      if (firstDate == null) {
        break missingId;
      }

      id = R.id.first_handicap;
      TextView firstHandicap = ViewBindings.findChildViewById(rootView, id);
      if (firstHandicap == null) {
        break missingId;
      }

      id = R.id.handicap_description;
      TextView handicapDescription = ViewBindings.findChildViewById(rootView, id);
      if (handicapDescription == null) {
        break missingId;
      }

      id = R.id.handicap_drawable;
      ImageView handicapDrawable = ViewBindings.findChildViewById(rootView, id);
      if (handicapDrawable == null) {
        break missingId;
      }

      id = R.id.last_date;
      TextView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.last_handicap;
      TextView lastHandicap = ViewBindings.findChildViewById(rootView, id);
      if (lastHandicap == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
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

      // Reached only when every lookup above returned a view.
      return new FragmentHandicapIndexBinding((ConstraintLayout) rootView, cardView, content,
          firstDate, firstHandicap, handicapDescription, handicapDrawable, lastDate, lastHandicap,
          lineChart, smallUsgaLogo, title);
    }
    // Turns the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
