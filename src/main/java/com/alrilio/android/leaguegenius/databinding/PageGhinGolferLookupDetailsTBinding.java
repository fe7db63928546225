/*
 * Gives direct, typed references to the views of the page_ghin_golfer_lookup_details_t layout, so
 * callers need no findViewById calls of their own. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each required child by id, wraps the
 * footer and header subtrees in their own binding classes, and passes everything to the private
 * constructor. Once built, an instance does not change: every field is final and assigned once,
 * and getRoot returns the same RelativeLayout the tree was bound from. A missing id makes bind
 * throw rather than return a partly filled object, so every binding that exists holds all of its
 * views.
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
 * Implementing ViewBinding lets generic code ask for the root through getRoot without knowing this
 * concrete class. Instances come only from the static inflate and bind methods, because the
 * constructor is private.
 */
public final class PageGhinGolferLookupDetailsTBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it was given to RelativeLayout and stores it both
   * here and in rootLayout, so the two fields always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Holds the nested binding built by ItemGhinFooterBinding.bind from the view found under
   * R.id.footer_layout, not that raw view. The footer's inner views are reached through this
   * object's own fields.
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
   * Built the same way as footerLayout, through ItemGhinHeaderTBinding.bind on the view under
   * R.id.header_layout. It keeps only the nested binding.
   */
  @NonNull
  public final ItemGhinHeaderTBinding headerLayout;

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
   * Never searched for by id. bind fills it by casting the root view it received, so it is
   * identical to what getRoot() returns.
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

  /**
   * Only stores its arguments and checks none of them, so the non-null promise of the annotations
   * rests entirely on bind. Many neighbouring parameters share a type, such as txt18, txt18Holes,
   * txt9 and txt9Holes, which are all TextView. A swap in the argument order at the call in bind
   * would still compile but would wire the wrong view to a field.
   */
  private PageGhinGolferLookupDetailsTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clubName, @NonNull LinearLayout colorArea, @NonNull LinearLayout content,
      @NonNull TextView effectiveDate, @NonNull TextView effectiveDateTxt,
      @NonNull TextView escTxt, @NonNull TextView followTxt,
      @NonNull ItemGhinFooterBinding footerLayout, @NonNull LinearLayout hHistoryLabel,
      @NonNull RelativeLayout handicapIndexArea, @NonNull TextView handicapIndexTxt,
      @NonNull ItemGhinHeaderTBinding headerLayout, @NonNull TextView hi,
      @NonNull LinearLayout hiArea, @NonNull TextView info, @NonNull TextView infoLegend,
      @NonNull TextView infoPcc, @NonNull TextView label18, @NonNull TextView label9,
      @NonNull TextView labelHi, @NonNull LinearLayout legendArea, @NonNull TextView legendTxt,
      @NonNull ListView list, @NonNull ImageView logo, @NonNull ImageView logoChecked,
      @NonNull TextView lowHi, @NonNull LinearLayout lowHiArea, @NonNull TextView lowHiTxt,
      @NonNull TextView name, @NonNull TextView overview,
      @NonNull RelativeLayout overviewArea, @NonNull LinearLayout overviewContent,
      @NonNull LinearLayout overviewLine, @NonNull LinearLayout panel,
      @NonNull LinearLayout pccArea, @NonNull TextView pccTxt,
      @NonNull LinearLayout recentScores, @NonNull LinearLayout recentScoresContent,
      @NonNull TextView recentScoresLabel, @NonNull LinearLayout revContent,
      @NonNull TextView revLabel, @NonNull LinearLayout revScores,
      @NonNull RelativeLayout rootLayout, @NonNull TextView roundInfoTxt,
      @NonNull RelativeLayout scoreLabelsArea, @NonNull TextView scores,
      @NonNull RelativeLayout scoresArea, @NonNull LinearLayout scoresContent,
      @NonNull LinearLayout scoresLine, @NonNull LinearLayout scoringRecordVisibilityContainer,
      @NonNull TextView scoringRecordVisibilityMessage, @NonNull ScrollView scroll,
      @NonNull LinearLayout segment0, @NonNull LinearLayout segment1,
      @NonNull LinearLayout segmentsLayout, @NonNull TextView txt18,
      @NonNull TextView txt18Holes, @NonNull TextView txt9, @NonNull TextView txt9Holes,
      @NonNull LinearLayout uncombined9HolesContent, @NonNull TextView uncombined9HolesLabel,
      @NonNull LinearLayout uncombined9HolesScores) {
    // Plain assignments in parameter order. No view is read or changed, so construction itself
    // cannot fail once bind reaches it.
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
   * Returns the stored root directly, with no lookup, and adds no extra wrapper or container view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGolferLookupDetailsTBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater produces no LayoutParams from a container for the root
    // element, and nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and parent
   * null, the addView call below dereferences null and throws NullPointerException.
   */
  @NonNull
  public static PageGhinGolferLookupDetailsTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to. parent then only
    // supplies LayoutParams for the root. Inflating with attach set to true would return the
    // parent instead of the inflated root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.page_ghin_golfer_lookup_details_t, parent, false);
    // Attaching happens before bind runs. If bind later throws for a missing view, the root has
    // already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any externally supplied tree;
    // inflate adds no shortcut of its own.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate, for example a view inflated
   * elsewhere. Its root must be a RelativeLayout, and every listed id must exist among its
   * descendants. Views are searched with ViewBindings.findChildViewById, which skips rootView
   * itself, so each id has to belong to a child at some depth.
   */
  @NonNull
  public static PageGhinGolferLookupDetailsTBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found stops the lookup and is reported below.
    int id;
    // This labelled block works as a forward jump. Each failed lookup breaks out to the error
    // path, and the only normal exit is the return at the block's end. Reaching the code after the
    // block therefore always means some view was missing.
    missingId: {
      id = R.id.club_name;
      // The view type is inferred from the variable through findChildViewById's generic return. If
      // the view carrying this id is some other class, the assignment fails with
      // ClassCastException instead of the missing-view error below.
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.color_area;
      LinearLayout colorArea = ViewBindings.findChildViewById(rootView, id);
      if (colorArea == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first failure is reported. If both content and
      // list were absent, the message would name content, since it is searched first and the
      // search stops there.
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
      // Fetched as a plain View because only the nested binding is kept. The null check comes
      // before ItemGhinFooterBinding.bind, so a missing include is reported as footer_layout by
      // this method.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // This call is not wrapped in any try, so whatever ItemGhinFooterBinding.bind throws passes
      // straight to the caller of this bind, and the lookups after it never run.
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
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Same pattern as the footer. The header subtree is bound by ItemGhinHeaderTBinding.bind,
      // only that binding object goes to the constructor, and any exception from it propagates
      // unchanged.
      ItemGhinHeaderTBinding binding_headerLayout = ItemGhinHeaderTBinding.bind(headerLayout);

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
      // Typed as ListView, so a view under R.id.list of another class fails at this assignment
      // with ClassCastException.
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

      // There is no lookup here, because findChildViewById would never match the root's own id. If
      // rootView is not a RelativeLayout, this cast throws ClassCastException. That can only
      // happen after every lookup above has succeeded, since a missing earlier view breaks out
      // first.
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
      // Typed as ScrollView. The views found after it are searched from rootView like all the
      // others, not from inside this ScrollView, so their place in the hierarchy under it does not
      // change how they are found.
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

      // rootView is cast here a second time instead of reusing rootLayout. Both casts act on the
      // same object, so the rootView and rootLayout fields end up identical. The argument order
      // mirrors the constructor's parameter list one for one.
      return new PageGhinGolferLookupDetailsTBinding((RelativeLayout) rootView, clubName, colorArea,
          content, effectiveDate, effectiveDateTxt, escTxt, followTxt, binding_footerLayout,
          hHistoryLabel, handicapIndexArea, handicapIndexTxt, binding_headerLayout, hi, hiArea,
          info, infoLegend, infoPcc, label18, label9, labelHi, legendArea, legendTxt, list, logo,
          logoChecked, lowHi, lowHiArea, lowHiTxt, name, overview, overviewArea, overviewContent,
          overviewLine, panel, pccArea, pccTxt, recentScores, recentScoresContent,
          recentScoresLabel, revContent, revLabel, revScores, rootLayout, roundInfoTxt,
          scoreLabelsArea, scores, scoresArea, scoresContent, scoresLine,
          scoringRecordVisibilityContainer, scoringRecordVisibilityMessage, scroll, segment0,
          segment1, segmentsLayout, txt18, txt18Holes, txt9, txt9Holes, uncombined9HolesContent,
          uncombined9HolesLabel, uncombined9HolesScores);
    }
    // Runs only after a break, with id holding the last id tried. getResourceName turns it into
    // the package:type/entry form, so when R.id.scores is the one not found, the name ends in
    // :id/scores.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block. A
    // caller that catches it gets no binding object and none of the views found before the
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
