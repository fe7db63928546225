package com.galtavel.usga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavel.usga.R;

/**
 * View binding of layout_select_club_dialog: the club strip shown when a shot is placed.
 */
public final class LayoutSelectClubDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView clubSelectList;

  @NonNull
  public final View listHolder;

  @NonNull
  public final View rlFairway;

  @NonNull
  public final TextView txtPrevHole;

  private LayoutSelectClubDialogBinding(@NonNull View rootView,
      @NonNull RecyclerView clubSelectList, @NonNull View listHolder, @NonNull View rlFairway,
      @NonNull TextView txtPrevHole) {
    this.rootView = rootView;
    this.clubSelectList = clubSelectList;
    this.listHolder = listHolder;
    this.rlFairway = rlFairway;
    this.txtPrevHole = txtPrevHole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectClubDialogBinding bind(@NonNull View rootView) {
    return new LayoutSelectClubDialogBinding(rootView,
        rootView.<RecyclerView>findViewById(R.id.clubSelectList),
        rootView.findViewById(R.id.listHolder),
        rootView.findViewById(R.id.rlFairway),
        rootView.<TextView>findViewById(R.id.txtPrevHole));
  }
}
