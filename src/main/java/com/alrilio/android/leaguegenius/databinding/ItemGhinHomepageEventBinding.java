/*
 * Wraps the item_ghin_homepage_event layout, exposing its thirteen child views, a mix of TextView
 * and LinearLayout, as typed final fields. Both inflate overloads inflate the layout and hand the
 * root to bind, which callers may also call on a root inflated elsewhere. bind looks up each child
 * beneath the root in a fixed order. It returns a fully populated instance only when all thirteen
 * are found, and otherwise throws an exception naming the first missing ID. Instances hold no
 * other state.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHomepageEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allEventsTxt;

  @NonNull
  public final TextView arrowEvents;

  @NonNull
  public final TextView arrowImageEvent;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout event;

  @NonNull
  public final LinearLayout eventDateArea;

  @NonNull
  public final TextView eventDates;

  @NonNull
  public final TextView eventMonth;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventTxt;

  @NonNull
  public final LinearLayout itemEvent;

  @NonNull
  public final LinearLayout panelEvent;

  @NonNull
  public final LinearLayout upcomingEvent;

  /**
   * Reachable only through bind, which passes views already checked to be non-null.
   */
  private ItemGhinHomepageEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allEventsTxt, @NonNull TextView arrowEvents,
      @NonNull TextView arrowImageEvent, @NonNull TextView courseName,
      @NonNull LinearLayout event, @NonNull LinearLayout eventDateArea,
      @NonNull TextView eventDates, @NonNull TextView eventMonth, @NonNull TextView eventTitle,
      @NonNull TextView eventTxt, @NonNull LinearLayout itemEvent,
      @NonNull LinearLayout panelEvent, @NonNull LinearLayout upcomingEvent) {
    this.rootView = rootView;
    this.allEventsTxt = allEventsTxt;
    this.arrowEvents = arrowEvents;
    this.arrowImageEvent = arrowImageEvent;
    this.courseName = courseName;
    this.event = event;
    this.eventDateArea = eventDateArea;
    this.eventDates = eventDates;
    this.eventMonth = eventMonth;
    this.eventTitle = eventTitle;
    this.eventTxt = eventTxt;
    this.itemEvent = itemEvent;
    this.panelEvent = panelEvent;
    this.upcomingEvent = upcomingEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomepageEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomepageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that inflate returns the layout root rather than
    // the parent. parent is used only to generate layout parameters for the root.
    View root = inflater.inflate(R.layout.item_ghin_homepage_event, parent, false);
    if (attachToParent) {
      // Attaches manually when asked; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomepageEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return so that control
    // reaches the exception below with id set to the ID that failed. Lookups run in this order, so
    // if both all_events_txt and event_title are missing, only all_events_txt is reported.
    missingId: {
      id = R.id.all_events_txt;
      TextView allEventsTxt = ViewBindings.findChildViewById(rootView, id);
      if (allEventsTxt == null) {
        break missingId;
      }

      id = R.id.arrow_events;
      TextView arrowEvents = ViewBindings.findChildViewById(rootView, id);
      if (arrowEvents == null) {
        break missingId;
      }

      id = R.id.arrow_image_event;
      TextView arrowImageEvent = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageEvent == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.event;
      LinearLayout event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.event_date_area;
      LinearLayout eventDateArea = ViewBindings.findChildViewById(rootView, id);
      if (eventDateArea == null) {
        break missingId;
      }

      id = R.id.event_dates;
      TextView eventDates = ViewBindings.findChildViewById(rootView, id);
      if (eventDates == null) {
        break missingId;
      }

      id = R.id.event_month;
      TextView eventMonth = ViewBindings.findChildViewById(rootView, id);
      if (eventMonth == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_txt;
      TextView eventTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventTxt == null) {
        break missingId;
      }

      id = R.id.item_event;
      LinearLayout itemEvent = ViewBindings.findChildViewById(rootView, id);
      if (itemEvent == null) {
        break missingId;
      }

      id = R.id.panel_event;
      LinearLayout panelEvent = ViewBindings.findChildViewById(rootView, id);
      if (panelEvent == null) {
        break missingId;
      }

      id = R.id.upcoming_event;
      LinearLayout upcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEvent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemGhinHomepageEventBinding((LinearLayout) rootView, allEventsTxt, arrowEvents,
          arrowImageEvent, courseName, event, eventDateArea, eventDates, eventMonth, eventTitle,
          eventTxt, itemEvent, panelEvent, upcomingEvent);
    }
    // Turns the numeric ID into its package:type/entry resource name, for example
    // com.alrilio.android.leaguegenius:id/course_name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
