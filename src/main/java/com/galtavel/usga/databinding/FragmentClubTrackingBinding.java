/*
 * Holds typed references to the club tracking layout's views, plus a ColorPalette variable that a
 * concrete subclass sets through setColorPalette. The constructor only stores what it is given.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.player.view.ClubTrackingView;

/**
 * Base binding of fragment_club_tracking: the tracked shots of a past round on the hole image.
 */
public abstract class FragmentClubTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ClubTrackingView clbTrackFairway;

  @NonNull
  public final LinearLayout trackingLayout;

  @NonNull
  public final TextView txtHandicap;

  @NonNull
  public final TextView txtHole;

  @NonNull
  public final TextView txtNextHole;

  @NonNull
  public final TextView txtPar;

  @NonNull
  public final TextView txtPrevHole;

  @Nullable
  public ColorPalette mColorPalette;

  public FragmentClubTrackingBinding(DataBindingComponent _bindingComponent, View _root, ClubTrackingView clbTrackFairway,
      LinearLayout trackingLayout, TextView txtHandicap, TextView txtHole, TextView txtNextHole,
      TextView txtPar, TextView txtPrevHole) {
    // The (Object) cast selects ViewDataBinding's Object-component constructor. Passing 0 reserves
    // no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.clbTrackFairway = clbTrackFairway;
    this.trackingLayout = trackingLayout;
    this.txtHandicap = txtHandicap;
    this.txtHole = txtHole;
    this.txtNextHole = txtNextHole;
    this.txtPar = txtPar;
    this.txtPrevHole = txtPrevHole;
  }

  /**
   * Abstract, so the concrete subclass decides what setting the palette does.
   */
  public abstract void setColorPalette(@Nullable ColorPalette colorPalette);
}
