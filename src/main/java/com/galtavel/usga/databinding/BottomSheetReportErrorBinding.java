/*
 * Looks up the five text rows of the report error sheet by id under a given root view and keeps
 * them with that root. The constructor is private, so bind is the only way to create the binding.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galtavel.usga.R;

/**
 * View binding of bottom_sheet_report_error: the sheet's action rows.
 */
public final class BottomSheetReportErrorBinding implements ViewBinding {
  /**
   * The exact view passed to bind. getRoot hands it back to the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textContactSupport;

  @NonNull
  public final TextView textGpsFeedback;

  @NonNull
  public final TextView textGpsQuestion;

  @NonNull
  public final TextView textReportIssue;

  private BottomSheetReportErrorBinding(@NonNull View rootView, @NonNull TextView textCancel,
      @NonNull TextView textContactSupport, @NonNull TextView textGpsFeedback,
      @NonNull TextView textGpsQuestion, @NonNull TextView textReportIssue) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textContactSupport = textContactSupport;
    this.textGpsFeedback = textGpsFeedback;
    this.textGpsQuestion = textGpsQuestion;
    this.textReportIssue = textReportIssue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportErrorBinding bind(@NonNull View rootView) {
    // The explicit TextView type arguments make findViewById return TextView directly, with no
    // cast. All five lookups run once here, so the fields are ready as soon as bind returns.
    return new BottomSheetReportErrorBinding(rootView,
        rootView.<TextView>findViewById(R.id.textCancel),
        rootView.<TextView>findViewById(R.id.textContactSupport),
        rootView.<TextView>findViewById(R.id.textGpsFeedback),
        rootView.<TextView>findViewById(R.id.textGpsQuestion),
        rootView.<TextView>findViewById(R.id.textReportIssue));
  }
}
