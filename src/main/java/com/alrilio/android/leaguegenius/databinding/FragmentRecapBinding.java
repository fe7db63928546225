/*
 * Binds the recap layout's views to typed fields: the association images, the hi row, strip,
 * arrow, icon and text, the started, ended and lowest groups, the most entries, the chart, the
 * title parts and an included share screen. The inflate overloads inflate the layout and hand its
 * root to bind, which can also be called on a view inflated elsewhere. bind resolves each view by
 * id once and fails on the first required one not found. It also wraps the included share screen
 * in its own binding and passes everything to the private constructor. Afterwards the object just
 * holds these references, and getRoot returns the top FrameLayout.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.alrilio.android.leaguegenius.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRecapBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the passed root to FrameLayout, so this layout must keep a
   * FrameLayout at its root or binding ends in a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView associationImageBackground;

  @NonNull
  public final ImageView associationLogoImage;

  @NonNull
  public final CardView cardView;

  /**
   * The content id is bound as a LinearLayout in the handicap and score bindings, but here the
   * lookup result is assigned to GridLayout. This layout's content view must therefore be a
   * GridLayout, or the assignment in bind throws.
   */
  @NonNull
  public final GridLayout content;

  @NonNull
  public final TextView currentHandicap;

  @NonNull
  public final LinearLayout endedGroup;

  @NonNull
  public final TextView endedLabel;

  @NonNull
  public final TextView endedValue;

  @NonNull
  public final ImageView hiArrow;

  @NonNull
  public final ImageView hiIcon;

  @NonNull
  public final ConstraintLayout hiRow;

  @NonNull
  public final ConstraintLayout hiSideStrip;

  @NonNull
  public final TextView hiText;

  @NonNull
  public final RelativeLayout imageArea;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final CardView lowestCard;

  @NonNull
  public final LinearLayout lowestGroup;

  @NonNull
  public final TextView lowestLabelRight;

  @NonNull
  public final TextView lowestValueRight;

  @NonNull
  public final TextView mostCourse;

  /**
   * Typed as a plain View, like the strip and title dividers, so it offers only View methods such
   * as visibility and layout changes without a cast.
   */
  @NonNull
  public final View mostDivider;

  @NonNull
  public final ImageView mostIcon;

  @NonNull
  public final TextView mostTitle;

  @NonNull
  public final TextView mostValue;

  /**
   * The only nullable field. bind looks up recap_layout without a null check, so code using it
   * must test for null before each access.
   */
  @Nullable
  public final ConstraintLayout recapLayout;

  /**
   * A nested binding for the included share layout rather than a bare view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final RecapShareLayoutBinding recapShareScreen;

  @NonNull
  public final ImageView smallUsgaLogo;

  @NonNull
  public final LinearLayout startedGroup;

  @NonNull
  public final TextView startedLabel;

  @NonNull
  public final TextView startedValue;

  @NonNull
  public final View stripDivider;

  @NonNull
  public final TextView titleBig;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleSmall;

  /**
   * Private, so instances come only from bind, where every argument except recapLayout has been
   * null-checked.
   */
  private FragmentRecapBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView associationImageBackground,
      @NonNull ImageView associationLogoImage, @NonNull CardView cardView,
      @NonNull GridLayout content, @NonNull TextView currentHandicap,
      @NonNull LinearLayout endedGroup, @NonNull TextView endedLabel,
      @NonNull TextView endedValue, @NonNull ImageView hiArrow, @NonNull ImageView hiIcon,
      @NonNull ConstraintLayout hiRow, @NonNull ConstraintLayout hiSideStrip,
      @NonNull TextView hiText, @NonNull RelativeLayout imageArea, @NonNull LineChart lineChart,
      @NonNull CardView lowestCard, @NonNull LinearLayout lowestGroup,
      @NonNull TextView lowestLabelRight, @NonNull TextView lowestValueRight,
      @NonNull TextView mostCourse, @NonNull View mostDivider, @NonNull ImageView mostIcon,
      @NonNull TextView mostTitle, @NonNull TextView mostValue,
      @Nullable ConstraintLayout recapLayout, @NonNull RecapShareLayoutBinding recapShareScreen,
      @NonNull ImageView smallUsgaLogo, @NonNull LinearLayout startedGroup,
      @NonNull TextView startedLabel, @NonNull TextView startedValue, @NonNull View stripDivider,
      @NonNull TextView titleBig, @NonNull LinearLayout titleContainer,
      @NonNull View titleDivider, @NonNull TextView titleSmall) {
    this.rootView = rootView;
    this.associationImageBackground = associationImageBackground;
    this.associationLogoImage = associationLogoImage;
    this.cardView = cardView;
    this.content = content;
    this.currentHandicap = currentHandicap;
    this.endedGroup = endedGroup;
    this.endedLabel = endedLabel;
    this.endedValue = endedValue;
    this.hiArrow = hiArrow;
    this.hiIcon = hiIcon;
    this.hiRow = hiRow;
    this.hiSideStrip = hiSideStrip;
    this.hiText = hiText;
    this.imageArea = imageArea;
    this.lineChart = lineChart;
    this.lowestCard = lowestCard;
    this.lowestGroup = lowestGroup;
    this.lowestLabelRight = lowestLabelRight;
    this.lowestValueRight = lowestValueRight;
    this.mostCourse = mostCourse;
    this.mostDivider = mostDivider;
    this.mostIcon = mostIcon;
    this.mostTitle = mostTitle;
    this.mostValue = mostValue;
    this.recapLayout = recapLayout;
    this.recapShareScreen = recapShareScreen;
    this.smallUsgaLogo = smallUsgaLogo;
    this.startedGroup = startedGroup;
    this.startedLabel = startedLabel;
    this.startedValue = startedValue;
    this.stripDivider = stripDivider;
    this.titleBig = titleBig;
    this.titleContainer = titleContainer;
    this.titleDivider = titleDivider;
    this.titleSmall = titleSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs. With true it would return the parent, and the lookups and the FrameLayout cast would
    // run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_recap, parent, false);
    // Attaching is done by hand instead. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecapBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so after a failed lookup leaves the block the error can
    // name it.
    int id;
    // Lookups run in declaration order and stop at the first missing required view. For example, a
    // layout lacking both hi_icon and most_title reports only hi_icon, because the block is left
    // with id still set to R.id.hi_icon.
    missingId: {
      id = R.id.association_image_background;
      CircleImageView associationImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (associationImageBackground == null) {
        break missingId;
      }

      id = R.id.association_logo_image;
      ImageView associationLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (associationLogoImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      GridLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.current_handicap;
      TextView currentHandicap = ViewBindings.findChildViewById(rootView, id);
      if (currentHandicap == null) {
        break missingId;
      }

      id = R.id.ended_group;
      LinearLayout endedGroup = ViewBindings.findChildViewById(rootView, id);
      if (endedGroup == null) {
        break missingId;
      }

      id = R.id.ended_label;
      TextView endedLabel = ViewBindings.findChildViewById(rootView, id);
      if (endedLabel == null) {
        break missingId;
      }

      id = R.id.ended_value;
      TextView endedValue = ViewBindings.findChildViewById(rootView, id);
      if (endedValue == null) {
        break missingId;
      }

      id = R.id.hi_arrow;
      ImageView hiArrow = ViewBindings.findChildViewById(rootView, id);
      if (hiArrow == null) {
        break missingId;
      }

      id = R.id.hi_icon;
      ImageView hiIcon = ViewBindings.findChildViewById(rootView, id);
      if (hiIcon == null) {
        break missingId;
      }

      id = R.id.hi_row;
      ConstraintLayout hiRow = ViewBindings.findChildViewById(rootView, id);
      if (hiRow == null) {
        break missingId;
      }

      id = R.id.hi_side_strip;
      ConstraintLayout hiSideStrip = ViewBindings.findChildViewById(rootView, id);
      if (hiSideStrip == null) {
        break missingId;
      }

      id = R.id.hi_text;
      TextView hiText = ViewBindings.findChildViewById(rootView, id);
      if (hiText == null) {
        break missingId;
      }

      id = R.id.image_area;
      RelativeLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lowest_card;
      CardView lowestCard = ViewBindings.findChildViewById(rootView, id);
      if (lowestCard == null) {
        break missingId;
      }

      id = R.id.lowest_group;
      LinearLayout lowestGroup = ViewBindings.findChildViewById(rootView, id);
      if (lowestGroup == null) {
        break missingId;
      }

      id = R.id.lowest_label_right;
      TextView lowestLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (lowestLabelRight == null) {
        break missingId;
      }

      id = R.id.lowest_value_right;
      TextView lowestValueRight = ViewBindings.findChildViewById(rootView, id);
      if (lowestValueRight == null) {
        break missingId;
      }

      id = R.id.most_course;
      TextView mostCourse = ViewBindings.findChildViewById(rootView, id);
      if (mostCourse == null) {
        break missingId;
      }

      id = R.id.most_divider;
      View mostDivider = ViewBindings.findChildViewById(rootView, id);
      if (mostDivider == null) {
        break missingId;
      }

      id = R.id.most_icon;
      ImageView mostIcon = ViewBindings.findChildViewById(rootView, id);
      if (mostIcon == null) {
        break missingId;
      }

      id = R.id.most_title;
      TextView mostTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostTitle == null) {
        break missingId;
      }

      id = R.id.most_value;
      TextView mostValue = ViewBindings.findChildViewById(rootView, id);
      if (mostValue == null) {
        break missingId;
      }

      // Optional view: only present in some layout variants
      ConstraintLayout recapLayout = ViewBindings.findChildViewById(rootView, R.id.recap_layout);

      // The optional recap_layout lookup just above neither sets id nor leaves the block, so a
      // null there never raises the missing-view error. id is set again here before the next
      // required lookup.
      id = R.id.recap_share_screen;
      View recapShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (recapShareScreen == null) {
        break missingId;
      }
      // Runs only after the null check, so RecapShareLayoutBinding.bind always receives the
      // included root view found under rootView.
      RecapShareLayoutBinding binding_recapShareScreen = RecapShareLayoutBinding.bind(recapShareScreen);

      id = R.id.small_usga_logo;
      ImageView smallUsgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallUsgaLogo == null) {
        break missingId;
      }

      id = R.id.started_group;
      LinearLayout startedGroup = ViewBindings.findChildViewById(rootView, id);
      if (startedGroup == null) {
        break missingId;
      }

      id = R.id.started_label;
      TextView startedLabel = ViewBindings.findChildViewById(rootView, id);
      if (startedLabel == null) {
        break missingId;
      }

      id = R.id.started_value;
      TextView startedValue = ViewBindings.findChildViewById(rootView, id);
      if (startedValue == null) {
        break missingId;
      }

      id = R.id.strip_divider;
      View stripDivider = ViewBindings.findChildViewById(rootView, id);
      if (stripDivider == null) {
        break missingId;
      }

      id = R.id.title_big;
      TextView titleBig = ViewBindings.findChildViewById(rootView, id);
      if (titleBig == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_small;
      TextView titleSmall = ViewBindings.findChildViewById(rootView, id);
      if (titleSmall == null) {
        break missingId;
      }

      // Reached once all required lookups succeed; recapLayout is passed on whether or not it was
      // found.
      return new FragmentRecapBinding((FrameLayout) rootView, associationImageBackground,
          associationLogoImage, cardView, content, currentHandicap, endedGroup, endedLabel,
          endedValue, hiArrow, hiIcon, hiRow, hiSideStrip, hiText, imageArea, lineChart,
          lowestCard, lowestGroup, lowestLabelRight, lowestValueRight, mostCourse, mostDivider,
          mostIcon, mostTitle, mostValue, recapLayout, binding_recapShareScreen, smallUsgaLogo,
          startedGroup, startedLabel, startedValue, stripDivider, titleBig, titleContainer,
          titleDivider, titleSmall);
    }
    // The block is left early only through a break, so reaching here means id names a required
    // view that was not found. getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind see a NullPointerException for any layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
