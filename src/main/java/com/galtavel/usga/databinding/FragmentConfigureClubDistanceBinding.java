/*
 * Abstract data-binding base for a club distance screen, exposing a club view, a distance input, a
 * prompt and a unit label. It has two bound variables: the club, and the view model that supplies
 * the distance-change callback. Subclasses implement the setters, and the fields hold the last
 * values those setters stored.
 */
package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.models.Club;
import com.galtavel.usga.ui.profile.viewmodel.CustomizeClubViewModel;
import com.galtavel.usga.ui.widget.ClubView;
import com.galtavel.usga.ui.widget.USGATextInputEditText;
import com.galtavel.usga.ui.widget.USGATextView;

public abstract class FragmentConfigureClubDistanceBinding extends ViewDataBinding {
  public final ClubView clubView;

  public final USGATextInputEditText etDistance;

  public final TextView tvDistanceUnit;

  public final USGATextView tvPrompt;

  public Club mClub;

  public CustomizeClubViewModel mViewModel;

  public FragmentConfigureClubDistanceBinding(DataBindingComponent _bindingComponent, View _root,
      ClubView clubView, USGATextInputEditText etDistance, USGATextView tvPrompt,
      TextView tvDistanceUnit) {
    // Zero observed local fields; the club and the view model are plain variables tracked by dirty
    // bits.
    super((Object) _bindingComponent, _root, 0);
    this.clubView = clubView;
    this.etDistance = etDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setClub(Club club);

  public abstract void setViewModel(CustomizeClubViewModel viewModel);
}
