/*
 * Connects the views of the page_ghin_golfer_lookup_details layout to typed, final fields so
 * callers need not look up views by id. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required view by id in a fixed order, wraps the included header
 * and footer in their own binding types, then passes everything to the private constructor. If any
 * lookup finds nothing, bind stops at that id and throws a NullPointerException naming the
 * resource. An instance holds only references to views that already exist and keeps no other
 * state.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Because the constructor is private, instances come only from bind, so each field is non-null
 * once an object exists; there are no setters, and the view references never change after
 * construction.
 */
public final class PageGhinGolferLookupDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to RelativeLayout, so a
   * layout whose root is another type fails inside bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field below, this is filled from a lookup of the matching layout id
   * (club_name for clubName); renaming an id changes both the field name and its lookup in bind.
   */
  @NonNull
  public final TextView clubName;

  @NonNull
  public final LinearLayout colorArea;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView effectiveDate;

  @NonNull
  public final TextView effectiveDateTxt;

  @NonNull
  public final TextView escTxt;

  @NonNull
  public final TextView followTxt;

  /**
   * Holds the binding of the included footer rather than a plain View, so the footer's own child
   * views are reached through this object.
   */
  @NonNull
  public final ItemGhinFooterBinding footerLayout;

  @NonNull
  public final LinearLayout hHistoryLabel;

  @NonNull
  public final RelativeLayout handicapIndexArea;

  @NonNull
  public final TextView handicapIndexTxt;

  /**
   * Holds the binding of the included header, built in bind from the view found under
   * header_layout, in the same way as footerLayout.
   */
  @NonNull
  public final ItemGhinHeaderBinding headerLayout;

  @NonNull
  public final TextView hi;

  @NonNull
  public final LinearLayout hiArea;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoLegend;

  @NonNull
  public final TextView infoPcc;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView labelHi;

  @NonNull
  public final LinearLayout legendArea;

  @NonNull
  public final TextView legendTxt;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoChecked;

  @NonNull
  public final TextView lowHi;

  @NonNull
  public final LinearLayout lowHiArea;

  @NonNull
  public final TextView lowHiTxt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView overview;

  @NonNull
  public final RelativeLayout overviewArea;

  @NonNull
  public final LinearLayout overviewContent;

  @NonNull
  public final LinearLayout overviewLine;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final LinearLayout pccArea;

  @NonNull
  public final TextView pccTxt;

  @NonNull
  public final LinearLayout recentScores;

  @NonNull
  public final LinearLayout recentScoresContent;

  @NonNull
  public final TextView recentScoresLabel;

  @NonNull
  public final LinearLayout revContent;

  @NonNull
  public final TextView revLabel;

  @NonNull
  public final LinearLayout revScores;

  /**
   * The same object as rootView: bind casts rootView itself to RelativeLayout and passes it in
   * both positions, so the two fields always refer to one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView roundInfoTxt;

  @NonNull
  public final RelativeLayout scoreLabelsArea;

  @NonNull
  public final TextView scores;

  @NonNull
  public final RelativeLayout scoresArea;

  @NonNull
  public final LinearLayout scoresContent;

  @NonNull
  public final LinearLayout scoresLine;

  @NonNull
  public final LinearLayout scoringRecordVisibilityContainer;

  @NonNull
  public final TextView scoringRecordVisibilityMessage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout segment0;

  @NonNull
  public final LinearLayout segment1;

  @NonNull
  public final LinearLayout segmentsLayout;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt18Holes;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txt9Holes;

  @NonNull
  public final LinearLayout uncombined9HolesContent;

  @NonNull
  public final TextView uncombined9HolesLabel;

  @NonNull
  public final LinearLayout uncombined9HolesScores;

  private PageGhinGolferLookupDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clubName, @NonNull LinearLayout colorArea, @NonNull LinearLayout content,
      @NonNull TextView effectiveDate, @NonNull TextView effectiveDateTxt,
      @NonNull TextView escTxt, @NonNull TextView followTxt,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull LinearLayout hHistoryLabel,
      @NonNull RelativeLayout handicapIndexArea, @NonNull TextView handicapIndexTxt,
      @NonNull ItemGhinHeaderBinding headerLayout, @NonNull TextView hi,
      @NonNull LinearLayout hiArea, @NonNull TextView info, @NonNull TextView infoLegend,
      @NonNull TextView infoPcc, @NonNull TextView label18, @NonNull TextView label9,
      @NonNull TextView labelHi, @NonNull LinearLayout legendArea, @NonNull TextView legendTxt,
      @NonNull ListView list, @NonNull ImageView logo, @NonNull ImageView logoChecked,
      @NonNull TextView lowHi, @NonNull LinearLayout lowHiArea, @NonNull TextView lowHiTxt,
      @NonNull TextView name, @NonNull TextView overview, @NonNull RelativeLayout overviewArea,
      @NonNull LinearLayout overviewContent, @NonNull LinearLayout overviewLine,
      @NonNull LinearLayout panel, @NonNull LinearLayout pccArea, @NonNull TextView pccTxt,
      @NonNull LinearLayout recentScores, @NonNull LinearLayout recentScoresContent,
      @NonNull TextView recentScoresLabel, @NonNull LinearLayout revContent,
      @NonNull TextView revLabel, @NonNull LinearLayout revScores,
      @NonNull RelativeLayout rootLayout, @NonNull TextView roundInfoTxt,
      @NonNull RelativeLayout scoreLabelsArea, @NonNull TextView scores,
      @NonNull RelativeLayout scoresArea, @NonNull LinearLayout scoresContent,
      @NonNull LinearLayout scoresLine, @NonNull LinearLayout scoringRecordVisibilityContainer,
      @NonNull TextView scoringRecordVisibilityMessage, @NonNull ScrollView scroll,
      @NonNull LinearLayout segment0, @NonNull LinearLayout segment1,
      @NonNull LinearLayout segmentsLayout, @NonNull TextView txt18, @NonNull TextView txt18Holes,
      @NonNull TextView txt9, @NonNull TextView txt9Holes,
      @NonNull LinearLayout uncombined9HolesContent, @NonNull TextView uncombined9HolesLabel,
      @NonNull LinearLayout uncombined9HolesScores) {
    this.rootView = rootView;
    this.clubName = clubName;
    this.colorArea = colorArea;
    this.content = content;
    this.effectiveDate = effectiveDate;
    this.effectiveDateTxt = effectiveDateTxt;
    this.escTxt = escTxt;
    this.followTxt = followTxt;
    this.footerLayout = footerLayout;
    this.hHistoryLabel = hHistoryLabel;
    this.handicapIndexArea = handicapIndexArea;
    this.handicapIndexTxt = handicapIndexTxt;
    this.headerLayout = headerLayout;
    this.hi = hi;
    this.hiArea = hiArea;
    this.info = info;
    this.infoLegend = infoLegend;
    this.infoPcc = infoPcc;
    this.label18 = label18;
    this.label9 = label9;
    this.labelHi = labelHi;
    this.legendArea = legendArea;
    this.legendTxt = legendTxt;
    this.list = list;
    this.logo = logo;
    this.logoChecked = logoChecked;
    this.lowHi = lowHi;
    this.lowHiArea = lowHiArea;
    this.lowHiTxt = lowHiTxt;
    this.name = name;
    this.overview = overview;
    this.overviewArea = overviewArea;
    this.overviewContent = overviewContent;
    this.overviewLine = overviewLine;
    this.panel = panel;
    this.pccArea = pccArea;
    this.pccTxt = pccTxt;
    this.recentScores = recentScores;
    this.recentScoresContent = recentScoresContent;
    this.recentScoresLabel = recentScoresLabel;
    this.revContent = revContent;
    this.revLabel = revLabel;
    this.revScores = revScores;
    this.rootLayout = rootLayout;
    this.roundInfoTxt = roundInfoTxt;
    this.scoreLabelsArea = scoreLabelsArea;
    this.scores = scores;
    this.scoresArea = scoresArea;
    this.scoresContent = scoresContent;
    this.scoresLine = scoresLine;
    this.scoringRecordVisibilityContainer = scoringRecordVisibilityContainer;
    this.scoringRecordVisibilityMessage = scoringRecordVisibilityMessage;
    this.scroll = scroll;
    this.segment0 = segment0;
    this.segment1 = segment1;
    this.segmentsLayout = segmentsLayout;
    this.txt18 = txt18;
    this.txt18Holes = txt18Holes;
    this.txt9 = txt9;
    this.txt9Holes = txt9Holes;
    this.uncombined9HolesContent = uncombined9HolesContent;
    this.uncombined9HolesLabel = uncombined9HolesLabel;
    this.uncombined9HolesScores = uncombined9HolesScores;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the layout's root gets no
   * LayoutParams from a parent, so a container receiving it later supplies its own defaults.
   */
  @NonNull
  public static PageGhinGolferLookupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; passing a parent with attachToParent false only lets the inflater build LayoutParams
   * for the root without adding it.
   */
  @NonNull
  public static PageGhinGolferLookupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
    // than the parent, which is the view bind needs; attaching is done separately below for that
    // reason.
    View root = inflater.inflate(R.layout.page_ghin_golfer_lookup_details, parent, false);
    if (attachToParent) {
      // The root is added after inflation and before binding, so by the time bind runs the view is
      // already in the parent's hierarchy when requested.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing id raises the same exception whether the page was
    // inflated or an existing view was bound.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this page's layout: lookups search the views under it, and
   * the root itself is cast to RelativeLayout. On success every field is filled; otherwise nothing
   * is returned and the method throws.
   */
  @NonNull
  public static PageGhinGolferLookupDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are missing only the
    // first in that order is named; for example, if both club_name and scroll were absent the
    // message would name club_name.
    missingId: {
      id = R.id.club_name;
      // The typed result comes from the declared local type: if a view with this id exists but is
      // not a TextView, the assignment throws a ClassCastException instead of yielding null, and
      // the labeled break is never reached.
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.color_area;
      LinearLayout colorArea = ViewBindings.findChildViewById(rootView, id);
      if (colorArea == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.effective_date;
      TextView effectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDate == null) {
        break missingId;
      }

      id = R.id.effective_date_txt;
      TextView effectiveDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateTxt == null) {
        break missingId;
      }

      id = R.id.esc_txt;
      TextView escTxt = ViewBindings.findChildViewById(rootView, id);
      if (escTxt == null) {
        break missingId;
      }

      id = R.id.follow_txt;
      TextView followTxt = ViewBindings.findChildViewById(rootView, id);
      if (followTxt == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      // Found as a plain View because only its presence is checked here; the typed access to its
      // children comes from the footer's own binding built next.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Nested binding is built immediately after the view is found, so any failure inside the
      // footer's own bind surfaces here, before the remaining views of this page are looked up.
      ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

      id = R.id.h_history_label;
      LinearLayout hHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (hHistoryLabel == null) {
        break missingId;
      }

      id = R.id.handicap_index_area;
      RelativeLayout handicapIndexArea = ViewBindings.findChildViewById(rootView, id);
      if (handicapIndexArea == null) {
        break missingId;
      }

      id = R.id.handicap_index_txt;
      TextView handicapIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (handicapIndexTxt == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Looked up like the footer: presence is checked first, then the view is handed to the
      // header's own binding type.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested header binding replaces the raw view in the constructor call, matching the
      // ItemGhinHeaderBinding field type.
      ItemGhinHeaderBinding binding_headerLayout = ItemGhinHeaderBinding.bind(headerLayout);

      id = R.id.hi;
      TextView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.hi_area;
      LinearLayout hiArea = ViewBindings.findChildViewById(rootView, id);
      if (hiArea == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_legend;
      TextView infoLegend = ViewBindings.findChildViewById(rootView, id);
      if (infoLegend == null) {
        break missingId;
      }

      id = R.id.info_pcc;
      TextView infoPcc = ViewBindings.findChildViewById(rootView, id);
      if (infoPcc == null) {
        break missingId;
      }

      id = R.id.label_18;
      TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label_9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label_hi;
      TextView labelHi = ViewBindings.findChildViewById(rootView, id);
      if (labelHi == null) {
        break missingId;
      }

      id = R.id.legend_area;
      LinearLayout legendArea = ViewBindings.findChildViewById(rootView, id);
      if (legendArea == null) {
        break missingId;
      }

      id = R.id.legend_txt;
      TextView legendTxt = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt == null) {
        break missingId;
      }

      id = R.id.list;
      // The list is bound like the other views; it is only checked for existence here, not given
      // an adapter or items.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_checked;
      ImageView logoChecked = ViewBindings.findChildViewById(rootView, id);
      if (logoChecked == null) {
        break missingId;
      }

      id = R.id.low_hi;
      TextView lowHi = ViewBindings.findChildViewById(rootView, id);
      if (lowHi == null) {
        break missingId;
      }

      id = R.id.low_hi_area;
      LinearLayout lowHiArea = ViewBindings.findChildViewById(rootView, id);
      if (lowHiArea == null) {
        break missingId;
      }

      id = R.id.low_hi_txt;
      TextView lowHiTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowHiTxt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overview;
      TextView overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.overview_area;
      RelativeLayout overviewArea = ViewBindings.findChildViewById(rootView, id);
      if (overviewArea == null) {
        break missingId;
      }

      id = R.id.overview_content;
      LinearLayout overviewContent = ViewBindings.findChildViewById(rootView, id);
      if (overviewContent == null) {
        break missingId;
      }

      id = R.id.overview_line;
      LinearLayout overviewLine = ViewBindings.findChildViewById(rootView, id);
      if (overviewLine == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.pcc_area;
      LinearLayout pccArea = ViewBindings.findChildViewById(rootView, id);
      if (pccArea == null) {
        break missingId;
      }

      id = R.id.pcc_txt;
      TextView pccTxt = ViewBindings.findChildViewById(rootView, id);
      if (pccTxt == null) {
        break missingId;
      }

      id = R.id.recent_scores;
      LinearLayout recentScores = ViewBindings.findChildViewById(rootView, id);
      if (recentScores == null) {
        break missingId;
      }

      id = R.id.recent_scores_content;
      LinearLayout recentScoresContent = ViewBindings.findChildViewById(rootView, id);
      if (recentScoresContent == null) {
        break missingId;
      }

      id = R.id.recent_scores_label;
      TextView recentScoresLabel = ViewBindings.findChildViewById(rootView, id);
      if (recentScoresLabel == null) {
        break missingId;
      }

      id = R.id.rev_content;
      LinearLayout revContent = ViewBindings.findChildViewById(rootView, id);
      if (revContent == null) {
        break missingId;
      }

      id = R.id.rev_label;
      TextView revLabel = ViewBindings.findChildViewById(rootView, id);
      if (revLabel == null) {
        break missingId;
      }

      id = R.id.rev_scores;
      LinearLayout revScores = ViewBindings.findChildViewById(rootView, id);
      if (revScores == null) {
        break missingId;
      }

      // No lookup is done for rootLayout; the root is cast in place, and this sits between
      // rev_scores and round_info_txt only to keep the alphabetical order of the fields.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.round_info_txt;
      TextView roundInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (roundInfoTxt == null) {
        break missingId;
      }

      id = R.id.score_labels_area;
      RelativeLayout scoreLabelsArea = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabelsArea == null) {
        break missingId;
      }

      id = R.id.scores;
      TextView scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.scores_area;
      RelativeLayout scoresArea = ViewBindings.findChildViewById(rootView, id);
      if (scoresArea == null) {
        break missingId;
      }

      id = R.id.scores_content;
      LinearLayout scoresContent = ViewBindings.findChildViewById(rootView, id);
      if (scoresContent == null) {
        break missingId;
      }

      id = R.id.scores_line;
      LinearLayout scoresLine = ViewBindings.findChildViewById(rootView, id);
      if (scoresLine == null) {
        break missingId;
      }

      id = R.id.scoring_record_visibility_container;
      LinearLayout scoringRecordVisibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoringRecordVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.scoring_record_visibility_message;
      TextView scoringRecordVisibilityMessage = ViewBindings.findChildViewById(rootView, id);
      if (scoringRecordVisibilityMessage == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The scroll container is required like every other view here; there is no optional view in
      // this layout, so any absent id ends the block.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.segments_layout;
      LinearLayout segmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentsLayout == null) {
        break missingId;
      }

      id = R.id.txt_18;
      TextView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = R.id.txt_18_holes;
      TextView txt18Holes = ViewBindings.findChildViewById(rootView, id);
      if (txt18Holes == null) {
        break missingId;
      }

      id = R.id.txt_9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txt_9_holes;
      TextView txt9Holes = ViewBindings.findChildViewById(rootView, id);
      if (txt9Holes == null) {
        break missingId;
      }

      id = R.id.uncombined_9_holes_content;
      LinearLayout uncombined9HolesContent = ViewBindings.findChildViewById(rootView, id);
      if (uncombined9HolesContent == null) {
        break missingId;
      }

      id = R.id.uncombined_9_holes_label;
      TextView uncombined9HolesLabel = ViewBindings.findChildViewById(rootView, id);
      if (uncombined9HolesLabel == null) {
        break missingId;
      }

      id = R.id.uncombined_9_holes_scores;
      LinearLayout uncombined9HolesScores = ViewBindings.findChildViewById(rootView, id);
      if (uncombined9HolesScores == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many adjacent parameters share a
      // type, such as runs of TextView or LinearLayout, so swapping two of them would still
      // compile while silently wiring fields to the wrong views.
      return new PageGhinGolferLookupDetailsBinding((RelativeLayout) rootView, clubName, colorArea,
          content, effectiveDate, effectiveDateTxt, escTxt, followTxt, binding_footerLayout,
          hHistoryLabel, handicapIndexArea, handicapIndexTxt, binding_headerLayout, hi, hiArea, info,
          infoLegend, infoPcc, label18, label9, labelHi, legendArea, legendTxt, list, logo,
          logoChecked, lowHi, lowHiArea, lowHiTxt, name, overview, overviewArea, overviewContent,
          overviewLine, panel, pccArea, pccTxt, recentScores, recentScoresContent, recentScoresLabel,
          revContent, revLabel, revScores, rootLayout, roundInfoTxt, scoreLabelsArea, scores,
          scoresArea, scoresContent, scoresLine, scoringRecordVisibilityContainer,
          scoringRecordVisibilityMessage, scroll, segment0, segment1, segmentsLayout, txt18,
          txt18Holes, txt9, txt9Holes, uncombined9HolesContent, uncombined9HolesLabel,
          uncombined9HolesScores);
    }
    // Reached only through a labeled break, with id holding the first missing resource;
    // getResourceName turns it into the package:type/name form, for example ending in id/club_name
    // when club_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, rather than returning null, so a layout that lacks a
    // required view fails at bind time with the id in the message instead of later at first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
