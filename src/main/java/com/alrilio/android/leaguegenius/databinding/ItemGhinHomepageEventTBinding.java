/*
 * Binds the item_ghin_homepage_event_t layout to thirteen typed final fields, so callers skip
 * manual ID lookups. Callers obtain an instance through either inflate overload, which inflates
 * the layout and delegates to bind, or by passing an existing root straight to bind. bind checks
 * every child in a fixed order and constructs the object only if none is missing; the first absent
 * view stops the process and is named in a NullPointerException. The object then just holds and
 * hands out those references.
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

public final class ItemGhinHomepageEventTBinding implements ViewBinding {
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
   * Private, so every instance is built by bind with all thirteen views present.
   */
  private ItemGhinHomepageEventTBinding(@NonNull LinearLayout rootView,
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
  public static ItemGhinHomepageEventTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is not attached and receives no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomepageEventTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root and not parent. When
    // parent is non-null, it still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_ghin_homepage_event_t, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, which throws if attachToParent is true while parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomepageEventTBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null result breaks out of this block past the return and into the error path, leaving id
    // on the failed lookup. Since the order is fixed, with event_month and upcoming_event both
    // absent, the exception names event_month.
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

      // Only reached once all thirteen lookups returned views. The cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new ItemGhinHomepageEventTBinding((LinearLayout) rootView, allEventsTxt, arrowEvents,
          arrowImageEvent, courseName, event, eventDateArea, eventDates, eventMonth, eventTitle,
          eventTxt, itemEvent, panelEvent, upcomingEvent);
    }
    // Converts the integer ID to a readable name such as
    // com.alrilio.android.leaguegenius:id/panel_event for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
