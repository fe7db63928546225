/*
 * Binds the views of the page_ggid layout to typed fields so callers can reach them without doing
 * their own lookups. Both inflate methods inflate R.layout.page_ggid, optionally add the result to
 * a parent, and then pass the root to bind. bind can also be called directly on a view that
 * already holds this layout. It looks up seventeen child IDs in a fixed order and either returns
 * an instance holding all of them or throws, naming the first ID it could not find. An instance
 * holds nothing beyond the view references that are set once in the constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * The constructor is private, so only bind creates instances, and every instance has passed all of
 * bind's null checks.
 */
public final class PageGgidBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child view with the matching ID, typed as the layout declares it.
   * All of them are non-null and never change after binding.
   */
  @NonNull
  public final RelativeLayout alert;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dots;

  @NonNull
  public final Button ggidBtnContinue;

  @NonNull
  public final EditText ggidEditInitials;

  @NonNull
  public final LinearLayout ggidLayoutFoursome;

  @NonNull
  public final LinearLayout ggidLayoutInitials;

  @NonNull
  public final TextView ggidMessage;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView menuImg;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView roundDateLabel;

  @NonNull
  public final TextView tapMessage;

  @NonNull
  public final TextView title;

  /**
   * Only stores references and does no lookups or checks of its own. It relies on bind to pass
   * non-null views in the declared parameter order.
   */
  private PageGgidBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout alert,
      @NonNull TextView date, @NonNull RelativeLayout dateLayout, @NonNull TextView day,
      @NonNull TextView dots, @NonNull Button ggidBtnContinue, @NonNull EditText ggidEditInitials,
      @NonNull LinearLayout ggidLayoutFoursome, @NonNull LinearLayout ggidLayoutInitials,
      @NonNull TextView ggidMessage, @NonNull GridView gridView, @NonNull RelativeLayout header,
      @NonNull TextView menuImg, @NonNull TextView month, @NonNull TextView roundDateLabel,
      @NonNull TextView tapMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.date = date;
    this.dateLayout = dateLayout;
    this.day = day;
    this.dots = dots;
    this.ggidBtnContinue = ggidBtnContinue;
    this.ggidEditInitials = ggidEditInitials;
    this.ggidLayoutFoursome = ggidLayoutFoursome;
    this.ggidLayoutInitials = ggidLayoutInitials;
    this.ggidMessage = ggidMessage;
    this.gridView = gridView;
    this.header = header;
    this.menuImg = menuImg;
    this.month = month;
    this.roundDateLabel = roundDateLabel;
    this.tapMessage = tapMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static PageGgidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static PageGgidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Passing parent still lets it build layout params
    // that suit the parent's type, and any attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.page_ggid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a lookup fails, the exception is thrown with the
    // view already added to the parent.
    return bind(root);
  }

  /**
   * Inflates nothing. rootView must be a RelativeLayout, and its descendants must carry every ID
   * listed below.
   */
  @NonNull
  public static PageGgidBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for before searching. When a lookup returns
    // null and the break leaves this block, id still names the view that was missing.
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself.
      id = R.id.alert;
      RelativeLayout alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dots;
      TextView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.ggid_btn_continue;
      Button ggidBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ggidBtnContinue == null) {
        break missingId;
      }

      id = R.id.ggid_edit_initials;
      EditText ggidEditInitials = ViewBindings.findChildViewById(rootView, id);
      if (ggidEditInitials == null) {
        break missingId;
      }

      id = R.id.ggid_layout_foursome;
      LinearLayout ggidLayoutFoursome = ViewBindings.findChildViewById(rootView, id);
      if (ggidLayoutFoursome == null) {
        break missingId;
      }

      id = R.id.ggid_layout_initials;
      LinearLayout ggidLayoutInitials = ViewBindings.findChildViewById(rootView, id);
      if (ggidLayoutInitials == null) {
        break missingId;
      }

      id = R.id.ggid_message;
      TextView ggidMessage = ViewBindings.findChildViewById(rootView, id);
      if (ggidMessage == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu_img;
      TextView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.round_date_label;
      TextView roundDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (roundDateLabel == null) {
        break missingId;
      }

      id = R.id.tap_message;
      TextView tapMessage = ViewBindings.findChildViewById(rootView, id);
      if (tapMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PageGgidBinding((RelativeLayout) rootView, alert, date, dateLayout, day, dots,
          ggidBtnContinue, ggidEditInitials, ggidLayoutFoursome, ggidLayoutInitials, ggidMessage,
          gridView, header, menuImg, month, roundDateLabel, tapMessage, title);
    }
    // Turns the failing numeric ID into its resource name for the message. For example, if
    // date_layout were absent, alert and date would pass, and the name for R.id.date_layout would
    // be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is named, even when later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
